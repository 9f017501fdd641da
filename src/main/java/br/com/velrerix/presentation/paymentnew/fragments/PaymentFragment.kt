/*
 * Binds the shared payment view model to one layout whose flipper follows the current step. It
 * also wires the parts the binding does not: the donation options list and its retry, the
 * saved-card list, the add-card form and the pay button. Because the view model is scoped to the
 * activity, the host's reset calls and this sheet act on the same state.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PaymentBinding3
import app.search.state.UiState
import app.ui.creditcard.CreditCardAdapter
import br.com.velrerix.presentation.live.detail.donation.DonationPaymentOptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import payment3.CardNetworkClient

/**
 * The payment sheet: the steps of the hosting activity's PaymentViewModel (options, value,
 * payment form, loading and the three results) in the flipper of paymentnew_payment_fragment, one
 * page per PaymentStep in the enum's order. The donation screens show it as a bottom sheet; the
 * live and ticket screens put it in a container.
 */
class PaymentFragment : BottomSheetDialogFragment() {
    /**
     * activityViewModel gives the sheet the hosting activity's instance, so its state outlives the
     * sheet's own view.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PaymentBinding3.inflate(inflater)
        // Uses the view's lifecycle, not the fragment's, so LiveData bindings stop with the view
        // when the sheet is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPaymentViewModel(paymentViewModel)
        // The flipper's children must stay in PaymentStep order: a step with ordinal 2 shows the
        // third child.
        paymentViewModel.paymentStep.observe(viewLifecycleOwner) { step ->
            binding.viewFlipper.displayedChild = step.ordinal
        }
        // The options step (a payment behaviour with option five, the live's): the loaded
        // donation options, a tap chooses one and moves on to its value step.
        val options = DonationPaymentOptionAdapter(paymentViewModel::selectDonationOption)
        binding.donationOptions.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.donationOptions.optionsList.adapter = options
        // Only a Processed state replaces the options; loading or error keeps the last list on
        // screen.
        paymentViewModel.donationResultLive.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Processed) options.submitList(state.data)
            // The error's action (btnErrorAction) stands under the error title: it loads them again.
            binding.donationOptions.optionsButton.isVisible = state is UiState.Error
        }
        binding.donationOptions.optionsButton.setOnClickListener { paymentViewModel.loadDonationOptions() }
        // The member's saved cards (creditCards, bound through bindItems), under an add-card header.
        val core = binding.paymentCore
        core.creditCardList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter's callback is showCreditCardForm, so its action opens the add-card form.
        core.creditCardList.adapter = CreditCardAdapter(requireContext(), paymentViewModel::showCreditCardForm)
        // The card method's Add credit card opens the add-card form (payment_credit_card_add_content);
        // its save button stores the typed card in the member's list and closes the form.
        paymentViewModel.creditCardFormVisibleLive.observe(viewLifecycleOwner) { core.containerLayout.isVisible = it }
        core.payButton2.setOnClickListener {
            // An invalid card leaves the form open and adds nothing.
            if (!core.creditCardBack.isValid()) return@setOnClickListener
            paymentViewModel.addCreditCard(CardNetworkClient().toEntity(core.creditCardBack.getCreditCard()))
            paymentViewModel.hideCreditCardForm()
        }
        // A signed-out donor's card form (creditCardFront, shown in place of the saved cards):
        // Pay hands its card to the payment (setCreditCardData), then pays as the binding's Pay
        // does; the bindings run first, so that their Pay listener does not replace this one.
        binding.executePendingBindings()
        core.payButton.setOnClickListener {
            // A visible empty-cards container marks the signed-out case. With saved cards, the
            // typed form is skipped and the payment goes straight on.
            if (core.creditCardEmptyContainer.isVisible) {
                if (!core.creditCardFront.isValid()) return@setOnClickListener
                paymentViewModel.setCreditCardData(CardNetworkClient().toEntity(core.creditCardFront.getCreditCard()))
            }
            // Pays the view model's current amount in both cases; a rejected front form returns
            // before this.
            paymentViewModel.applyMoneyValue(paymentViewModel.getCurrentMoney())
        }
        return binding.root
    }

    /** Back to the first step with an empty form, for another donation type. */
    fun reset() {
        paymentViewModel.resetState()
    }

    /** Closes the card form of the payment step. */
    fun resetCreditCardSheet() {
        paymentViewModel.resetCreditCardForm()
    }
}
