/*
 * Runs the payment step of an event ticket purchase. It embeds a PaymentFragment, shows tax,
 * totals and discount-coupon state, and turns a payment request into a transaction. Both view
 * models are scoped to the activity, so their state is shared with other fragments of that
 * activity. When payment data arrives while a payment is requested, a reCAPTCHA check runs first,
 * and its token goes to createTransaction with the data. A booking that needs 3-D Secure opens a
 * launcher dialog, whose result comes back through the listener registered in onCreate and is
 * handed to the purchase view model.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import br.com.velrerix.common.extension.showTooltip
import br.com.velrerix.domain.model.event.CouponStatus
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.presentation.base.extensions.clearText
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.event.adapters.EventListAdapter2
import br.com.velrerix.presentation.event.model.EventSessionModel as EventTransactionModel
import br.com.velrerix.presentation.event.model.requiresThreeDSecure
import br.com.velrerix.presentation.event.pages.ticket_purchase.DiscountUIState as DiscountUiState
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.uids.widgets.snack_bar.MessageType
import br.com.velrerix.uids.widgets.snack_bar.SnackBarState
import br.com.velrerix.uids.widgets.snack_bar.ToastDialog
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import app.databinding.EventTicketPurchasePaymentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import payment2.PaymentData
import app.ui.helpers.SnackbarHelper
import app.search.state.UiState
import app.compose.AppTheme
import payment.ui.ThreeDSecureLauncherDialog

class EventTicketPurchasePaymentFragment : Fragment() {
    /**
     * Both view models come from the host activity's store, so they outlive this fragment's view
     * and hold the same instance for every fragment in that activity asking for the type.
     */
    private val eventTicketViewModel: EventTicketPurchaseViewModel by activityViewModel()
    private val paymentViewModel: PaymentViewModel by activityViewModel()

    private lateinit var binding: EventTicketPurchasePaymentBinding

    private lateinit var eventTicketResumeAdapter: EventListAdapter2

    /**
     * Backs the Compose toast built in setupToast; every coupon result and the empty-coupon
     * warning go through its show call.
     */
    private val toastState = SnackBarState()

    /**
     * Lets one reCAPTCHA success start at most one transaction. It is set right after
     * createTransaction and cleared when bookingLive reports SUCCESS or ERROR, so a later attempt
     * can proceed.
     */
    private var recaptchaRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance rather than per view, so it survives view
        // recreation; onThreeDSecureResult reads the dialog's outcome from the bundle.
        setFragmentResultListener("THREE_D_SECURE_RESULT_KEY", ::onThreeDSecureResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Resolves the shared view model before the binding is created
        eventTicketViewModel
        binding = EventTicketPurchasePaymentBinding.inflate(inflater)
        binding.run {
            // Lets LiveData expressions bound in the layout follow the view lifecycle instead of
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            setPurchaseViewModel(eventTicketViewModel)
            setPaymentViewModel(this@EventTicketPurchasePaymentFragment.paymentViewModel)
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The embedded payment form is added before the observers run, so observeTotal can show or
        // hide its container from the first emitted total.
        showPaymentFragment()
        setupResumeList()
        observePaymentCouponResult()
        observeTransactionResult()
        setupTaxTooltip()
        observeTotal()
        observeTicketsAndTax()
        observeDiscountUIState()
        setupApplyCouponButton()
        setupRemoveCouponButton()
        setupToast()
    }

    private fun observeTransactionResult() {
        // A SUCCESS or ERROR booking clears the reCAPTCHA guard; loading or other states change
        // nothing.
        eventTicketViewModel.bookingLive.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    recaptchaRequested = false
                    // The cast assumes SUCCESS data is an EventSessionModel, which is imported
                    // here as EventTransactionModel; any other type throws ClassCastException.
                    val transaction = response.data as EventTransactionModel
                    if (transaction.requiresThreeDSecure()) {
                        showThreeDSecureDialog(transaction)
                    }
                }
                Status.ERROR -> {
                    recaptchaRequested = false
                }
                else -> {
                }
            }
        }
    }

    private fun showThreeDSecureDialog(transaction: EventTransactionModel) {
        // require throws IllegalArgumentException when either value is null, so the dialog is
        // never built from partial 3-D Secure data.
        require(transaction.entity.threeDSecure != null)
        require(transaction.paymentInfo != null)
        val dialog =
            ThreeDSecureLauncherDialog.newInstance(
                transaction.entity.threeDSecure!!,
                transaction.paymentInfo!!,
            )
        // Shown on the activity's fragment manager, so the dialog is not tied to this fragment's
        // child manager.
        dialog.show(requireActivity().supportFragmentManager, "ThreeDSecurityLauncherDialog")
    }

    private fun onThreeDSecureResult(requestKey: String, bundle: Bundle) {
        // A bundle without the extra is ignored. enumValueOf throws IllegalArgumentException for
        // any string that is not an exact constant name.
        val threeDSecureExtraResult = bundle.getString("THREE_D_SECURE_RESULT") ?: return
        val status = enumValueOf<PaymentThreeDSecureAuthenticationStatus>(threeDSecureExtraResult)
        eventTicketViewModel.handleThreeDSecureResult(status)
    }

    private fun observeTicketsAndTax() {
        eventTicketViewModel.tickets.observe(viewLifecycleOwner) {
            // The emitted tickets are not read. The tax text is recomputed from taxAmount on every
            // change to the tickets.
            binding.root.findViewById<TextView>(R.id.event_ticket_purchase_payment_tax_value).run { text = eventTicketViewModel.taxAmount().toString() }
        }
        eventTicketViewModel.isTaxVisible.observe(viewLifecycleOwner) {
            val visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.root.findViewById<View>(R.id.event_ticket_purchase_payment_tax_container).run { this.visibility = visibility }
        }
    }

    private fun observePaymentCouponResult() {
        paymentViewModel.paymentData.observe(viewLifecycleOwner) {
            // Payment data is acted on only while isPaymentRequested is true; emissions at any
            // other time are ignored.
            if (paymentViewModel.isPaymentRequested.value == true) {
                if (it != null) {
                    requestRecaptchaVerification(it)
                } else {
                    // Null data creates the transaction with no payment data and an empty token,
                    // skipping reCAPTCHA. The request flag is reset only on this path.
                    eventTicketViewModel.createTransaction(null, "")
                    paymentViewModel.isPaymentRequested.value = false
                }
            }
        }
    }

    private fun observeTotal() {
        eventTicketViewModel.finalTotalLive.observe(viewLifecycleOwner) {
            // Example: paid tickets with a positive total of 50 show the payment form and push
            // 50.0 to the payment model. A purchase with no paid tickets, or with a total that is
            // not positive, selects PaymentMethod.FREE and hides the form.
            if (eventTicketViewModel.hasPaidTickets() && it.isPositive) {
                binding.paymentFragment.visible()
                // Reads finalTotalLive.value again instead of the lambda argument; the converted
                // amount is null when the LiveData has no value.
                paymentViewModel.updateMoneyValue(eventTicketViewModel.finalTotalLive.value?.amount?.toDouble())
            } else {
                paymentViewModel.selectPaymentMethod(PaymentMethod.FREE)
                binding.paymentFragment.gone()
            }
        }
    }

    private fun showPaymentFragment() {
        val paymentFragment = PaymentFragment()
        val transaction =
            parentFragmentManager.beginTransaction().add(R.id.event_ticket_purchase_payment_fragment, paymentFragment)
        // commitAllowingStateLoss lets the add go through even after the fragment manager has
        // saved state, in which case it may not be restored afterwards.
        transaction.commitAllowingStateLoss()
    }

    private fun setupApplyCouponButton() {
        // backButton is the apply-coupon control. Empty input shows a warning and never reaches
        // the view model; input of only spaces is not empty and is sent.
        binding.backButton.setOnClickListener {
            val coupon = binding.couponView.text.toString()
            if (coupon.isEmpty()) {
                toastState.show(
                    getString(R.string.event_ticket_discount_coupon_warning_title),
                    getString(
                        R.string.event_ticket_discount_coupon_empty_message,
                    ),
                    MessageType.Warning,
                )
                return@setOnClickListener
            }

            eventTicketViewModel.applyDiscountCoupon(coupon)
        }
        // The response collector is started here, once per view setup, next to the click handler
        // that triggers it.
        observeApplyDiscountCouponResponse()
    }

    private fun observeApplyDiscountCouponResponse() {
        lifecycleScope.launch {
            eventTicketViewModel.applyDiscountCouponResponse.collect { uiState ->
                when (uiState) {
                    is UiState.Processed -> {
                        val response = uiState.data
                        // Only APPLIED and PARTIALLY_APPLIED produce a toast; any other status
                        // falls through silently.
                        when (response.status) {
                            CouponStatus.APPLIED -> {
                                toastState.show(
                                    getString(R.string.event_ticket_discount_coupon_success_title),
                                    getString(R.string.event_ticket_apply_discount_coupon_success_message),
                                    MessageType.Success,
                                )
                            }
                            CouponStatus.PARTIALLY_APPLIED -> {
                                toastState.show(
                                    getString(R.string.event_ticket_discount_coupon_warning_title),
                                    getString(R.string.event_ticket_discount_coupon_warning),
                                    MessageType.Warning,
                                )
                            }
                        }
                    }
                    is UiState.Error -> {
                        // The error message is used as a code string and mapped to text, severity
                        // and title choice.
                        val (message, messageType, isGenericError) = mapCouponError(uiState.message)
                        val title = if (isGenericError) {
                            getString(R.string.event_ticket_discount_coupon_error_generic_title)
                        } else {
                            getString(R.string.event_ticket_discount_coupon_warning_title)
                        }
                        toastState.show(title, message, messageType)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Returns the message, its MessageType, and whether the generic error title applies. Example:
     * "11051" gives the quantity-exceeded text as a Warning with the warning title; every other
     * code gives the generic message as an Error with the generic title.
     */
    private fun mapCouponError(code: String): Triple<String, MessageType, Boolean> {
        return when (code) {
            "11051" -> Triple(
                getString(R.string.event_ticket_discount_coupon_error_quantity_exceeded),
                MessageType.Warning,
                false,
            )
            "11052" -> Triple(
                getString(R.string.event_ticket_apply_discount_coupon_error_generic_message),
                MessageType.Error,
                true,
            )
            else -> Triple(
                getString(R.string.event_ticket_apply_discount_coupon_error_generic_message),
                MessageType.Error,
                true,
            )
        }
    }

    private fun setupRemoveCouponButton() {
        // skipButton is the remove-coupon control; the result is shown by the collector started
        // below.
        binding.skipButton.setOnClickListener {
            eventTicketViewModel.removeDiscountCoupon()
        }
        observeRemoveDiscountCouponResponse()
    }

    private fun observeRemoveDiscountCouponResponse() {
        lifecycleScope.launch {
            eventTicketViewModel.removeDiscountCouponResponse.collect { uiState ->
                when (uiState) {
                    is UiState.Processed -> {
                        toastState.show(
                            getString(R.string.event_ticket_discount_coupon_success_title),
                            getString(R.string.event_ticket_remove_discount_coupon_success_message),
                            MessageType.Success,
                        )
                    }
                    is UiState.Error -> {
                        toastState.show(
                            getString(R.string.event_ticket_discount_coupon_error_generic_title),
                            getString(R.string.event_ticket_remove_discount_coupon_error_message),
                            MessageType.Error,
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setupTaxTooltip() {
        // Tapping anywhere in the tax row shows the tax explanation as a tooltip.
        binding.root.findViewById<View>(R.id.event_ticket_purchase_payment_tax_container).setOnClickListener {
            requireContext().showTooltip(
                getString(
                    R.string.event_ticket_purchase_ticket_payment_tax_tool_tip,
                ),
            )
        }
    }

    private fun observeDiscountUIState() {
        lifecycleScope.launch {
            eventTicketViewModel.discountUIState.collect { uiState ->
                renderDiscountUIState(uiState)
            }
        }
    }

    /**
     * Example: while loading, the spinner shows and both coupon buttons are hidden and disabled.
     * Once loaded with no coupon, only the apply button shows. With a coupon applied, only the
     * remove button shows and the input is disabled.
     */
    private fun renderDiscountUIState(uiState: DiscountUiState) {
        binding.progressBar.run {
            visibility = if (uiState.isLoading) View.VISIBLE else View.GONE
        }

        binding.backButton.run {
            isEnabled = !uiState.isLoading && !uiState.hasAppliedCoupon
            visibility = if (!uiState.isLoading && !uiState.hasAppliedCoupon) View.VISIBLE else View.GONE
        }

        binding.skipButton.run {
            isEnabled = !uiState.isLoading && uiState.hasAppliedCoupon
            visibility = if (!uiState.isLoading && uiState.hasAppliedCoupon) View.VISIBLE else View.GONE
        }

        binding.couponView.run {
            isEnabled = !uiState.hasAppliedCoupon
            // The field is cleared only when the state asks for it; a false value leaves the typed
            // text in place.
            if (uiState.clearCouponField) {
                clearText()
            }
        }

        binding.root.findViewById<View>(R.id.event_ticket_purchase_payment_discount_container).run {
            visibility = if (uiState.isDiscountVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setupResumeList() {
        // The adapter starts empty, in a vertical, non-reversed list.
        eventTicketResumeAdapter = EventListAdapter2()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = eventTicketResumeAdapter
        }
    }

    private fun requestRecaptchaVerification(paymentData: PaymentData) {
        val client = SafetyNet.getClient(requireActivity())
        // Verification is asynchronous. The success and failure listeners are bound to the
        // activity, so they are dropped when it stops.
        client.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(
                requireActivity(),
                OnSuccessListener { response: SafetyNetApi.RecaptchaTokenResponse ->
                    val tokenResult = response.tokenResult
                    // A null or empty token is ignored, and so is a token arriving after a
                    // transaction was already started from an earlier one.
                    if (!tokenResult.isNullOrEmpty() && !recaptchaRequested) {
                        eventTicketViewModel.createTransaction(paymentData, tokenResult)
                        recaptchaRequested = true
                    }
                },
            )
            .addOnCanceledListener { onRecaptchaCanceled() }
            .addOnFailureListener(
                requireActivity(),
                OnFailureListener { e: Exception ->
                    onRecaptchaFailure(e)
                },
            )
    }

    private fun onRecaptchaFailure(e: Exception) {
        SnackbarHelper.showLongResource(
            requireContext(),
            binding.root,
            if (e is ApiException && e.status == com.google.android.gms.common.api.Status.RESULT_TIMEOUT) {
                R.string.payment_captcha_reproved
            } else {
                R.string.payment_captcha_error
            },
        )
    }

    private fun onRecaptchaCanceled() {
    }

    private fun setupToast() {
        // The toast reads its title, description and type from toastState's model and its
        // visibility from getVisible, so each toastState.show call made elsewhere decides what
        // appears here.
        binding.tabView.setContent {
            AppTheme {
                ToastDialog(
                    title = toastState.getModel().value.title,
                    description = toastState.getModel().value.description,
                    messageType = toastState.getModel().value.messageType,
                    showToast = toastState.getVisible(),
                )
            }
        }
    }

    companion object
}
