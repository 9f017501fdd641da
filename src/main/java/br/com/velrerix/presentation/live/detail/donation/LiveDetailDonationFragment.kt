/*
 * Hosts the payment form for a donation on a live detail screen and carries each donation from
 * selection to result. When the shared payment view model publishes a selected installment, the
 * fragment runs a SafetyNet reCAPTCHA check and, once it has a token, sends a billet, pix or
 * credit-card donation through the donation view model. Results come back on paymentState and move
 * the shared paymentStep to loading, success or method choice, or open a 3-D Secure dialog whose
 * outcome comes back as a fragment result. A back-press callback steps the payment flow backwards
 * before leaving the screen, and a blocked-user component handles blocked-account errors and the
 * progress dialogs of the unlock request.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.R
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.presentation.live.detail.LiveDetailListener as LiveDetailNavigationListener
import br.com.velrerix.presentation.payment.FlagUI
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task
import app.databinding.LiveDetailDonationFragmentBinding
import app.dialogs.ResizableDialog
import donation2.DonationSuccessUI
import app.ui.helpers.AlertDialogFactory
import app.ui.helpers.SnackbarHelper
import kotlinx.coroutines.launch
import app.helper.EmailLauncher
import app.helper.PhoneLauncher
import app.livedata.EventObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import payment2.PaymentData
import payment.ui.CreditCardUI
import payment.ui.ThreeDSecureLauncherDialog
import app.search.state.UiState

class LiveDetailDonationFragment : Fragment() {
    // --- INÍCIO: Binding e ViewModels ---
    private lateinit var binding: LiveDetailDonationFragmentBinding
    /**
     * Both view models are scoped to the activity through Koin, so other fragments in the same
     * activity that ask for these types get the same instances and the same paymentStep and
     * selectedInstallment values.
     */
    val liveDetailViewModel: LiveDetailDonationViewModel by activityViewModel()
    private val paymentViewModel: PaymentViewModel by activityViewModel()

    // --- INÍCIO: Componentes de UI ---
    private var progressDialog: ResizableDialog? = null
    /**
     * Assigned in setupUnlockUserComponent and used by the payment-error and unlock-state handlers
     * to recognise blocked-user errors and build their dialogs.
     */
    private lateinit var blockedUserComponent: BlockedUserComponent

    // --- INÍCIO: Variáveis de controle ---
    private var captchaInProgress = false
    /**
     * Held so the callback can be removed while the fragment is hidden; a null value is what lets
     * registerBackCallback add a new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    // --- INÍCIO: Ciclo de vida ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status string read from this result must be the exact name of a
        // PaymentThreeDSecureAuthenticationStatus constant, because onThreeDSecureResult converts
        // it with valueOf, which throws on any other text.
        setFragmentResultListener("THREE_D_SECURE_RESULT_KEY") { key, bundle ->
            onThreeDSecureResult(key, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveDetailDonationFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPaymentFragment()
        registerBackCallback()
        observeDonationChanges()
        observePaymentState()
        observeFeedbackState()
        observeUnlockUserResponse()
        setupUnlockUserComponent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // A hidden fragment must not take back presses from the screen now shown, so its callback
        // is removed here and added again when the fragment is shown.
        if (hidden) {
            backPressedCallback?.remove()
            backPressedCallback = null
        } else {
            registerBackCallback()
        }
    }

    // --- INÍCIO: Métodos de inicialização/configuração ---
    private fun showPaymentFragment() {
        // The child fragment manager restores its fragments after recreation, so this check stops
        // a second PaymentFragment being stacked in the same container.
        if (childFragmentManager.findFragmentById(R.id.live_detail_donation_payment) != null) return
        childFragmentManager.beginTransaction().apply {
            add(R.id.live_detail_donation_payment, PaymentFragment())
            commit()
        }
    }

    private fun setupUnlockUserComponent() {
        blockedUserComponent = BlockedUserComponent(
            requireContext(),
            requireActivity(),
            EmailLauncher(requireActivity())::sendEmail,
            PhoneLauncher(requireActivity())::callPhone,
            liveDetailViewModel::unlockUser
        )
    }

    private fun registerBackCallback() {
        if (backPressedCallback == null) {
            // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
            // destroyed.
            backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Back presses on the initial step or on any success step leave the screen; every
                // other step moves the flow back by one.
                if (paymentViewModel.paymentStep
                        .value !in arrayOf(
                        paymentViewModel.getInitialStep(),
                        PaymentStep.BILLET_SUCCESS_PAYMENT,
                        PaymentStep.PIX_SUCCESS_PAYMENT,
                        PaymentStep.CREDIT_CARD_SUCCESS_PAYMENT
                    )
                ) {
                    // Goes back to the previous payment step instead of leaving the screen
                    val currentStep: PaymentStep? = paymentViewModel.paymentStep.value
                    // Goes back by enum position, so a step with ordinal 3 moves to ordinal 2; a
                    // null step falls through to 1 - 1 = 0, the first entry.
                    val previousStepOrdinal = (currentStep?.ordinal ?: 1).minus(1)
                    paymentViewModel.paymentStep.postValue(PaymentStep.entries[previousStepOrdinal])
                } else {
                    // The callback clears the field, removes itself and calls the activity again,
                    // so this press goes to the next handler or the default back behaviour instead
                    // of looping into this one.
                    backPressedCallback = null
                    this.remove()
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun onThreeDSecureResult(key: String, bundle: Bundle) {
        // A result bundle without the status string is ignored.
        val status = bundle.getString("THREE_D_SECURE_RESULT") ?: return
        liveDetailViewModel.handleThreeDSecureStatus(PaymentThreeDSecureAuthenticationStatus.valueOf(status))
    }

    // --- INÍCIO: Observadores e handlers de estado ---
    private fun observeDonationChanges() {
        paymentViewModel.selectedInstallment.observe(viewLifecycleOwner) { donation ->
            onDonationChanged(donation as PaymentData?)
        }
    }

    private fun onDonationChanged(donation: PaymentData?) {
        donation?.let {
            // Null values come from the reCAPTCHA listeners clearing the selection and are ignored
            // here, so clearing never starts another check.
            startRecaptchaVerification(it, paymentViewModel.getParamsLiveValue().donationTypeLiveData.value?.resourceUri!!)
        }
    }

    fun observePaymentState() {
        liveDetailViewModel.paymentState.observe(viewLifecycleOwner) { state ->
            handlePaymentResult(state)
        }
    }

    private fun handlePaymentResult(state: UiState<*>) {
        if (state is UiState.Processing) {
            paymentViewModel.paymentStep.postValue(PaymentStep.LOADING_PAYMENT_ON_SCREEN)
        }

        if (state is UiState.Processed<*>) {
            captchaInProgress = false
            // A Processed payment state is expected to carry a DonationSuccessUI; any other
            // payload makes this cast throw.
            val donationSuccessUI = state.data as DonationSuccessUI
            // When 3-D Secure data is present the donation is not yet complete, so the success
            // step is skipped and the result arrives later through the fragment result handled in
            // onThreeDSecureResult.
            if (donationSuccessUI.threeDSecure != null && donationSuccessUI.paymentData != null) {
                showThreeDSecureDialog(donationSuccessUI)
                return
            }
            // The result is stored in the shared view model before the step changes, so the
            // success screen can read it.
            paymentViewModel.selectedOption.set(donationSuccessUI)
            if (donationSuccessUI.isBillet) {
                paymentViewModel.paymentStep.postValue(PaymentStep.BILLET_SUCCESS_PAYMENT)
            } else if (donationSuccessUI.isPix) {
                paymentViewModel.paymentStep.postValue(PaymentStep.PIX_SUCCESS_PAYMENT)
            } else {
                paymentViewModel.paymentStep.postValue(PaymentStep.CREDIT_CARD_SUCCESS_PAYMENT)
            }
        }

        if (state is UiState.Error) {
            captchaInProgress = false
            // An error sends the flow back to choosing a payment method.
            paymentViewModel.paymentStep.postValue(PaymentStep.CHOOSE_PAYMENT_FORM)
            val user = liveDetailViewModel.userLiveData.value
            // When the error carries no Throwable, one is built from the message so the
            // blocked-user check still has something to inspect; the dialog also needs a loaded
            // user.
            if (blockedUserComponent.isUserBlockedError(state.info as? Throwable ?: Throwable(state.message)) && user != null) {
                val welleLix = user.welleLix
                val email = welleLix?.email
                // Falls back to the second phone when the first is null.
                val phone = welleLix?.phone ?: welleLix?.phone2
                blockedUserComponent.createDialog(email, phone).show()
            } else {
                SnackbarHelper.showLongText(requireContext(), binding.root, state.message)
            }
        }
    }

    private fun observeUnlockUserResponse() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            liveDetailViewModel.unlockState.collect { state ->
                when (state) {
                    is UiState.Processing -> {
                        // Each new state dismisses the dialog currently shown before replacing it,
                        // so at most one of these dialogs stays on screen.
                        progressDialog?.dismiss()
                        progressDialog = blockedUserComponent.createLoadingDialog()
                        progressDialog?.show()
                    }

                    is UiState.Processed<*> -> {
                        progressDialog?.dismiss()
                        progressDialog = blockedUserComponent.createSuccessDialog()
                        progressDialog?.show()
                    }

                    is UiState.Error -> {
                        progressDialog?.dismiss()
                        progressDialog = blockedUserComponent.createErrorDialog()
                        progressDialog?.show()
                    }

                    else -> Unit
                }
            }
        }
    }

    fun observeFeedbackState() {
        liveDetailViewModel.feedbackState.observe(viewLifecycleOwner, EventObserver { isUserUnblocked ->
            notifyLiveDetailNavigation(isUserUnblocked)
        })
    }

    private fun notifyLiveDetailNavigation(isUserUnblocked: Boolean) {
        if (isUserUnblocked) {
            (requireActivity() as LiveDetailNavigationListener).onAction()
        }
    }

    fun showThreeDSecureDialog(donationSuccessUI: DonationSuccessUI) {
        // Both checks throw IllegalArgumentException when a value is missing; handlePaymentResult
        // only calls this after confirming both are set.
        require(donationSuccessUI.threeDSecure != null)
        require(donationSuccessUI.paymentData != null)

        ThreeDSecureLauncherDialog
            .newInstance(donationSuccessUI.threeDSecure, donationSuccessUI.paymentData)
            .show(requireActivity().supportFragmentManager, "ThreeDSecurityLauncherDialog")
    }

    // --- INÍCIO: Manipulação de pagamento e reCAPTCHA ---
    private fun submitPayment(donation: PaymentData, donationUri: String, captchaToken: String) {
        // Without a user id, a login-required dialog is shown and no donation is sent.
        paymentViewModel.currentUser?.id
            ?: return AlertDialogFactory.createLoginRequiredDialog(requireActivity(), 1111).show()

        // The method string picks the request: "billet" and "pix" have their own calls, and any
        // other value is treated as a credit card.
        if (donation.method == "billet") {
            liveDetailViewModel.makeBilletDonation(
                donation,
                donationUri,
                captchaToken
            )
            return
        }
        if (donation.method == "pix") {
            liveDetailViewModel.makePixDonation(
                donation,
                donationUri,
                captchaToken
            )

            return
        }

        // A one-digit month is left-padded, so 7 becomes "07"; a missing month becomes "00".
        var month = donation.cardExpirationMonth?.toString() ?: "00"
        if (month.length == 1) {
            month = "0$month"
        }

        var year = donation.cardExpirationYear?.toString() ?: "00"
        // Keeps only the last two digits of a four-digit year
        if (year.length == 4) {
            year = year.substring(2, 4)
        }

        val creditCardUI = CreditCardUI(
            0,
            donation.fullName.orEmpty(),
            donation.cardNumber.orEmpty(),
            "$month/$year",
            donation.securityCode ?: "1",
            FlagUI.AMEX
        )

        liveDetailViewModel.makeCreditCardDonation(
            creditCardUI,
            donation,
            donationUri,
            captchaToken
        )
    }

    private fun startRecaptchaVerification(donation: PaymentData, donationUri: String) {
        // Success hands the token on to onRecaptchaResult, while the complete, cancel and failure
        // listeners clear selectedInstallment.
        SafetyNet.getClient(requireActivity()).verifyWithRecaptcha(
            "YOUR_RECAPTCHA_SITE_KEY"
        ).addOnSuccessListener(requireActivity(), { response: SafetyNetApi.RecaptchaTokenResponse ->
            onRecaptchaResult(donation, donationUri, response)
        }).addOnCompleteListener { task ->
            onCaptchaComplete(task)
        }.addOnCanceledListener {
            onCaptchaCanceled()
        }.addOnFailureListener(requireActivity()) { e ->
            onCaptchaFailed(e)
        }
    }

    private fun onRecaptchaResult(
        donation: PaymentData,
        donationUri: String,
        response: SafetyNetApi.RecaptchaTokenResponse
    ) {
        // An empty or null token posts a null selection, which leaves the user on the form without
        // submitting.
        if (!response.tokenResult.isNullOrEmpty()) { // Check if a valid token response is returned.
            if (!captchaInProgress) {
                captchaInProgress = true
                submitPayment(donation, donationUri, response.tokenResult ?: "")
            }
        } else { // If reCAPTCHA token is not returned, an error has occurred.
            paymentViewModel.selectedInstallment.postValue(null)
        }
    }

    private fun onCaptchaComplete(task: Task<SafetyNetApi.RecaptchaTokenResponse>) {
        // Runs whatever the outcome, so the selection is cleared after every attempt and choosing
        // the same option later posts a new value that starts a fresh check.
        paymentViewModel.selectedInstallment.postValue(null)
    }

    private fun onCaptchaCanceled() {
        paymentViewModel.selectedInstallment.postValue(null)
    }

    private fun onCaptchaFailed(e: Exception) {
        paymentViewModel.selectedInstallment.postValue(null)
        if (e is ApiException) {
            // A timeout status gets the reproved message, and every other failure gets the general
            // captcha error.
            val toastMessage = if (e.status == Status.RESULT_TIMEOUT) {
                R.string.payment_captcha_reproved
            } else {
                R.string.payment_captcha_error
            }

            SnackbarHelper.showLongResource(requireContext(), binding.root, toastMessage)
        } else {
            SnackbarHelper.showLongResource(requireContext(), binding.root, R.string.payment_captcha_error)
        }
    }

    companion object {
        /**
         * Class.toString() adds the "class " prefix in front of the fully qualified name.
         */
        val TAG: String = LiveDetailDonationFragment::class.java.toString()

        fun newInstance(): LiveDetailDonationFragment {
            return LiveDetailDonationFragment().apply {
                // Created with an empty arguments bundle; the fragment reads nothing from it.
                arguments = bundleOf()
            }
        }
    }
}
