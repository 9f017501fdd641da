package br.com.velrerix.presentation.donation.options

import analytics.AnalyticsEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import br.com.velrerix.presentation.donation.search.DonationsSearchActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.payment.FlagUI
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import payment2.PaymentData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.HomeContentBinding
import decoration.EdgeSpacingItemDecoration
import decoration.GridSpacingItemDecoration
import decoration.SpacingItemDecoration
import app.dialogs.ResizableDialog
import app.dialogs.BilletSuccessDialog
import app.dialogs.LoadingDialog
import app.dialogs.CustomDialog
import app.dialogs.PixSuccessDialog
import donation2.DonationSuccessUI
import donation2.isReadyForPayment
import kotlinx.coroutines.launch
import app.helper.EmailLauncher
import app.helper.PhoneLauncher
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.ui.CreditCardUI
import payment.ui.ThreeDSecureLauncherDialog
import app.model.Response
import app.search.state.UiState
import app.share3.ShareRequest
import app.share3.ShareHelper
import web.UrlLauncher
import app.ui.helpers.AlertDialogFactory
import app.ui.helpers.SnackbarHelper

open class DonationsFragment : BaseFragment() {
    lateinit var binding: HomeContentBinding

    /**
     * Id of a donation type whose payment sheet is opened once the options are loaded
     */
    private var preselectedTypeId: Long? = null

    /**
     * Current dialog created that is displayed
     * used to manage dismiss and clean up from memory
     */
    private var currentDialog: ResizableDialog? = null

    private var shareRequested: Boolean = false

    /**
     * Component that handles the case of a blocked user
     */
    private lateinit var blockedUserComponent: BlockedUserComponent

    /**
     * Payment Sheet like bottom modal used to capture more details
     * of each payment
     */
    private var paymentSheet: BottomSheetDialogFragment? = null

    /**
     * [recaptchaInProgress] check if a payment is already in progress
     */
    private var recaptchaInProgress: Boolean = false

    val donationOptionsViewModel: DonationOptionsViewModel by viewModel()

    private val donationViewModel: DonationViewModel by viewModel()

    /***
     * [optionSelectedListener] and [optionClickListener] are the events of the
     * [DonationType] list.
     */
    private val optionSelectedListener = DonationAdapter.DonationActionListener { type ->
        selectDonationType(type!!)
    }

    /***
     * [optionSelectedListener] and [optionClickListener] are the events of the
     * [DonationType] list.
     */
    private val optionClickListener = DonationAdapter.DonationActionListener { type ->
        selectDonationTypeById(type!!)
    }

    /**
     * Adapter that display the list of [DonationType]
     */
    private var donationTypeAdapter = DonationAdapter(optionClickListener, optionSelectedListener)

    /**
     * Adapter that display the shortcuts
     */
    private var horizontalAdapter = DonationHighlightAdapter { donationType ->
        onDonationTypeClicked(donationType)
    }

    /**
     * Payment viewModel that holds the data and state of the payment.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Registered in onCreate so the result from the 3D Secure dialog is delivered even after
        // the view has been recreated.
        setFragmentResultListener("THREE_D_SECURE_RESULT_KEY", ::onThreeDSecureResult)
    }

    /**
     * This method adds the custom menu in top app bar in the screen
     * [menu] the [Menu] that will compound the file layout.
     * [inflater] [MenuInflater] inflate the menu xml.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_donation, menu)
    }

    /**
     * [onCreateView] inflates the layout of the fragment.
     * [inflater] [LayoutInflater] inflate the view.
     * [container] [ViewGroup] that compound the view.
     * [savedInstanceState] Bundle of past data to recreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<HomeContentBinding>(
                inflater,
                R.layout.fragment_donations,
                container,
                false,
            )
        this.binding = binding
        return binding.root
    }

    /**
     * This is called whenever an item in your options menu is selected.
     * [item] [MenuItem] item selected in menu.
     * @return Boolean the menu was selected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_my_donations -> {
                DonationReportTabsActivity.start(requireActivity())
                return true
            }
            R.id.menu_search -> {
                DonationsSearchActivity.start(requireContext())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * @param view the created view
     * @param savedInstanceState Bundle of past data to recreate.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before loading starts so the observer is in place when the first options
        // arrive. It returns at once when no type is preselected.
        observePreselectedType(preselectedTypeId)
        setupClickListeners()
        observeViewModels()
        initViewsAndLoad()
        setupUnlockUserComponent()
        observeSelectedDonation()
        bindSendDonation()
        observePaymentState()
    }

    /**
     * Shows the content of the screen.
     */
    override fun showContent() {
        binding.showMainContent()
    }

    /**
     * Creates all observer of [donationOptionsViewModel] states and
     * set the listeners to react to state changes.
     */
    private fun observeViewModels() {
        // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and not stacked again when the view is recreated.
        donationOptionsViewModel.donationOptions.observe(viewLifecycleOwner) {
            // A null options value throws here.
            applyDonationOptions(it!!)
        }

        donationOptionsViewModel.screenStateLiveData.observe(viewLifecycleOwner) {
            handleScreenState(it)
        }
    }

    /**
     * Applies the [ScreenState] of the options to the layout.
     */
    private fun handleScreenState(state: ScreenState) {
        when (state) {
            ScreenState.LOADING -> binding.showLoadingState()
            ScreenState.LOADED -> showContent()
            ScreenState.HTTP_ERROR ->
                binding.showErrorState(getString(R.string.donation_type_error_options))
            ScreenState.NETWORK_ERROR ->
                binding.showErrorState(getString(R.string.donation_type_error_options_internet))
            ScreenState.EMPTY -> binding.showEmptyState()
        }
    }

    /**
     * Set up the [BlockedUserComponent] to be displayed
     * when user is blocked to donate.
     */
    private fun setupUnlockUserComponent() {
        val context = requireContext()
        val activity = requireActivity()

        // Both launchers are created here, with the activity, so they belong to the current view.
        val openEmail = EmailLauncher(requireActivity())

        val openPhoneCall = PhoneLauncher(requireActivity())

        blockedUserComponent = BlockedUserComponent(
            context,
            activity,
            openEmail::sendEmail,
            openPhoneCall::callPhone,
            donationViewModel::unlockUser,
        )
    }

    /**
     * Initialize views and load data from [donationOptionsViewModel]
     */
    private fun initViewsAndLoad() {
        // Loading is requested before the adapters are attached; items that arrive early are
        // applied when the observers fire.
        donationOptionsViewModel.retrieveDonationTypes()
        setupDonationTypeList()
        setupShortcutList()
    }

    /**
     * Requests the share content of a [DonationType].
     * @param type [DonationType] selected in the list.
     */
    private fun selectDonationType(type: DonationType) {
        donationOptionsViewModel.shareDonation(type)
    }

    /**
     * Observe either if donation changes in [paymentViewModel]
     * [donation] data to be sent to payment process.
     */
    private fun onDonationChanged(donation: PaymentData?) {
        // A payment starts only when both the payment data and the resource uri of the selected
        // type are present. The uri is passed on as the recaptcha argument.
        if (donation != null &&
            paymentViewModel.getParamsLiveValue().donationTypeLiveData.value?.resourceUri != null
        ) {
            verifyRecaptcha(donation, paymentViewModel.getParamsLiveValue().donationTypeLiveData.value?.resourceUri!!)
        }
    }

    /**
     * Observe either the payment state changes in [paymentViewModel]
     * [paymentState] that describe if last operation was success|failed process.
     */
    private fun onPaymentStateChanged(paymentState: Response) {
        when (paymentState.status) {
            Status.LOADING -> {
                // The loading dialog is null when no payment data is set; in that case nothing is
                // shown.
                currentDialog = createLoadingDialog()
                currentDialog?.show()
            }

            Status.SUCCESS -> {
                val response = paymentState.data as DonationSuccessUI
                recaptchaInProgress = false

                currentDialog?.dismiss()
                paymentSheet?.dismiss()

                // A success that still needs 3D Secure opens the authentication flow instead of
                // the success dialog. The final result comes back through the fragment result
                // registered in onCreate.
                if (response.isReadyForPayment()) {
                    showThreeDSecureDialog(response)
                } else {
                    // The user must already be loaded at this point; if it is not, this throws.
                    val user = donationViewModel.userData.value!!
                    currentDialog =
                        createPaymentSuccessDialog(
                            response,
                            user.fullName ?: "",
                            onDismiss = ::retryDonation,
                        )
                    currentDialog?.show()
                }
            }

            Status.ERROR -> {
                recaptchaInProgress = false

                val user = donationViewModel.userData.value
                when {
                    // The blocked-user dialog is used only when the user is known, because it
                    // needs the user's contact details. Otherwise the generic error dialog is
                    // shown.
                    blockedUserComponent.isUserBlockedError(paymentState.error!!) && user != null -> {
                        currentDialog?.dismiss()
                        currentDialog =
                            blockedUserComponent.createDialog(
                                user.welleLix?.email,
                                user.welleLix?.phone,
                            )
                        currentDialog?.show()
                    }

                    else -> {
                        currentDialog?.dismiss()

                        // An empty payment method falls through to the card texts of the error
                        // dialog.
                        currentDialog =
                            createErrorDialog(
                                donationType = (paymentViewModel.selectedInstallment.value as PaymentData?)?.method ?: "",
                                retry = ::retryDonationOnDismiss,
                                onDismiss = ::postEmptyState,
                                message =
                                    paymentState
                                        .error
                                        ?.message,
                            )
                        currentDialog?.show()
                    }
                }
            }

            // The empty state, posted after an error dialog is closed, only dismisses the current
            // dialog.
            Status.EMPTY_RESPONSE -> {
                currentDialog?.dismiss()
            }
            Status.IDLE -> Unit
        }
    }

    /**
     * Called when the payment success dialog is dismissed.
     */
    private fun retryDonation() {
        donationViewModel.resetDonationState()
    }

    /**
     * Called when the payment error dialog is closed.
     */
    private fun retryDonationOnDismiss() {
        donationViewModel.resetDonationState()
    }

    /**
     * [postEmptyState] posts an empty state to [paymentViewModel]
     */
    private fun postEmptyState() {
        paymentViewModel.paymentState.setValue(Response.empty())
    }

    /**
     * Maps the [result] of the payment to the payment state of [paymentViewModel].
     */
    private fun onPaymentResult(result: UiState<DonationSuccessUI>) {
        // Loading does not change isProcessing. Success and Error both clear it, so the form can
        // be used again.
        if (result is UiState.Processing) {
            paymentViewModel.paymentState.setValue(Response.loading())
        } else if (result is UiState.Processed) {
            paymentViewModel.paymentState.setValue(Response.success(result.data))
            paymentViewModel.hideSaving()
        } else if (result is UiState.Error) {
            // The error's code comes as the backend's text (Message.Error.code); one that is not a
            // number is passed on as null.
            paymentViewModel.paymentState.setValue(Response.error(PaymentErrorThrowable(result.message, (result.info as? String)?.toIntOrNull())))
            paymentViewModel.hideSaving()
        }
    }

    /**
     * This screen displays the loading process of payment to client
     * this displays information depend of the type of payment.
     */
    private fun createLoadingDialog(): LoadingDialog? {
        val donation = paymentViewModel.selectedInstallment.value as PaymentData? ?: return null

        val builder =
            LoadingDialog.Builder(requireContext())
                .setCancelable(false)

        when (donation.method) {
            "billet" ->
                builder
                    .setTitleAndMessageRes(R.string.payment_processing, R.string.payment_processing_billet)
                    .setIcon(R.drawable.ic_loading_billet)
            "pix" ->
                builder
                    .setTitleAndMessageRes(R.string.payment_processing, R.string.payment_processing_pix)
                    .setIcon(R.drawable.ic_loading_billet)
            else ->
                builder
                    .setTitleAndMessageRes(R.string.payment_processing, R.string.payment_processing_card)
                    .setIcon(R.drawable.ic_loading_credit_card)
        }

        return builder.build()
    }

    /**
     * Called by the share action of the success dialog.
     * Requests the share content of the current donation type.
     * [dialog]: the dialog of the action.
     * [which]: the clicked button.
     */
    private fun onShareClicked(
        dialog: DialogInterface,
        which: Int,
    ) {
        // Does nothing when no donation type is selected.
        paymentViewModel.getSelectedDonationType()?.let { donationType ->
            shareRequested = true
            donationOptionsViewModel.shareDonation(donationType)
        }
    }

    private fun onDialogDismissed(
        onDismiss: () -> Unit,
        di: DialogInterface,
    ) {
        onDismiss()
    }

    /**
     * Called when the reCAPTCHA check succeeds; sends the payment once.
     * [donation] This is currently donation object is to be processed.
     * [recaptcha] Resource uri of the selected donation type.
     * [response] The reCAPTCHA response with the token.
     */
    private fun onRecaptchaSuccess(
        donation: PaymentData,
        recaptcha: String,
        response: SafetyNetApi.RecaptchaTokenResponse,
    ) {
        // A null or empty token counts as a failed check: nothing is sent and the processing flag
        // goes back to false.
        if (response.tokenResult?.isEmpty() == false
        ) {
            paymentViewModel.showSaving()

            // Sets the flag before the payment call, so a second successful reCAPTCHA callback
            // arriving before the result cannot send the same donation twice. Only a SUCCESS or
            // ERROR payment state clears it.
            if (!recaptchaInProgress) {
                recaptchaInProgress = true
                processPayment(donation, recaptcha, response.tokenResult)
            }
        } else {
            paymentViewModel.hideSaving()
        }
    }

    /**
     * Called when the reCAPTCHA check is canceled.
     */
    private fun onRecaptchaCanceled() {
        paymentViewModel.hideSaving()
    }

    /**
     * If some exception happened on reCAPTCHA process
     * shows an error message.
     * [e] The exception of the reCAPTCHA process.
     */
    private fun onRecaptchaFailure(e: Exception) {
        paymentViewModel.hideSaving()

        // A reCAPTCHA timeout shows the "reproved" text. Every other failure shows the generic
        // captcha error.
        val msgRes =
            if (e is ApiException &&
                e.status == com
                    .google
                    .android
                    .gms
                    .common
                    .api
                    .Status
                    .RESULT_TIMEOUT
            ) {
                R.string.payment_captcha_reproved
            } else {
                R.string.payment_captcha_error
            }

        requireContext().showToast(getString(msgRes))
    }

    /**
     * Shares the loaded share content of a donation type.
     * [state] the state of the share content request.
     */
    private fun showShareContent(state: Response) {
        if (state.status == Status.SUCCESS) {
            val content = state.data as ShareRequest
            ShareHelper(requireContext(), content).apply {
                // A share started from the success dialog goes straight to the share sheet. A
                // share started from the list shows the share options first. The flag is cleared
                // after each success, so later list shares are not affected.
                if (shareRequested) {
                    shareDonationDone()
                } else {
                    shareDonationType()
                }
            }

            shareRequested = false
        } else if (state.status == Status.ERROR) {
            SnackbarHelper.showLongResource(requireContext(), binding.root, R.string.share_error)
        }
    }

    /**
     * Result of the 3D Secure authentication.
     * [requestKey]: Request key of the result.
     * [bundle]: Bundle data that has the result of the authentication.
     */
    private fun onThreeDSecureResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // A result without a status string is ignored.
        val threeDSecureAuthenticationStatus =
            bundle.getString("THREE_D_SECURE_RESULT") ?: return

        // valueOf throws if the string is not a constant of
        // PaymentThreeDSecureAuthenticationStatus.
        donationViewModel.onPaymentThreeDSecureStatus(
            PaymentThreeDSecureAuthenticationStatus.valueOf(threeDSecureAuthenticationStatus),
        )
    }

    /**
     * Open a modal to capture all necessary details
     * to process payment
     * @param type [DonationType] clicked in the list.
     */
    private fun selectDonationTypeById(type: DonationType) {
        openPaymentSheet(type)
    }

    /**
     * open a modal to capture all attributes of payment
     * [donationType]
     */
    private fun onDonationTypeClicked(donationType: DonationType) {
        openPaymentSheet(donationType)
    }

    /**
     * send an analytics event with a screen view of donation.
     */
    private fun trackScreenView() {
        val kakao =
            AnalyticsEvent()
                .apply {
                    putString(
                        "screen_name",
                        "donation_home",
                    )
                }

        kakao.logEvent(requireContext(), "screen_view")
    }

    /**
     * Observe data changes over [paymentViewModel] LiveData.
     */
    fun observeSelectedDonation() {
        paymentViewModel.selectedInstallment.observe(viewLifecycleOwner) {
            onDonationChanged(it as PaymentData?)
        }
    }

    /**
     * Observe both changes on [paymentViewModel] states and [donationViewModel] states
     * and collects the events of [donationViewModel].
     */
    fun bindSendDonation() {
        paymentViewModel.paymentState.observe(viewLifecycleOwner) {
            onPaymentStateChanged(it)
        }
        donationViewModel.donationState.observe(viewLifecycleOwner) {
            onPaymentResult(it)
        }
        // Tied to the view lifecycle scope, so collection stops when the view is destroyed. Every
        // payment event closes the dialog that is open at that moment.
        viewLifecycleOwner.lifecycleScope.launch {
            donationViewModel.donationStateFlow.collect {
                currentDialog?.dismiss()
            }
        }
    }

    /**
     * Observes the share content of [donationOptionsViewModel].
     */
    private fun observePaymentState() {
        donationOptionsViewModel.shareStateLiveData.observe(viewLifecycleOwner) {
            showShareContent(it)
        }
    }

    /**
     * Creates the error dialog.
     * [donationType] is the payment method.
     * [retry] lambda called when the dialog is closed.
     * [onDismiss] lambda called by the try again button.
     * [message] has the information of error to display.
     */
    fun createErrorDialog(
        donationType: String,
        retry: () -> Unit,
        onDismiss: () -> Unit,
        message: String?,
    ): CustomDialog {
        val context = requireContext()
        // The dialog cannot be cancelled from outside and can only be left through close, which
        // calls retry, or through the button, which dismisses the dialog and then calls onDismiss.
        val builder =
            CustomDialog.Builder(context)
                .setCancelable(false)
                .setShowCloseButton(true)
                .setCloseAction { retry() }
                .setPositiveButton(context.getString(R.string.label_try_again)) { dialog, _ ->
                    dialog.dismiss()
                    onDismiss()
                }

        // A non-null message replaces the default text of the payment method, but the title always
        // follows the method.
        when (donationType) {
            "billet" ->
                builder.setTitleAndMessage(
                    context.getString(R.string.payment_billet_failed_title),
                    message ?: context.getString(R.string.payment_billet_failed_msg),
                )
            "pix" ->
                builder.setTitleAndMessage(
                    context.getString(R.string.payment_pix_failed_title),
                    message ?: context.getString(R.string.payment_pix_failed_msg),
                )
            else ->
                builder.setTitleAndMessage(
                    context.getString(R.string.payment_credit_card_failed_title),
                    message ?: context.getString(R.string.payment_credit_card_failed_msg),
                )
        }

        return builder.build()
    }

    /**
     * [createPaymentSuccessDialog] Creates the success dialog of the payment
     * [response]: Result of the payment.
     * [onDismiss]: Action called when the dialog is dismissed.
     */
    fun createPaymentSuccessDialog(
        response: DonationSuccessUI,
        donorAnonymous: String,
        onDismiss: () -> Unit,
    ): ResizableDialog {
        val context = requireContext()

        val dialog: ResizableDialog =
            when {
                // Billet takes priority over pix when both flags are set; anything else gets the
                // card message with a share button.
                response.isBillet -> {
                    BilletSuccessDialog
                        .Builder(context)
                        .setCode(response.barcodeFormatted)
                        .setDonorName(donorAnonymous)
                        .setConfirmationText(paymentViewModel.getBilletConfirmationMessage(context))
                        .build()
                }

                response.isPix -> {
                    PixSuccessDialog
                        .Builder(context)
                        .setCode(response.barcodeFormatted)
                        .build()
                }

                else -> {
                    CustomDialog
                        .Builder(context)
                        .setTitleAndMessage(
                            context.getString(R.string.payment_credit_card_success_title),
                            context.getString(R.string.payment_credit_card_success_msg),
                        )
                        .setShowCloseButton(true)
                        .setPositiveButton(getString(R.string.share_action)) { dialog, which ->
                            onShareClicked(dialog, which)
                        }
                        .build()
                }
            }

        // Every success dialog, whatever its kind, calls onDismiss when it closes, which resets
        // the payment.
        dialog.setOnDismissListener { onDialogDismissed(onDismiss, it) }

        return dialog
    }

    /**
     * verifyRecaptcha checks with reCAPTCHA that the request is not made by a robot
     * [donation]: Current selected donation to send request.
     * [recaptcha]: Resource uri of the selected donation type.
     */
    fun verifyRecaptcha(
        donation: PaymentData,
        recaptcha: String,
    ) {
        val recaptchaKey = "YOUR_RECAPTCHA_SITE_KEY"

        val task =
            SafetyNet
                .getClient(requireActivity())
                .verifyWithRecaptcha(recaptchaKey)

        // The listeners are bound to the activity, so they are removed when the activity stops and
        // no callback reaches a detached fragment.
        task
            .addOnSuccessListener(
                requireActivity(),
            ) { onRecaptchaSuccess(donation, recaptcha, it) }
            .addOnCanceledListener(requireActivity()) { onRecaptchaCanceled() }
            .addOnFailureListener(requireActivity()) { e -> onRecaptchaFailure(e) }
    }

    /**
     * Opens the payment sheet of the donation type with [preselectedTypeId]
     * once the options are loaded.
     */
    fun observePreselectedType(preselectedTypeId: Long?) {
        if (preselectedTypeId == null) return

        // If the preselected id is not in the list, nothing opens. This observer fires again on
        // every reload of the options.
        donationOptionsViewModel.donationOptions.observe(viewLifecycleOwner) { options ->
            options.donationTypeList
                .firstOrNull { it.id == preselectedTypeId }
                ?.let { openPaymentSheet(it) }
        }
    }

    /**
     * [processPayment] Sends the donation with the payment method of [donation].
     * [donation]: Donation object to be sent with details.
     * [recaptcha]: Resource uri of the selected donation type.
     * [capthchaResponse]: token of the reCAPTCHA check.
     */
    fun processPayment(
        donation: PaymentData,
        recaptcha: String,
        capthchaResponse: String,
    ) {
        // Without a user id no payment is sent and a sign-in dialog is shown instead. The
        // reCAPTCHA flag and the saving state are cleared so a later attempt can send.
        if (donationViewModel.userData.value?.id == null) {
            recaptchaInProgress = false
            paymentViewModel.hideSaving()
            AlertDialogFactory.createLoginRequiredDialog(requireActivity(), 1111).show()
            return
        }

        when (donation.method) {
            "billet" -> donationViewModel.makeBilletDonation(donation, recaptcha, capthchaResponse)
            "pix" -> donationViewModel.makePixDonation(donation, recaptcha, capthchaResponse)
            else -> {
                // Pads a one-digit month, for example 3 becomes "03". A missing month becomes
                // "00".
                var month = donation.cardExpirationMonth?.toString() ?: "00"
                if (month.length == 1) month = "0$month"

                // Cuts a four-digit year to its last two digits, for example 2031 becomes "31".
                // Together with the month this gives an expiry such as "03/31".
                var year = donation.cardExpirationYear?.toString() ?: "00"
                if (year.length == 4) year = year.substring(2, 4)

                donationViewModel.makeCreditCardDonation(
                    CreditCardUI(
                        0,
                        donation.fullName ?: "",
                        donation.cardNumber ?: "",
                        "$month/$year",
                        donation.securityCode ?: "",
                        FlagUI.AMEX,
                    ),
                    donation,
                    recaptcha,
                    capthchaResponse,
                )
            }
        }
    }

    /**
     * Shows the 3D Secure authentication of the payment.
     */
    fun showThreeDSecureDialog(response: DonationSuccessUI) {
        // Both values are required before launching. A missing one throws IllegalArgumentException
        // instead of opening an empty authentication page.
        require(response.threeDSecure != null)
        require(response.paymentData != null)
        ThreeDSecureLauncherDialog
            .newInstance(response.threeDSecure, response.paymentData)
            .show(requireActivity().supportFragmentManager, "ThreeDSecurityLauncherDialog")
    }

    /**
     * Apply options to screen.
     * [state] loaded donation options.
     */
    fun applyDonationOptions(state: DonationOptionsUI) {
        // Shortcuts
        if (state.donationHighLightTypeList.isNotEmpty()) {
            horizontalAdapter = DonationHighlightAdapter { donationType ->
                onDonationTypeClicked(donationType)
            }
            binding.secondaryRecyclerView.adapter = horizontalAdapter
            horizontalAdapter.addItems(state.donationHighLightTypeList)
            binding.showHighlightGroup()
        } else {
            binding.hideHighlightGroup()
        }

        // Donation types list
        if (state.donationTypeList.isNotEmpty()) {
            donationTypeAdapter.setItems(state.donationTypeList)
            binding.showProjectsGroup()
        } else {
            binding.hideProjectsGroup()
        }

        if (state.hasBankAccountList) {
            binding.showAccountGroup()
        } else {
            binding.hideAccountGroup()
        }
    }

    /**
     * Opens the [PaymentFragment] for the [donationType],
     * reusing the sheet when it already exists.
     * [donationType] is the type of donation.
     */
    fun openPaymentSheet(donationType: DonationType) {
        // The type is selected in the shared view model before the sheet opens, so the sheet reads
        // the new type rather than the previous one.
        paymentViewModel.setDonationType(donationType)

        // Reuses an existing sheet and resets it, so one PaymentFragment instance serves every
        // donation type. Any other BottomSheetDialogFragment is kept as it is.
        paymentSheet =
            when (paymentSheet) {
                null -> PaymentFragment()
                else -> (paymentSheet as? PaymentFragment)?.apply { reset() } ?: paymentSheet
            }

        // Shows the sheet only if it is not already attached, because showing an attached fragment
        // a second time would add it to the manager twice.
        if (!childFragmentManager.fragments.contains(paymentSheet)) {
            paymentSheet?.show(childFragmentManager, null)
        }
    }

    /**
     * Configure view of list of donation types
     */
    fun setupDonationTypeList() {
        val context = requireContext()
        // Predictive item animations are turned off for this two-column grid.
        val gridLayoutManager: GridLayoutManager =
            object : GridLayoutManager(context, 2) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }

        binding.recyclerView.layoutManager = gridLayoutManager
        // The span count of 2 must match the grid's column count, or the spacing goes to the wrong
        // edges.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                false,
            ),
        )
        binding.recyclerView.adapter = donationTypeAdapter
        // Fixed size is fine here because the list size does not change with its content.
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Configure view of shortcuts
     */
    fun setupShortcutList() {
        binding.secondaryRecyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        binding.secondaryRecyclerView.adapter = horizontalAdapter
        binding.secondaryRecyclerView.addItemDecoration(
            SpacingItemDecoration(resources.getDimension(R.dimen.padding_or_margin_micro).toInt(), false),
        )
        binding.secondaryRecyclerView.addItemDecoration(
            EdgeSpacingItemDecoration(resources.getDimension(R.dimen.padding_or_margin_medium).toInt(), 0),
        )
        binding.secondaryRecyclerView.setHasFixedSize(true)
    }

    /**
     * Set up the click listeners of the buttons of the fragment.
     */
    private fun setupClickListeners() {
        binding.bodySection.button.setOnClickListener {
            donationOptionsViewModel.retrieveDonationTypes()
        }

        binding.headerSection.reloadButton.setOnClickListener {
            donationOptionsViewModel.retrieveDonationTypes()
        }

        binding.primaryButton.setOnClickListener {
            BankAccountActivity.start(requireActivity(), donationOptionsViewModel.buildBankAccountNames())
        }

        binding.retryButton.setOnClickListener {
            UrlLauncher.open(
                requireActivity(),
                getString(R.string.online_donation_link),
                getString(R.string.online_donation_title),
            )
        }
    }

    companion object {
        fun newInstance(): DonationsFragment {
            // No arguments are set; the preselected type stays null unless it is set in some other
            // way.
            val args = Bundle()
            return DonationsFragment().apply {
                arguments = args
            }
        }
    }
}
