/*
 * Keeps the state of a ticket purchase from the chosen amounts to the placed transaction.
 * Ticket-type rows hold quantities, and notifyTicketListObserver turns them into one purchase
 * model per ticket, the cart and the totals; the coupon state then sets the final total. navigate
 * checks the current step before moving currentStep. createTransaction builds the request from
 * each ticket's answers and the coupon, and handleThreeDSecureResult later rewrites that booking
 * result. Lasting state goes out through LiveData, and one-off coupon answers through shared
 * flows.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import analytics.UserSession
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.ticket.EventDiscountCoupon
import app.event.ticket.EventTransactionInput
import app.event.ticket.EventTransactionTicketAdditionalInfoInput
import app.event.ticket.EventTransactionTicketInput
import app.model.Response
import app.profile2.User2
import app.search.state.UiState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.event.model.EventSessionModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldEnumChoiceModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.UploadResultModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import payment2.PaymentData
import app.checkout.analytics.UseMyInformationEvent
import app.usecase5.EventHolder
import app.usecase5.UploadFileUseCase
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import br.com.velrerix.presentation.event.model.EventModel2
import br.com.velrerix.presentation.event.model.EventTicketPriceModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketTypePurchaseModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep
import java.math.BigDecimal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import data.EventRepository
import form.validation.TicketsValidator

/**
 * The ticket purchase shared by its steps (select tickets, buyer, ticket info, payment) and the
 * sheets over them. Steps move through [navigate]; the screen observes [navigation].
 */
class EventTicketPurchaseViewModel(
    private val eventRepository: EventRepository,
    private val eventHolder: EventHolder,
    private val application: Application,
    private val getUserUseCase: GetBasicUserProfileUseCase,
    private val unlockUserUseCase: GetUserByTokenUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
) : ViewModel() {

    /**
     * This is an index into steps, not into TicketPurchaseStep values; only navigate and
     * clearTickets change it.
     */
    private var currentStep = 0

    private val navigationData = MutableLiveData<NavigationResult>()
    val navigation: LiveData<NavigationResult> = navigationData

    // Totals shown at the foot of each step: the price, then the number of tickets.
    private val totalPriceText = MutableLiveData<String>()
    private val ticketCountText = MutableLiveData<String>()
    private val itemsData = MutableLiveData<List<Any>>()

    /**
     * These getters are aliases. title and secondLabel read the price text, and label, firstLabel
     * and remainingTickets read the ticket count, so one update in notifyTicketListObserver
     * reaches every binding.
     */
    val title: LiveData<String> get() = totalPriceText
    val label: LiveData<String> get() = ticketCountText
    val items: LiveData<List<Any>> get() = itemsData
    val firstLabel: LiveData<String> get() = ticketCountText
    val secondLabel: LiveData<String> get() = totalPriceText

    // The payment step: the event bought, tickets left, the coupon discount, the cart and its total.
    val event = MutableLiveData<EventModel2>()
    val remainingTickets: LiveData<String> get() = ticketCountText
    val showPaymentLayout = MutableLiveData<Boolean>()
    val discountText = MutableLiveData<String>()
    val isCouponVisible = MutableLiveData<Boolean>()
    val isCartVisible = MutableLiveData<Boolean>()
    /** The payment step's cart: each ticket type picked, with its amount. */
    private val cartItemsData = MutableLiveData<List<EventTicketPriceModel>>()
    val cartItems: LiveData<List<EventTicketPriceModel>> get() = cartItemsData
    /**
     * Set on every notifyTicketListObserver call, which init makes, so it is non-null once
     * construction ends.
     */
    var totalPrice: Money? = null

    // The event the detail handed over (EventHolder) and the tickets picked from its ticket types.
    private val eventModel: EventModel2? = eventHolder.getEvent()?.let { EventModel2(it, null) }
    /**
     * Read from the session once here and handed to every ticket model, so signing in later does
     * not change it.
     */
    private val canFillUserData = MutableLiveData(UserSession.getInstance().user != null)
    private val ticketsData = MutableLiveData<List<EventTicketPurchaseModel>>()
    val ticketsLiveData: LiveData<List<EventTicketPurchaseModel>> get() = ticketsData

    /** The steps in order; the buyer step (sign in or buy without an account) only when signed out. */
    val steps: List<TicketPurchaseStep>
        get() = TicketPurchaseStep.values().filter {
            it != TicketPurchaseStep.BUYER || UserSession.getInstance().user == null
        }

    /** The picked tickets' price, before the coupon. */
    val ticketsTotalLive = MutableLiveData<Money?>()

    // The total to pay: the tickets' price less the coupon's discount.
    private val finalTotalData = MutableLiveData<Money>()
    val finalTotalLive: LiveData<Money> get() = finalTotalData
    // The discount coupon of the payment step.
    private val discountState = MutableStateFlow(DiscountUIState())

    /**
     * Through notifyTicketListObserver this block reads the ticket and total properties declared
     * above it, so it must stay below them; placed higher, those fields would still be null when
     * it runs.
     */
    init {
        eventModel?.let { event.value = it }
        // Each row is flagged limited unless its purchase mode is UNLIMITED, and it carries
        // whether its current availability allows a purchase.
        itemsData.value = eventModel?.getTicketTypes()?.map {
            EventTicketTypePurchaseModel(
                it,
                it.entity.limitedPurchaseMode != TicketTypeLimitedPurchaseMode.UNLIMITED,
                it.getAvailabilityState(application).isAvailableForPurchase,
            )
        } ?: emptyList()
        // Publishes the empty cart and zero totals before any amount is picked.
        notifyTicketListObserver()
    }

    /**
     * An amount changed in the ticket list: one ticket per unit picked, then the totals; the list
     * goes out again so its rows are bound anew (each row's CPF warning and count follow its amount).
     */
    fun notifyTicketListObserver() {
        // Setting the same list again still notifies observers, and that is what rebinds the rows.
        itemsData.value = itemsData.value
        val types = itemsData.value.orEmpty().filterIsInstance<EventTicketTypePurchaseModel>()
        // Expands each type by its quantity, so type A at 2 and type B at 1 give [A, A, B] with
        // indexes 0, 1 and 2; a null quantity counts as zero.
        val tickets = types.flatMap { type -> List(type.quantityData.value ?: 0) { type } }
            .mapIndexed { index, type ->
                EventTicketPurchaseModel(
                    type.entity,
                    type.limitDate,
                    index,
                    UseMyInformationEvent(application),
                    eventModel?.getTicketFields(),
                    canFillUserData,
                )
            }
        // Positions are 1-based across all types, so [A, A, B] gets 1 of 3, 2 of 3 and 3 of 3.
        tickets.forEachIndexed { index, ticket ->
            ticket.setOrderPosition(index + 1)
            ticket.setOrderTotal(tickets.size)
        }
        ticketsData.value = tickets
        // The cart keeps only types with a positive quantity, one entry per type rather than per
        // ticket.
        cartItemsData.value = types.filter { (it.quantityData.value ?: 0) > 0 }
            .map { EventTicketPriceModel(it.entity, it.quantityData.value ?: 0, application) }
        // Sum of price times quantity, with a missing price counting as zero; the currency is the
        // first priced type's, else the default. With A at 10.00 × 2 and B at 5.00 × 1 the sum is
        // 25.00.
        ticketsTotalLive.value = Money(
            types.fold(BigDecimal.ZERO) { sum, type ->
                sum + (type.entity.price?.amount ?: BigDecimal.ZERO) * BigDecimal(type.quantityData.value ?: 0)
            },
            types.firstNotNullOfOrNull { it.entity.price?.currency } ?: Money.defaultCurrency(),
        )
        // Must follow the assignment above, because updateFinalTotal reads ticketsTotalLive and
        // returns early while it is null.
        updateFinalTotal()
        val currency = types.firstNotNullOfOrNull { it.entity.price?.currency } ?: Money.defaultCurrency()
        totalPrice = Money(
            types.fold(BigDecimal.ZERO) { sum, type ->
                sum + (type.entity.price?.amount ?: BigDecimal.ZERO) * BigDecimal(type.quantityData.value ?: 0)
            },
            currency,
        )
        totalPriceText.value = totalPrice.toString()
        // Counts tickets, not types, so the [A, A, B] example shows 3.
        ticketCountText.value = tickets.size.toString()
    }

    /** Back on the ticket list: the totals follow the amounts picked. */
    fun onResume() {
        notifyTicketListObserver()
    }

    /** The buy button follows the payment form: enabled once the payment can be made; free tickets need none. */
    fun isPaymentButtonEnabled(paymentEnabled: Boolean) = paymentEnabled || !hasPaidTickets()

    // The buyer step shows who buys: name, then e-mail.
    val buyerName = MutableLiveData<String>()
    val buyerEmail = MutableLiveData<String>()
    val firstText: LiveData<String> get() = buyerName
    val secondText: LiveData<String> get() = buyerEmail

    // The sheets over the steps: a value shows the sheet, null closes it (the value is only a
    // signal; the screen makes the sheet).
    val loginDialog = MutableLiveData<BottomSheetDialogFragment?>()
    val buyerInfoDialog = MutableLiveData<BottomSheetDialogFragment?>()

    /** True: the purchase ends here and the registration opens. */
    val loadingLive = MutableLiveData<Boolean>()

    /** True: the purchase is over; the screen goes home. */
    val successLive = MutableLiveData<Boolean>()

    /**
     * NEXT moves one step on, BACK one step back; the payload is the step to show, -1 when going
     * back from the first step.
     */
    fun navigate(options: EventTicketPurchaseNavigationOptions) {
        // A failed check sends VALIDATION_ERROR with the Throwable as payload and leaves
        // currentStep where it was.
        validate(options)?.let {
            navigationData.value = NavigationResult(EventTicketPurchaseNavigationOptions.VALIDATION_ERROR, it)
            return
        }
        when (options) {
            EventTicketPurchaseNavigationOptions.NEXT -> currentStep++
            EventTicketPurchaseNavigationOptions.BACK -> currentStep--
            else -> Unit
        }
        navigationData.value = NavigationResult(options, currentStep)
        // Clamped only after sending, so after BACK from step 0 emits -1 the index is back at 0,
        // and the next NEXT emits 1.
        if (currentStep < 0) currentStep = 0
    }

    fun onRegisterClick() {
        loadingLive.value = true
    }

    fun onLoginButtonClick() {
        // A new instance per click, so a second click after the sheet closes still changes the
        // value.
        loginDialog.value = BottomSheetDialogFragment()
    }

    // The create-account sheet: close it, create an account, or sign in.
    fun onFirstButtonClick() {
        // Each of these buttons clears the sheet first, so it closes before any registration or
        // login is signalled.
        buyerInfoDialog.value = null
    }

    fun onSecondButtonClick() {
        buyerInfoDialog.value = null
        onRegisterClick()
    }

    fun onThirdButtonClick() {
        buyerInfoDialog.value = null
        onLoginButtonClick()
    }

    // The registration-complete sheet (bought without an account): create the account now, or
    // close and finish.
    fun onPositiveButtonClick() {
        onRegisterClick()
    }

    fun onNegativeButtonClick() {
        successLive.value = true
    }

    fun onIconClick() {
        successLive.value = true
    }

    // The purchase screen (EventTicketPurchaseActivity) and its steps.

    /** True when a picked ticket has a price: the purchase then goes through the payment form. */
    val isPaymentRequired: Boolean get() = hasPaidTickets()

    /**
     * A ticket with no price counts as free; only a price whose isPositive is true makes the
     * purchase paid.
     */
    fun hasPaidTickets() = ticketsData.value.orEmpty().any { it.entity.price?.isPositive == true }


    private fun updateFinalTotal() {
        // With no ticket total yet there is nothing to discount, and the final total keeps its
        // last value.
        val tickets = ticketsTotalLive.value ?: return
        val discount = BigDecimal.valueOf(discountState.value.currentDiscountCoupon?.totalDiscount ?: 0.0)
        // The result is never below zero and is in the tickets' currency: 25.00 with a 30.0
        // discount gives 0.00, and with 10.0 gives 15.00.
        finalTotalData.value = Money(maxOf(tickets.amount - discount, BigDecimal.ZERO), tickets.currency)
    }

    /** The picked tickets, as the ticket-info and payment steps read them. */
    val tickets: LiveData<List<EventTicketPurchaseModel>> get() = ticketsData

    /** Every ticket is bought for the signed-in buyer unless its form says otherwise. */
    val purchaseSettings: Boolean get() = UserSession.getInstance().user != null

    // The buyer's form when buying without an account (TicketPurchaseFragment).
    private val eventTicketPurchaseData = MutableLiveData<EventTicketPurchaseModel?>()
    val eventTicketPurchase: LiveData<EventTicketPurchaseModel?> get() = eventTicketPurchaseData

    fun setEventTicketPurchaseModel(model: EventTicketPurchaseModel) {
        eventTicketPurchaseData.value = model
    }

    val buyerPhone = MutableLiveData<String>()

    /** The signed-in user, for the blocked-user dialog. */
    val userLive = MutableLiveData<User2?>(getUserUseCase.getBasicUserProfile())

    // A file answer of a ticket form: loading, then the uploaded file or the error.
    private val fileUploadData = MutableLiveData<Response>()
    val fileUploadState: LiveData<Response> get() = fileUploadData

    fun uploadFile(path: String) {
        // Loading is set before the coroutine starts, so the form shows progress at once.
        fileUploadData.value = Response.loading()
        viewModelScope.launch {
            val result = uploadFileUseCase.uploadFile(path, eventModel?.entity?.resourceUri ?: "")
            // Any result other than Success or Error becomes an empty response.
            fileUploadData.value = when (result) {
                is Result.Success<*> -> Response.success(result.data)
                is Result.Error -> Response.error(Throwable(result.getErrorMessage()))
                else -> Response.empty()
            }
        }
    }

    // The purchase: loading, then the transaction (an EventTransactionModel) or the error.
    private val bookingData = MutableLiveData<Response>()
    val bookingLive: LiveData<Response> get() = bookingData

    /**
     * Sends the picked tickets with their form answers, the payment (none for free tickets) and
     * the applied coupon.
     */
    fun createTransaction(paymentData: PaymentData?, token: String) {
        // The token is written into paymentData itself; when paymentData is null, as for free
        // tickets, the token is dropped.
        paymentData?.token = token
        val input = EventTransactionInput(
            eventModel?.entity?.resourceUri ?: "",
            ticketsData.value.orEmpty().map { ticket ->
                EventTransactionTicketInput(ticket.entity.id, ticket.getFields().orEmpty().map { field ->
                    val file = (field as? EventTicketInfoFieldFileModel)?.fieldValue
                    // A file answer goes to the image slot when the field type is IMAGE, else to
                    // the other file slot. An integer answer goes only to the last argument, and
                    // text is sent only when the answer is neither a file nor an Int. For example,
                    // a choice answered 3 is sent with no text, no files and 3.
                    val isImage = field.fieldType == EventTicketInfoFieldEnumChoiceModel.IMAGE
                    EventTransactionTicketAdditionalInfoInput(
                        field.entity.id,
                        if (field is EventTicketInfoFieldFileModel || field.fieldValue is Int) null else field.fieldValue?.toString(),
                        if (isImage) file else null,
                        if (!isImage) file else null,
                        field.fieldValue as? Int,
                    )
                })
            },
            paymentData,
            discountState.value.currentDiscountCoupon?.resourceUri,
        )
        bookingData.value = Response.loading()
        viewModelScope.launch {
            // The payment data stays with the transaction, so handleThreeDSecureResult can rebuild
            // the success result later.
            bookingData.value = when (val result = eventRepository.postEventTransaction(input)) {
                is Result.Success -> Response.success(EventSessionModel(result.data, paymentData))
                is Result.Error -> Response.error(Throwable(result.getErrorMessage()))
            }
        }
    }

    /**
     * The card issuer's 3-D Secure check ended: passed, the purchase is reported again without the
     * challenge, as a card purchase that needed none (the screen then ends it as such); else failed.
     */
    fun handleThreeDSecureResult(status: PaymentThreeDSecureAuthenticationStatus) {
        // A status other than SUCCESS replaces the booking with an error that has no message. On
        // SUCCESS, nothing changes unless the current booking holds an EventSessionModel.
        if (status != PaymentThreeDSecureAuthenticationStatus.SUCCESS) {
            bookingData.value = Response.error(Throwable())
        } else (bookingData.value?.data as? EventSessionModel)?.let {
            bookingData.value = Response.success(EventSessionModel(it.entity.copy(threeDSecure = null), it.paymentInfo))
        }
    }

    /** A new purchase: no tickets picked. */
    fun clearTickets() {
        // Quantities are zeroed on the type rows themselves, and the step returns to the first,
        // before the totals are recomputed from those rows.
        itemsData.value.orEmpty().filterIsInstance<EventTicketTypePurchaseModel>().forEach { it.setQuantity(0) }
        currentStep = 0
        notifyTicketListObserver()
    }

    // The service tax is not charged on tickets here.
    val isTaxVisible = MutableLiveData(false)

    /**
     * Always zero, in the tickets' currency or else the default one.
     */
    fun taxAmount(): Money = Money(BigDecimal.ZERO, ticketsTotalLive.value?.currency ?: Money.defaultCurrency())

    val discountUIState: kotlinx.coroutines.flow.StateFlow<DiscountUIState> get() = discountState
    /**
     * These shared flows have no replay, so a coupon answer reaches only collectors that are
     * active when it is emitted.
     */
    val applyDiscountCouponResponse = MutableSharedFlow<UiState<EventDiscountCoupon>>()
    val removeDiscountCouponResponse = MutableSharedFlow<UiState<Unit>>()

    fun applyDiscountCoupon(code: String) {
        // clearCouponField is reset, so the typed code stays in the field while the request runs.
        discountState.value = discountState.value.copy(isLoading = true, clearCouponField = false)
        viewModelScope.launch {
            // The coupon check sends the ticket ids with no answers and no payment, plus the typed
            // code; ticketsData must already hold the picked tickets.
            val input = EventTransactionInput(
                eventModel?.entity?.resourceUri ?: "",
                ticketsData.value.orEmpty().map { EventTransactionTicketInput(it.entity.id, emptyList()) },
                null,
                code,
            )
            when (val result = eventRepository.applyDiscountCoupon(input)) {
                is Result.Success -> {
                    // The whole state is replaced, and updateFinalTotal runs only after this
                    // because it reads the coupon from this state.
                    discountState.value = DiscountUIState(
                        hasAppliedCoupon = true,
                        discountValue = result.data.totalDiscount,
                        isDiscountVisible = true,
                        currentDiscountCoupon = result.data,
                    )
                    // The discount text uses the tickets' currency, or the default one when no
                    // total exists yet.
                    discountText.value = Money(BigDecimal.valueOf(result.data.totalDiscount), ticketsTotalLive.value?.currency ?: Money.defaultCurrency()).toString()
                    updateFinalTotal()
                    applyDiscountCouponResponse.emit(UiState.Processed(result.data))
                }
                is Result.Error -> {
                    // On failure only loading ends, and a coupon applied earlier stays in the
                    // state.
                    discountState.value = discountState.value.copy(isLoading = false)
                    applyDiscountCouponResponse.emit(UiState.Error(result.getErrorCode() ?: ""))
                }
            }
        }
    }

    fun removeDiscountCoupon() {
        // Without an applied coupon there is nothing to remove, and no answer is emitted.
        val coupon = discountState.value.currentDiscountCoupon ?: return
        discountState.value = discountState.value.copy(isLoading = true)
        viewModelScope.launch {
            eventRepository.removeDiscountCoupon(coupon.id)
                .catch {
                    discountState.value = discountState.value.copy(isLoading = false)
                    removeDiscountCouponResponse.emit(UiState.Error(it.message.orEmpty()))
                }
                .collect {
                    // For each value the flow emits, the state is rebuilt with only
                    // clearCouponField set, so the screen empties the field; the final total is
                    // then recomputed from that state.
                    discountState.value = DiscountUIState(clearCouponField = true)
                    discountText.value = ""
                    updateFinalTotal()
                    removeDiscountCouponResponse.emit(UiState.Processed(Unit))
                }
        }
    }

    // Unlocking a user blocked from buying: the captcha token goes to the unlock service.
    val unlockUserState = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    fun unlockUser(token: String) {
        viewModelScope.launch {
            // An error in the flow sets Error with its message, and each emitted value sets
            // Processed.
            unlockUserUseCase.getUserByToken(token)
                .catch { unlockUserState.value = UiState.Error(it.message.orEmpty()) }
                .collect { unlockUserState.value = UiState.Processed(Unit) }
        }
    }

    /** The step's answers are not complete: the screen says what is missing. */
    private fun validate(options: EventTicketPurchaseNavigationOptions): Throwable? {
        // Only NEXT is checked; BACK and the other options always pass.
        if (options != EventTicketPurchaseNavigationOptions.NEXT) return null
        val tickets = ticketsData.value.orEmpty()
        // currentStep is read against steps as filtered now, so the check follows the steps this
        // buyer is shown.
        return when (steps.getOrNull(currentStep)) {
            // The ticket-selection step needs at least one ticket, counted after quantities are
            // expanded.
            TicketPurchaseStep.SELECT_TICKETS -> if (tickets.isEmpty()) NoTicketsAddedThrowable() else null
            // The info step passes only when TicketsValidator accepts the picked tickets.
            TicketPurchaseStep.INFO ->
                if (TicketsValidator().areTicketsValid(tickets)) null else MissingTicketsInfo()
            else -> null
        }
    }

    /**
     * These classes carry no message, so a VALIDATION_ERROR payload is told apart by its class.
     */
    class NoTicketsAddedThrowable : Throwable()
    class InvalidEmailConfirmation : Throwable()
    class MissingBuyerInfo : Throwable()
    class MissingTicketsInfo : Throwable()
    class NoPaymentMethodsAvailable : Throwable()
}
