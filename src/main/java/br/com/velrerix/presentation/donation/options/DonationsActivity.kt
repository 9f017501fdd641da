/*
 * Hosts the donations list fragment inside the base layout, titled by the EXTRA_TITLE extra or a
 * default string. On first creation it builds the fragment. If the intent carries a numeric ID
 * extra, it asks the donation view model for that donation's detail and opens the fragment's
 * payment sheet once the detail arrives as processed. The observer is registered before the
 * fragment is added and only when savedInstanceState is null, so after recreation the detail is
 * not fetched again.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import payment.PaymentDependencies
import app.search.state.UiState
import utils.FragmentUtils
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DonationsActivity : BaseOldActivity() {
    private val paymentViewModel by viewModel<PaymentViewModel> {
        parametersOf(null, PaymentFormState(PaymentDependencies()))
    }

    private val donationViewModel by viewModel<DonationViewModel>()

    override fun getLayoutResId(): Int = LayoutIds.base_layout

    override fun getToolbarTitle(): String {
        return if (intent.hasExtra("EXTRA_TITLE")) {
            intent.getStringExtra("EXTRA_TITLE")!!
        } else {
            getString(StringResources.option_donation)
        }
    }

    /**
     * A missing or non-numeric ID gives null, which skips fetching and auto-opening.
     */
    private val donationId: Long?
        get() = intent.getStringExtra(ActionArgType.ID.toString())?.toLongOrNull()

    private fun observeDonationSelection(fragment: DonationsFragment) {
        donationId?.let { id ->
            donationViewModel.fetchDonationDetail(id)
            // Tied to this activity's lifecycle, the observer fires for every state emitted, and
            // each processed one opens the sheet.
            donationViewModel.donationDetailState.observe(this) { state ->
                onDonationSelected(fragment, state)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegate forces the payment view model to be created now, with these
        // parameters, rather than at first use.
        paymentViewModel

        enableHomeButton()
        if (savedInstanceState == null) {
            DonationsFragment.newInstance().also { fragment ->
                observeDonationSelection(fragment)
                FragmentUtils.addFragment(supportFragmentManager, fragment, FRAGMENT_TAG)
            }
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "tag"

        private fun onDonationSelected(fragment: DonationsFragment, state: UiState<*>) {
            // Loading and other states are ignored, and the processed data is cast to
            // DonationType.
            if (state is UiState.Processed) {
                fragment.openPaymentSheet(state.data as DonationType)
            }
        }
    }
}
