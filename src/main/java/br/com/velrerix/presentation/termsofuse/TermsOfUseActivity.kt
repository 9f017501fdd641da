/*
 * Hosts TermsOfUseFragment in a single container and hands it the TermsOfUse array read from the
 * launching intent under the key TERMS_OF_USE_LIST. The back button does nothing here, so the
 * screen cannot be left by back navigation.
 */
package br.com.velrerix.presentation.termsofuse

import android.os.Bundle
import androidx.core.os.bundleOf
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import app.databinding.FragmentContainerBinding5
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.base.activity.BaseActivity

class TermsOfUseActivity : BaseActivity() {

    private val binding by activityBinding<FragmentContainerBinding5>(LayoutIds.activity_terms_of_use)

    private var termsOfUseList: Array<TermsOfUse> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself and the transaction must not be repeated.
        if (savedInstanceState == null) {
            // Without extras the fragment receives the empty array.
            intent.extras?.let {
                termsOfUseList = it.getSerializable("TERMS_OF_USE_LIST") as Array<TermsOfUse>
            }

            showTermsFragment()
        }
    }

    // region back pressed disable

    override fun onBackPressed() {}

    // endregion

    private fun showTermsFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                ViewIds.terms_of_use_fragment,
                TermsOfUseFragment::class.java,
                bundleOf("TERMS_OF_USE_LIST" to termsOfUseList),
            ).commit()
    }

    companion object
}
