/*
 * Hosts the home fragment with its up button shown, adding it only on first creation, and hands
 * every activity result it receives on to the fragments it holds. A detail view model is bound
 * lazily, keyed by an int series id from the launching intent.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.DallatixHomeActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailViewModel
import binding.delegate.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DallatixHomeActivity : BaseActivity() {
    private val bindingDelegate = ViewBindings.activityBinding<DallatixHomeActivityBinding>(R.layout.dallatix_home_activity)
    private val binding: DallatixHomeActivityBinding by bindingDelegate

    companion object

    /**
     * Resolved on first access, with the id read from the intent extra; when the extra is absent,
     * 0 is passed instead.
     */
    private val viewModel by viewModel<ObvoTroDetailViewModel> {
        parametersOf(
            intent.getIntExtra(
                "br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_id",
                0
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this // was binding.setToolbar(this): dallatix_home_activity has no toolbar variable; the read sets the content view

        // On a restored state the fragment manager has already re-created the fragment, so adding
        // it again would stack a second copy in the same container.
        if (savedInstanceState == null) {
            addHomeFragment()
        }
    }

    private fun addHomeFragment() {
        // Built with homeAsUpEnabled = true, so this screen's toolbar shows the up button.
        val fragment = DallatixHomeFragment.newInstance(homeAsUpEnabled = true)

        supportFragmentManager.beginTransaction()
            .add(R.id.dallatix_home_fragment, fragment)
            .commit()
    }

    /**
     * Propagate the result to the contained fragments inside this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each attached fragment gets the same request code, result code and data.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
