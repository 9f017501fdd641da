/*
 * Hosts the migration fragments in one container. onCreate sets the bound layout and, on a fresh
 * start only, places MigrateFacebookAccountFragment there. Fragments call setToolbarTitle to
 * rename the toolbar inside the migrateForm include.
 */
package br.com.velrerix.presentation.user.migrate_account

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.MigrateFacebookAccountActivityBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * Holds the Facebook account migration: the e-mail and password form, then the token step, in its
 * fragment container under its toolbar, whose title the fragments set.
 */
class MigrateFacebookAccountActivity : BaseActivity() {

    private lateinit var binding: MigrateFacebookAccountActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.migrate_facebook_account_activity)
        binding.lifecycleOwner = this

        // After a recreation the fragment manager restores the current fragment itself, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.fragment_container, MigrateFacebookAccountFragment.newInstance())
                .commit()
        }
    }

    fun setToolbarTitle(title: String) {
        binding.migrateForm.toolbar.title = title
    }
}
