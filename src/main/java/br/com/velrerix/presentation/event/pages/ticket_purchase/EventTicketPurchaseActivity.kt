/*
 * Runs a multi-step ticket checkout: a pager whose step changes come from
 * EventTicketPurchaseViewModel navigation events, with a clickable step indicator kept in sync.
 * Buying goes through PaymentViewModel, where a money value is applied and proceedPayment runs
 * once isValueConfirmed turns true. The booking result then picks the closing UI: a success sheet,
 * billet or Pix dialogs, or an error or blocked-user dialog. Login inside the flow combines
 * LoginViewModel state with Google One Tap, whose token is posted to the backend; a successful
 * login clears the tickets and rebuilds the steps. The caller gets result code 98 or 99 through
 * finishPurchase.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import analytics.AnalyticsEvent
import analytics.UserSession
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import callback.ApiCallback
import network.ApiClient
import binding.delegate.ViewBindings
import br.com.velrerix.R
import br.com.velrerix.common.extension.showLongToast
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.ResponseParser
import app.databinding.EventTicketPurchaseBinding3 as EventTicketPurchaseActivityBinding
import app.databinding.EventTicketPurchaseBilletItemBinding
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.google.LoginGoogleRequest
import br.com.velrerix.models.google.LoginGoogleResponseError
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.ticket_purchase.LoginBottomSheetDialogFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.TicketPurchaseBottomSheetFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.TicketPurchaseBottomSheetFragment2 as TicketPurchaseSuccessBottomSheetFragment
import br.com.velrerix.presentation.event.model.EventSessionModel as EventTransactionModel
import br.com.velrerix.presentation.event.model.isComplete
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState as CreditCardFacadeProvider
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.user.login.LoginViewModel
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity
import br.com.velrerix.presentation.user.register.RegisterActivity
import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import app.checkout.analytics.AdvanceStepTicketCheckoutEvent
import app.checkout.analytics.BackStepTicketCheckoutEvent
import app.checkout.analytics.ExitTicketCheckoutEvent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialogs.CustomDialog
import app.dialogs.LoadingDialog
import app.dialogs.PixSuccessDialog
import app.dialogs.ResizableDialog
import ecommerce.ProductViewTracker
import events.CacheClearRequest
import app.ui.helpers.AlertDialogFactory
import util.ClipboardUtil
import app.ui.helpers.SnackbarHelper
import helpers.hideKeyboard
import java.net.HttpURLConnection
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.helper.EmailLauncher
import app.helper.PhoneLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import retrofit2.Call
import retrofit2.Response
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.distinctUntilChanged
import ticketpayment.TicketPurchasePaymentAdapter
import app.search.state.UiState

class EventTicketPurchaseActivity :
    BaseColoredStatusBarActivity(),
    ApiCallback.LifecycleProvider {
    companion object {
        /**
         * Opens the checkout for a result, with request code 100 by default; finishPurchase later
         * answers with result code 98 or 99.
         */
        fun start(
            activity: Activity,
            requestCode: Int = 100,
        ) {
            val intent = Intent(activity, EventTicketPurchaseActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Replaced on each setupSteps call, including the call made after a login.
     */
    private var stepsPagerAdapter: StepsPagerAdapter? = null
    private lateinit var oneTapClient: SignInClient
    private lateinit var signUpRequest: BeginSignInRequest
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Holds the most recent Google login request, as enqueued in registerActivityResult.
     */
    private var call: Call<*>? = null
    /**
     * Starts at 0 and is passed to RegisterActivity.openFromGoogle as the request code.
     */
    private var requestCode: Int = 0
    private lateinit var mLoadingDialog: LoadingDialog
    private var ticketPurchaseBottomSheet: BottomSheetDialogFragment? = null
    private var loginBottomSheet: BottomSheetDialogFragment? = null
    private val binding by ViewBindings.activityBinding<EventTicketPurchaseActivityBinding>(R.layout.event_ticket_purchase_activity)
    private var progressDialog: ProgressDialog? = null
    private lateinit var blockedUserComponent: BlockedUserComponent
    private var resizableDialog: ResizableDialog? = null
    private var productTracker: ProductViewTracker? = null

    // Checkout Analytics Events
    private var backStepEvent: BackStepTicketCheckoutEvent? = null
    private var advanceStepEvent: AdvanceStepTicketCheckoutEvent? = null
    private var exitEvent: ExitTicketCheckoutEvent? = null

    private val ticketPurchaseViewModel: EventTicketPurchaseViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Koin resolves this lazily, so the event status passed in is whatever
     * ticketPurchaseViewModel.event holds at first access (possibly null). The view model also
     * gets a CreditCardFacadeProvider that wraps a TicketPurchasePaymentAdapter around the ticket
     * view model.
     */
    private val paymentViewModel: PaymentViewModel by viewModel(
        parameters = {
            val model = ticketPurchaseViewModel.event.value

            parametersOf(
                model?.status,
                CreditCardFacadeProvider(
                    TicketPurchasePaymentAdapter(ticketPurchaseViewModel),
                ),
            )
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the payment view model before the screen is bound
        paymentViewModel

        binding.setViewModel(ticketPurchaseViewModel)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        // The order matters where it touches lateinit fields. LiveData observers get values only
        // once the activity is started, so mLoadingDialog, blockedUserComponent and oneTapClient
        // are set before their observers can fire. The flow collector in observeUnlockUserResponse
        // may run right away, so setupUnlockUserComponent has to come before it.
        setupToolbar()
        setupSteps()
        observeNavigation()
        observeBookingResult()
        setupLoadingDialog()
        setupUnlockUserComponent()
        observeUnlockUserResponse()
        observeEvent()
        setupObservers()
        setupGoogleSignIn()
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it runs here in onCreate.
        registerActivityResult()
        observePaymentState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from register or password screens logs another
        // screen_view.
        trackScreenView()
    }

    override fun onBackPressed() {
        if (exitEvent == null) {
            exitEvent = ExitTicketCheckoutEvent(this)
        }
        // currentItem is zero-based; adding 1 reports a one-based step number, so the first page
        // is step 1.
        val currentStep = binding.ticketPager.currentItem + 1
        exitEvent?.trackExit(currentStep)
        super.onBackPressed()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only the default register request. Login and purchase state are then reset
        // exactly as after any other successful login.
        if (requestCode == RegisterActivity.DEFAULT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onPurchaseFinished()
            loginBottomSheet?.dismiss()
        }
    }

    private fun setupToolbar() {
        setToolbar(binding.includedFooter.toolbar)
        title = getString(R.string.event_ticket_purchase_toolbar_title)
    }

    /**
     * Builds the step titles from the view model's steps and hands the same list to the pager, so
     * stepper and pages match one to one.
     */
    fun setupSteps() {
        val steps = ticketPurchaseViewModel.steps
        setStepper(steps.map { getString(it.titleRes) })
        setupPager(steps)
    }

    private fun observeNavigation() {
        // Each navigation result carries a payload whose type depends on the option: an Int step
        // index for NEXT and BACK, a Throwable for VALIDATION_ERROR.
        ticketPurchaseViewModel.navigation.observe(this) { navigationResult ->
            when (navigationResult.options) {
                EventTicketPurchaseNavigationOptions.NEXT -> {
                    goToStep(navigationResult.payload as Int)
                    this@EventTicketPurchaseActivity.hideKeyboard()
                }

                EventTicketPurchaseNavigationOptions.BACK -> {
                    val step = navigationResult.payload as Int
                    // A BACK payload of -1 ends the screen through finishPurchase(false). That
                    // path calls the base class onBackPressed, so this activity's override and its
                    // exit tracking are skipped.
                    if (step == -1) {
                        this.finishPurchase(false)
                    } else {
                        goToStep(step)
                        this@EventTicketPurchaseActivity.hideKeyboard()
                    }
                }

                EventTicketPurchaseNavigationOptions.BUY_TICKETS -> {
                    // True only when the view model says no payment is required and the credit
                    // card method is selected; in that case only the payment loading is shown.
                    val isUserFreeEventAccess =
                        !ticketPurchaseViewModel.isPaymentRequired &&
                            paymentViewModel.isCreditCardMethodSelected()
                    val isAddingCard = paymentViewModel.creditCardFormVisibleLive.value == true
                    if (isUserFreeEventAccess) {
                        paymentViewModel.showLoading()
                    } else if (isAddingCard) {
                        SnackbarHelper.showLongResource(
                            baseContext,
                            binding.root,
                            R.string.event_ticket_purchase_tickets_not_possible_while_adding_card,
                        )
                    } else {
                        // Applies the ticket total; the later confirmation in observePaymentState
                        // applies finalTotalLive instead before paying.
                        paymentViewModel.applyMoneyValue(ticketPurchaseViewModel.ticketsTotalLive.value)
                    }
                }

                EventTicketPurchaseNavigationOptions.VALIDATION_ERROR -> {
                    // A payload that is not a Throwable ends this observer call silently;
                    // throwable types not listed below also show nothing.
                    val exception = navigationResult.payload as? Throwable ?: return@observe

                    when (exception) {
                        is EventTicketPurchaseViewModel.NoTicketsAddedThrowable -> {
                            SnackbarHelper.showLongResource(
                                baseContext,
                                binding.root,
                                R.string.event_ticket_purchase_no_ticket_selected,
                            )
                        }
                        is EventTicketPurchaseViewModel.InvalidEmailConfirmation -> {
                            SnackbarHelper.showLongResource(
                                baseContext,
                                binding.root,
                                R.string.event_ticket_purchase_tickets_emails_do_not_match,
                            )
                        }

                        is EventTicketPurchaseViewModel.MissingBuyerInfo -> {
                            SnackbarHelper.showLongResource(
                                baseContext,
                                binding.root,
                                R.string.event_ticket_purchase_fields_not_correctly_filled,
                            )
                        }

                        is EventTicketPurchaseViewModel.MissingTicketsInfo -> {
                            SnackbarHelper.showLongResource(
                                baseContext,
                                binding.root,
                                R.string.event_ticket_purchase_tickets_not_correctly_filled,
                            )
                        }

                        is EventTicketPurchaseViewModel.NoPaymentMethodsAvailable -> {
                            // The amount is formatted into the message and may be null when the
                            // event or its price is missing.
                            val value = ticketPurchaseViewModel.event.value?.status?.price?.amount
                            val dialog =
                                AlertDialogFactory.showMessage(
                                    this@EventTicketPurchaseActivity,
                                    getString(R.string.payment_no_available_payments, value),
                                    { dialog, _ -> dialog?.dismiss() },
                                    getString(R.string.label_ok),
                                )
                            dialog.show()
                        }
                    }
                }

                else -> {
                    /* no-op */
                }
            }
        }
    }

    fun setupObservers() {
        ticketPurchaseViewModel.apply {
            // The observed value only decides whether the sheet is shown (non-null) or dismissed
            // (null).
            buyerInfoDialog.observe(this@EventTicketPurchaseActivity) { showTicketPurchaseSheet(it) }
            loginDialog.observe(this@EventTicketPurchaseActivity) { showLoginSheet(it) }
            loadingLive.observe(this@EventTicketPurchaseActivity) {
                // On true, every activity in the task is finished, SyvoNixActivity is started and
                // registration is opened.
                if (it) {
                    finishAffinity()
                    SyvoNixActivity.start(this@EventTicketPurchaseActivity)
                    openRegister()
                }
            }
            successLive.observe(this@EventTicketPurchaseActivity) {
                if (it) {
                    finishAffinity()
                    SyvoNixActivity.start(this@EventTicketPurchaseActivity)
                }
            }
        }

        loginViewModel.apply {
            // collectLatest runs for the lifecycleScope's lifetime, and a newer state cancels
            // handling of the previous one.
            lifecycleScope.launch {
                uiState.collectLatest { state ->
                    when (state) {
                        is UiState.Error -> {
                            showLongToast(getString(R.string.login_error_message))
                            hideProgress()
                        }

                        is UiState.Idle -> hideProgress()

                        is UiState.Processed -> {
                            // onLoginSuccess already hides the progress dialog; hideProgress is
                            // then called again.
                            onLoginSuccess("regular")
                            hideProgress()
                        }

                        is UiState.Processing -> showProgress(getString(R.string.login_text_performing_login))
                    }
                }
            }
            this.errorMessage.observe(this@EventTicketPurchaseActivity) { message ->
                message?.let {
                    // message.stringId is a string resource id, resolved here before the toast.
                    showLongToast(getString(message.stringId))
                    clearError()
                }
            }
            this.dialog.observe(this@EventTicketPurchaseActivity) {
                // Each of these LiveData flags is acted on only when true, and the matching hide
                // call follows so it can be reset.
                if (it) {
                    openRegister()
                    hideDialog()
                }
            }
            this.progress.observe(this@EventTicketPurchaseActivity) {
                if (it) {
                    openPasswordRecovery()
                    hideProgress()
                }
            }
            this.error.observe(this@EventTicketPurchaseActivity) {
                if (it) {
                    // beginSignIn is asynchronous and hideDialog runs right away, before either
                    // listener fires. Both listeners are bound to this activity, so the Tasks API
                    // drops them when the activity stops.
                    oneTapClient.beginSignIn(signUpRequest)
                        .addOnSuccessListener(this@EventTicketPurchaseActivity) { result ->
                            val intentSender =
                                result.pendingIntent.intentSender
                            val intentSenderRequest =
                                IntentSenderRequest.Builder(intentSender).build()
                            activityResultLauncher.launch(intentSenderRequest)
                        }
                        .addOnFailureListener(this@EventTicketPurchaseActivity) {
                            showLongToast(getString(R.string.login_with_google_error))
                        }
                    hideDialog()
                }
            }
        }
    }

    fun observeEvent() {
        ticketPurchaseViewModel.event.observe(this) {
            if (it != null) {
                // The tracker is created once and reused for later event emissions.
                if (productTracker == null) {
                    productTracker = ProductViewTracker(this)
                }
                // Uses the currency of the first ticket type, falling back to an empty string when
                // there are no ticket types or no price.
                val currency = it.entity.ticketTypes?.firstOrNull()?.price?.currency?.name ?: ""
                productTracker?.trackProductView(null, currency, emptyList())
            }
        }
    }

    fun observePaymentState() {
        // distinctUntilChanged lets only a change in value through, so a repeated true does not
        // pay twice. observeBookingResult sets the flag back to false after every success or
        // error, which lets the next true get through.
        paymentViewModel.isValueConfirmed.distinctUntilChanged().observe(this) {
            if (it) {
                paymentViewModel.applyMoneyValue(ticketPurchaseViewModel.finalTotalLive.value)
                paymentViewModel.proceedPayment()
            }
        }
    }

    fun observeBookingResult() {
        ticketPurchaseViewModel.apply {
            bookingLive.observe(this@EventTicketPurchaseActivity) { response ->
                when (response.status) {
                    Status.LOADING -> mLoadingDialog.show()
                    Status.SUCCESS -> {
                        // A SUCCESS response is expected to carry the transaction model; the cast
                        // throws otherwise.
                        val event = response.data as EventTransactionModel

                        mLoadingDialog.cancel()
                        paymentViewModel.isValueConfirmed.value = false

                        // A complete transaction ends here: the loading dialog is closed and no
                        // success, billet or Pix UI is shown.
                        if (event.isComplete()) {
                            return@observe
                        }
                        handleEventTransaction(event)
                    }

                    Status.ERROR -> {
                        mLoadingDialog.cancel()
                        val userData = ticketPurchaseViewModel.userLive.value

                        // A null error is replaced by an empty Throwable for the check. The
                        // blocked-user dialog needs user data, and it prefers phone2 over phone.
                        if (blockedUserComponent.isUserBlockedError(response.error ?: Throwable()) && userData != null) {
                            blockedUserComponent
                                .createDialog(
                                    email = userData.welleLix?.email,
                                    phone =
                                        userData.welleLix?.phone2 ?: userData.welleLix?.phone,
                                ).show()
                            paymentViewModel.isValueConfirmed.value = false
                        } else {
                            showPurchaseError(message = response.error?.message)
                            paymentViewModel.isValueConfirmed.value = false
                        }
                    }

                    else -> mLoadingDialog.cancel()
                }
            }
        }
    }

    fun observeUnlockUserResponse() {
        lifecycleScope.launch {
            ticketPurchaseViewModel.unlockUserState.collect(
                object : FlowCollector<UiState<Unit>> {
                    override suspend fun emit(value: UiState<Unit>) {
                        // Every state that has a dialog first dismisses the current one, so at
                        // most one resizableDialog is shown. Other states leave the current dialog
                        // as it is.
                        when (value) {
                            is UiState.Processing -> {
                                resizableDialog?.dismiss()
                                resizableDialog = blockedUserComponent.createLoadingDialog()
                                resizableDialog?.show()
                            }

                            is UiState.Processed -> {
                                resizableDialog?.dismiss()
                                resizableDialog = blockedUserComponent.createSuccessDialog()
                                resizableDialog?.show()
                            }

                            is UiState.Error -> {
                                resizableDialog?.dismiss()
                                resizableDialog = blockedUserComponent.createErrorDialog()
                                resizableDialog?.show()
                            }

                            else -> { /* Doesn't have any action */ }
                        }
                    }
                },
            )
        }
    }

    fun setupLoadingDialog() {
        // Not cancelable, so the user cannot close it while a booking request is in progress;
        // observeBookingResult closes it.
        mLoadingDialog =
            LoadingDialog.Builder(this)
                .setCancelable(false)
                .setTitleAndMessageRes(
                    R.string.event_ticket_purchase_send_buying_ticket_request_title,
                    R.string.event_ticket_purchase_send_buying_ticket_request_subtitle,
                )
                .build()
    }

    fun setupUnlockUserComponent() {
        // Passes the activity twice, the email and phone launch functions, and the view model's
        // unlockUser as the action behind the unlock dialog.
        blockedUserComponent =
            BlockedUserComponent(
                this,
                this,
                EmailLauncher(this)::sendEmail,
                PhoneLauncher(this)::callPhone,
                ticketPurchaseViewModel::unlockUser,
            )
    }

    fun setupGoogleSignIn() {
        // Google Login Setup
        oneTapClient = Identity.getSignInClient(this)
        // setFilterByAuthorizedAccounts(false) offers every Google account on the device, not only
        // those already used with this app, so new users can sign up.
        signUpRequest =
            BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(getString(R.string.client_web_id))
                        .setFilterByAuthorizedAccounts(false)
                        .build(),
                )
                .build()
    }

    fun registerActivityResult() {
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
            ) { result ->
                hideProgress()

                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        showProgress(getString(R.string.login_text_performing_login))
                        val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
                        val googleIdToken = credential.googleIdToken
                        val request = LoginGoogleRequest(googleIdToken)
                        // The Google ID token is sent to the backend login endpoint, and the call
                        // is kept in the call field.
                        val loginCall = ApiClient.createService(VelreRixApi::class.java).makeLoginGoogle(request)
                        call = loginCall
                        loginCall?.enqueue(
                            ApiCallback(
                                object : ApiCallback.ApiCallbackListener {
                                    override fun onResponse(
                                        call: Call<*>,
                                        response: Response<*>,
                                    ) {
                                        // A success needs both a 2xx status and a non-null body,
                                        // because saveUser casts the body into the stored user.
                                        if (response.isSuccessful && response.body() != null) {
                                            saveUser(response)
                                            onLoginSuccess("google")
                                        } else {
                                            when (response.code()) {
                                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                                    // Unknown Google account: the user is sent to register
                                                    hideProgress()
                                                    val loginGoogleResponseError =
                                                        ResponseParser.fromErrorBody(
                                                            response,
                                                            LoginGoogleResponseError::class.java,
                                                        )

                                                    // A 401 with an additional field opens registration
                                                    // prefilled from the Google credential; a 401
                                                    // without it only shows a generic error.
                                                    if (loginGoogleResponseError.additional != null) {
                                                        RegisterActivity.openFromGoogle(
                                                            this@EventTicketPurchaseActivity,
                                                            credential.googleIdToken,
                                                            credential.id,
                                                            credential.givenName,
                                                            requestCode,
                                                        )
                                                    } else {
                                                        showLongToast(getString(R.string.login_msg_google_generic_error))
                                                    }
                                                }

                                                // A 402 hands over to PendingPaymentActivity and
                                                // closes this checkout.
                                                HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                                                    PendingPaymentActivity.start(this@EventTicketPurchaseActivity)
                                                    finish()
                                                }

                                                else -> {
                                                    hideProgress()
                                                    showLongToast(getString(R.string.login_msg_google_generic_error))
                                                }
                                            }
                                        }
                                    }

                                    override fun onFailure(
                                        call: Call<*>,
                                        e: Throwable,
                                    ) {
                                        showLongToast(
                                            if (e is UnknownHostException) {
                                                getString(R.string.error_internet_unavailable)
                                            } else {
                                                getString(R.string.error_internet_generic)
                                            },
                                        )
                                    }
                                },
                                this,
                            ),
                        )
                    }

                    // Result codes other than OK and CANCELED are ignored.
                    Activity.RESULT_CANCELED -> {
                        showLongToast(getString(R.string.login_with_google_cancelled))
                    }
                }
            }
    }

    fun saveUser(response: Response<*>) {
        // Stores the user and their authorization token in UserSession under a fixed preference
        // key.
        with(UserSession.getInstance()) {
            val person = response.body() as BasicUserPerson?
            setUser(person)
            putString("PREFERENCES_AUTHORIZATION_KEY", person?.authorization)
        }
    }

    /**
     * Answers ApiCallback.LifecycleProvider with the activity's destroyed state.
     */
    override val isDestroyedState: Boolean
        get() = isDestroyed

    /**
     * Posts a cache-clear event on the default EventBus and logs a login analytics event tagged
     * with the login type ("regular" or "google"). The purchase state is then reset and the login
     * sheet closed.
     */
    private fun onLoginSuccess(loginType: String) {
        EventBus.getDefault().post(CacheClearRequest())
        hideProgress()
        AnalyticsEvent().apply {
            putString("login_type", loginType)
            logEvent(this@EventTicketPurchaseActivity, "login")
        }
        onPurchaseFinished()
        loginBottomSheet?.dismiss()
    }

    /**
     * Clears the selected tickets, then builds a new pager adapter and stepper from the view
     * model's current steps.
     */
    fun onPurchaseFinished() {
        ticketPurchaseViewModel.clearTickets()
        setupSteps()
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "event_ticket_purchase")
            logEvent(this@EventTicketPurchaseActivity, "screen_view")
        }
    }

    fun setupPager(steps: List<TicketPurchaseStep>) {
        StepsPagerAdapter(steps = steps, fragmentManager = supportFragmentManager).also {
            stepsPagerAdapter = it
            binding.ticketPager.adapter = it
            // Paging is turned off, so steps change by setting currentItem in goToStep and in the
            // stepper click listener.
            binding.ticketPager.pagingEnabled = false
        }
        binding.ticketPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // Do Nothing
                }

                override fun onPageSelected(position: Int) {
                    binding.stepView.setCurrentStep(position, enableBackTracking = true)

                    // Track checkout step navigation
                    val previousStep = binding.ticketPager.previousItem
                    // Compares with the pager's previous item to pick the event. Moving from index
                    // 1 to 2 tracks an advance from step 2 to 3; moving from index 2 to 0 tracks a
                    // back step from 3 to 1. An equal index takes the back branch.
                    if (position > previousStep) {
                        // Advancing step
                        if (advanceStepEvent == null) {
                            advanceStepEvent = AdvanceStepTicketCheckoutEvent(baseContext)
                        }
                        advanceStepEvent?.trackStepAdvance(previousStep + 1, position + 1)
                    } else {
                        // Going back or staying on the same step
                        if (backStepEvent == null) {
                            backStepEvent = BackStepTicketCheckoutEvent(baseContext)
                        }
                        backStepEvent?.trackStepBack(previousStep + 1, position + 1)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Do Nothing
                }
            },
        )
    }

    fun setStepper(steps: List<String>) {
        binding.stepView.setSteps(steps)
        binding.stepView.setOnStepClickListener { step ->
            if (step < binding.ticketPager.currentItem) {
                binding.ticketPager.currentItem = step
                binding.stepView.setCurrentStep(step, enableBackTracking = true)
            }
        }
    }

    /**
     * Keeps pager and step indicator on the same zero-based index.
     */
    fun goToStep(step: Int) {
        binding.ticketPager.currentItem = step
        binding.stepView.setCurrentStep(step, enableBackTracking = true)
    }

    fun finishPurchase(
        isUserCancelled: Boolean,
        isPurchaseSuccessful: Boolean = false,
    ) {
        // With isPurchaseSuccessful true the result is 98 whatever isUserCancelled is. With only
        // isUserCancelled true it is 99, and both finish. With neither, the base class back
        // handling runs and no result is set here.
        if (isUserCancelled || isPurchaseSuccessful) {
            if (isPurchaseSuccessful) {
                setResult(98)
            } else {
                setResult(99)
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun showPurchaseError(message: String?) {
        SnackbarHelper.showLongText(
            baseContext,
            binding.root,
            if (message.isNullOrBlank()) getString(R.string.event_ticket_purchase_buy_ticket_error) else message,
        )
    }

    fun showProgress(message: String) {
        // Returns without showing anything once the activity is destroyed.
        if (isDestroyedState) return

        // Each call creates a new cancelable, indeterminate dialog and stores it in
        // progressDialog.
        progressDialog = ProgressDialog(this)
        progressDialog?.let {
            it.setMessage(message)
            it.isIndeterminate = true
            it.setCancelable(true)
            it.show()
        }
    }

    fun hideProgress() {
        // Dismisses only when a dialog was created and the activity is still alive; the reference
        // is kept afterwards.
        if (progressDialog != null && !isDestroyed) {
            progressDialog?.dismiss()
        }
    }

    fun showPurchaseSuccessSheet() {
        TicketPurchaseSuccessBottomSheetFragment.newInstance().apply {
            // Not cancelable, so the success sheet cannot be closed by tapping outside or pressing
            // back.
            isCancelable = false
            show(supportFragmentManager, TicketPurchaseSuccessBottomSheetFragment.TAG)
        }
    }

    fun handleEventTransaction(data: Any?) {
        val event = data as? EventTransactionModel
        // A missing event or missing priceFree counts as free. For example, with isPaymentRequired
        // false and priceFree null, the success sheet is shown.
        val isEventTicketFree = event?.entity?.priceFree ?: true
        val payment = event?.payment

        // Checked in order: free access, then boleto payment (showPixDialog), then Pix payment
        // (showPixCopyDialog with the key, or "" when it has none). Anything else goes to
        // showPurchaseSuccessDialog.
        if (ticketPurchaseViewModel.isPaymentRequired.not() && isEventTicketFree) {
            showPurchaseSuccessSheet()
        } else if (event != null && payment?.isBoleto() == true) {
            showPixDialog(event)
        } else if (event != null && payment?.isPix() == true) {
            showPixCopyDialog(event.entity.pixKey ?: "")
        } else {
            showPurchaseSuccessDialog()
        }
    }

    fun showPixDialog(event: EventTransactionModel) {
        val pixInfoBinding =
            EventTicketPurchaseBilletItemBinding.inflate(layoutInflater)

        val dialogBuilder =
            AlertDialog.Builder(this).apply {
                setView(pixInfoBinding.root)
            }
        // The layout binds to the transaction model, and the lifecycle owner lets its digitsCopied
        // LiveData refresh the view.
        pixInfoBinding.ticket = event
        pixInfoBinding.lifecycleOwner = this@EventTicketPurchaseActivity
        val dialog = dialogBuilder.create()
        // Close and copy actions are stored on the model so the bound layout can call them after
        // the dialog exists.
        event.closeDialog = { finishPurchaseDialog(dialog) }
        event.copyCode = { copyBilletCode(this@EventTicketPurchaseActivity, event) }

        // The transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    private fun finishPurchaseDialog(dialog: AlertDialog) {
        dialog.dismiss()
        // Payment-required purchases end the activity with result 99; otherwise the success sheet
        // follows.
        if (ticketPurchaseViewModel.isPaymentRequired) {
            this@EventTicketPurchaseActivity.finishPurchase(isUserCancelled = true)
        } else {
            this@EventTicketPurchaseActivity.showPurchaseSuccessSheet()
        }
    }

    private fun copyBilletCode(
        activity: Activity,
        event: EventTransactionModel,
    ) {
        ClipboardUtil.copyText(
            activity.baseContext,
            activity.getString(R.string.payment_billet_success_hint_barcode),
            event.billetDigitsRaw,
        )

        // The flag goes true now, and DigitsCopiedTimer sets it back to false three seconds later.
        event.digitsCopied.value = true
        DigitsCopiedTimer(event).start()
    }

    fun showPurchaseSuccessDialog() {
        if (ticketPurchaseViewModel.isPaymentRequired.not()) {
            showPurchaseSuccessSheet()
        } else {
            // Only shown when payment is required. Neither button can be skipped, since the dialog
            // is not cancelable.
            CustomDialog.Builder(this)
                .setCancelable(false)
                .setTitleAndMessageRes(
                    R.string.event_ticket_purchase_buy_ticket_success_title,
                    R.string.event_ticket_purchase_buy_ticket_success_subtitle,
                )
                .setPositiveButton(getString(R.string.event_ticket_purchase_buy_ticket_success_positive_button)) { dialog, _ ->
                    this.apply {
                        dialog.dismiss()
                        // finishPurchase sets result 98 and finishes; finish is then called again.
                        finishPurchase(true, isPurchaseSuccessful = true)
                        finish()
                    }
                }.setNegativeButton(getString(R.string.event_ticket_purchase_buy_ticket_success_negative_button)) { dialog, _ ->
                    this.apply {
                        dialog.dismiss()
                        // Sets result 99 and finishes the activity.
                        finishPurchase(true)
                    }
                }.build()
                .show()
        }
    }

    fun showPixCopyDialog(pixKey: String) {
        val dialog =
            PixSuccessDialog.Builder(this, true)
                .setCode(pixKey)
                .build()
        // Runs on every dismissal, however the dialog was closed. Payment-required purchases end
        // with result 99; otherwise the success sheet is shown.
        dialog.setOnDismissListener {
            dialog.dismiss()
            if (ticketPurchaseViewModel.isPaymentRequired) {
                this.finishPurchase(isUserCancelled = true)
            } else {
                this.showPurchaseSuccessSheet()
            }
        }
        dialog.show()
    }

    fun showTicketPurchaseSheet(fragment: BottomSheetDialogFragment?) {
        // A non-null argument only signals "show": a fresh sheet instance is created and the
        // argument itself is not used. Null dismisses the last sheet shown.
        fragment?.let {
            ticketPurchaseBottomSheet = TicketPurchaseBottomSheetFragment.newInstance()
            ticketPurchaseBottomSheet?.apply {
                // The purchase sheet is not cancelable, so it closes only through a null signal;
                // the login sheet below keeps the default cancelable setting.
                isCancelable = false
                show(supportFragmentManager, TicketPurchaseBottomSheetFragment.tag)
            }
        } ?: let {
            ticketPurchaseBottomSheet?.dismiss()
        }
    }

    fun showLoginSheet(fragment: BottomSheetDialogFragment?) {
        // Same signal rule as the purchase sheet. The reference kept here is also dismissed by
        // onLoginSuccess and onActivityResult.
        fragment?.let {
            loginBottomSheet = LoginBottomSheetDialogFragment.newInstance()
            loginBottomSheet?.apply {
                show(supportFragmentManager, LoginBottomSheetDialogFragment.TAG)
            }
        } ?: let {
            loginBottomSheet?.dismiss()
        }
    }

    fun openRegister() {
        // Uses RegisterActivity's default request code, which is the one onActivityResult checks
        // for.
        RegisterActivity.openWithDefaultRequest(this)
    }

    fun openPasswordRecovery() {
        PasswordRecoveryActivity.launch(this)
    }
}
