package br.com.velrerix.presentation.event.pages.ticket_purchase

import analytics.UserSession
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.analytics.UseMyInformationEvent
import app.usecase5.EventHolder
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import br.com.velrerix.presentation.event.model.EventModel2
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketTypePurchaseModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep
import java.math.BigDecimal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import data.EventRepository

/**
 * The ticket purchase shared by its steps (select tickets, buyer, ticket info, payment) and the
 * sheets over them. Steps move through [navigate]; the screen observes [navigation].
 */
class EventTicketPurchaseViewModel(
    private val eventRepository: EventRepository,
    private val eventHolder: EventHolder,
    private val application: Application,
) : ViewModel() {

    private var currentStep = 0

    private val navigationData = MutableLiveData<NavigationResult>()
    val navigation: LiveData<NavigationResult> = navigationData

    // Totals shown at the foot of each step: the price, then the number of tickets.
    private val totalPriceText = MutableLiveData<String>()
    private val ticketCountText = MutableLiveData<String>()
    private val itemsData = MutableLiveData<List<Any>>()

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
    var totalPrice: Money? = null

    // The event the detail handed over (EventHolder) and the tickets picked from its ticket types.
    private val eventModel: EventModel2? = eventHolder.getEvent()?.let { EventModel2(it, null) }
    private val canFillUserData = MutableLiveData(UserSession.getInstance().user != null)
    private val ticketsData = MutableLiveData<List<EventTicketPurchaseModel>>()
    val ticketsLiveData: LiveData<List<EventTicketPurchaseModel>> get() = ticketsData

    /** The steps in order; the buyer step (sign in or buy without an account) only when signed out. */
    val steps: List<TicketPurchaseStep>
        get() = TicketPurchaseStep.values().filter {
            it != TicketPurchaseStep.BUYER || UserSession.getInstance().user == null
        }

    init {
        eventModel?.let { event.value = it }
        itemsData.value = eventModel?.getTicketTypes()?.map {
            EventTicketTypePurchaseModel(
                it,
                it.entity.limitedPurchaseMode != TicketTypeLimitedPurchaseMode.UNLIMITED,
                it.getAvailabilityState(application).isAvailableForPurchase,
            )
        } ?: emptyList()
        notifyTicketListObserver()
    }

    /** An amount changed in the ticket list: one ticket per unit picked, then the totals. */
    fun notifyTicketListObserver() {
        val types = itemsData.value.orEmpty().filterIsInstance<EventTicketTypePurchaseModel>()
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
        tickets.forEachIndexed { index, ticket ->
            ticket.setOrderPosition(index + 1)
            ticket.setOrderTotal(tickets.size)
        }
        ticketsData.value = tickets
        val currency = types.firstNotNullOfOrNull { it.entity.price?.currency } ?: Money.defaultCurrency()
        totalPrice = Money(
            types.fold(BigDecimal.ZERO) { sum, type ->
                sum + (type.entity.price?.amount ?: BigDecimal.ZERO) * BigDecimal(type.quantityData.value ?: 0)
            },
            currency,
        )
        totalPriceText.value = totalPrice.toString()
        ticketCountText.value = tickets.size.toString()
    }

    /** Back on the ticket list: the totals follow the amounts picked. */
    fun onResume() {
        notifyTicketListObserver()
    }

    /** The buy button follows the payment form: enabled once the payment can be made. */
    fun isPaymentButtonEnabled(paymentEnabled: Boolean) = paymentEnabled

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
        when (options) {
            EventTicketPurchaseNavigationOptions.NEXT -> currentStep++
            EventTicketPurchaseNavigationOptions.BACK -> currentStep--
            else -> Unit
        }
        navigationData.value = NavigationResult(options, currentStep)
        if (currentStep < 0) currentStep = 0
    }

    fun onRegisterClick() {
        loadingLive.value = true
    }

    fun onLoginButtonClick() {
        loginDialog.value = BottomSheetDialogFragment()
    }

    // The create-account sheet: close it, create an account, or sign in.
    fun onFirstButtonClick() {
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
}
