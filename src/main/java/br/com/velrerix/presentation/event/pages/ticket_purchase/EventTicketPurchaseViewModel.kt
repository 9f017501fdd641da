package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.event.model.EventModel2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import data.EventRepository

/**
 * The ticket purchase shared by its steps (select tickets, buyer, ticket info, payment) and the
 * sheets over them. Steps move through [navigate]; the screen observes [navigation].
 */
class EventTicketPurchaseViewModel(
    private val eventRepository: EventRepository,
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
