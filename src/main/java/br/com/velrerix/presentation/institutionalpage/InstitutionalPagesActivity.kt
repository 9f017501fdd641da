/*
 * Hosts the institutional pages list. It sets the toolbar and takes the title from EXTRA_TITLE or
 * the option_page default. It adds InstitutionalPagesFragment only on first creation, because
 * after recreation the fragment manager restores the fragment it already holds.
 */
package br.com.velrerix.presentation.institutionalpage

import android.os.Bundle
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.R
import app.databinding.FragmentContainerBinding8
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.addFragment

/**
 * Activity that hosts [InstitutionalPagesFragment].
 */
class InstitutionalPagesActivity : BaseActivity() {
    private val binding: FragmentContainerBinding8 by activityBinding(R.layout.base_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(binding.includedLayout.toolbar)

        val title = intent?.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_page)
        setTitle(title)

        if (savedInstanceState == null) {
            addFragment(R.id.content_fragment, InstitutionalPagesFragment.newInstance(), InstitutionalPagesFragment.TAG)
        }
    }
}
