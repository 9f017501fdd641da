/*
 * Hosts the donation search screen inside the base layout without a toolbar. On a fresh start it
 * adds DonationSearchFragment to the layout's fragment container. On recreation it leaves the
 * restored fragment to the fragment manager. It also creates an activity-scoped PaymentViewModel
 * from parameters built in the companion, passes every activity result on to the attached
 * fragments, and logs a screen_view event on each resume.
 */
package br.com.velrerix.presentation.donation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsEvent
import binding.delegate.ViewBindings
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import app.databinding.FragmentContainerBinding9 as BaseLayoutNoToolbarBinding
import payment.PaymentDependencies
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DonationsSearchActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin with the positional parameters from createParametersHolder.
     */
    private val paymentViewModel: PaymentViewModel by viewModel { createParametersHolder() }

    private val binding: BaseLayoutNoToolbarBinding by ViewBindings.activityBinding(LayoutIds.base_layout_no_toolbar)

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each attached fragment receives the same requestCode, resultCode and data, so each must
        // check requestCode itself.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModels()
        setupViews(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }

    private fun trackScreenView() {
        val event = AnalyticsEvent()
        event.putString("screen_name", "dallatix_search")

        event.logEvent(this, "screen_view")
    }

    private fun setupViewModels() {
        // Reading the lazy property forces the view model to be created during onCreate rather
        // than on its first later use.
        paymentViewModel
    }

    private fun setupViews(
        savedInstanceState: Bundle?
    ) {
        // Lets binding expressions in the layout observe LiveData against this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy in the same container.
        if (savedInstanceState == null) {
            showSearchFragment()
        }
    }

    private fun showSearchFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.base_layout_fragment, DonationSearchFragment())
            .commit()
    }

    companion object {

        /**
         * Entry point for opening the screen. It needs no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DonationsSearchActivity::class.java))
        }

        /**
         * The order must match PaymentViewModel's definition: null first, then a PaymentFormState
         * built on new PaymentDependencies. Each call builds a fresh state.
         */
        private fun createParametersHolder() = parametersOf(
            null,
            PaymentFormState(
                PaymentDependencies()
            )
        )
    }
}
