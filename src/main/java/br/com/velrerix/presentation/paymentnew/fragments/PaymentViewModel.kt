/*
 * Runs a multi-step payment screen: picking a donation option, entering and checking a value, then
 * choosing a payment method and credit card. The form state in donationFormState (a
 * PaymentViewModel2) holds the enabled and selected methods, the amount, the cards and the
 * recurrence; many methods change it through safe calls, so they do nothing while it is null.
 * paymentStep starts at getInitialStep and moves through LOAD_OPTIONS, DEFINE_VALUE and
 * CHOOSE_PAYMENT_FORM as options are picked and values confirmed. User data and cards load in
 * viewModelScope coroutines, and the card actions need currentUser to be loaded first.
 * applyMoneyValue builds the payment that paymentData and proceedPayment hand to the ticket
 * purchase screen.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.payment.boundaries.MoneyBoundaries
import app.payment.boundaries.MoneyInputBoundaryError
import br.com.velrerix.Strings
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax
import app.payment.model.CreditCard2
import donation2.DonationPaymentOptionUI
import donation2.DonationSuccessUI
import app.payment3.CreditCardUseCases
import app.payment3.DonationUseCases
import kotlinx.coroutines.launch
import app.livedata.refresh
import app.mapper2.CellMembersMapper
import app.payment.PaymentViewModel2
import payment.PaymentActionResolver
import payment2.PaymentData
import payment2.PaymentInfo
import payment2.PaymentOption
import app.profile2.User2
import app.model.Response
import app.model.Response2
import app.search.state.UiState

/**
 * When paymentOption is given, the form state exists from the start. Otherwise it stays empty
 * until confirmValue builds it from the donation type held in paymentFragmentParams.
 */
class PaymentViewModel(
    paymentOption: PaymentOption?,
    private val paymentFragmentParams: PaymentFormState,
    private val creditCardFacade: CreditCardUseCases,
    private val getUserUseCase: GetBasicUserProfileUseCase,
    private val donationFacade: DonationUseCases,
    private val donationPaymentOptionsMapper: CellMembersMapper<DonationType, DonationPaymentOptionUI>,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Set only inside loadUserInfo's coroutine, so it is null until the profile call returns.
     */
    var currentUser: User2? = null
        private set

    private val _isLoading = MutableLiveData(false)
    val isLoadingLive: LiveData<Boolean> get() = _isLoading

    private val _isSaving = MutableLiveData(false)
    val isSavingLive: LiveData<Boolean> get() = _isSaving

    /**
     * Replaced as a whole by confirmValue and set to null by resetState. Observers of the mapped
     * LiveData below follow each replacement.
     */
    var donationFormState: MutableLiveData<PaymentViewModel2?> = if (paymentOption != null) {
        MutableLiveData(PaymentViewModel2(paymentOption))
    } else MutableLiveData()
        private set
    val moneyInput = ObservableField<String>()
    val recurrenceVisibility = ObservableField(View.VISIBLE)
    val billetWarningVisible = MutableLiveData<Boolean>()
    private val creditCardFormVisible = MutableLiveData<Boolean>()
    val creditCardFormVisibleLive: LiveData<Boolean> get() = creditCardFormVisible

    private val _donationSuccess = MutableLiveData<Response2<Boolean>>()
    val donationStatusLive: LiveData<Response2<Boolean>> get() = _donationSuccess
    // The donation screen's payment state: loading, success (a DonationSuccessUI), error, empty.
    val paymentState = MutableLiveData<Response>()
    /**
     * Holds the payment built by applyMoneyValue. It is null for a zero value or while no form
     * state exists.
     */
    val selectedInstallment = MutableLiveData<PaymentInfo?>(null)
    val pendingAction = MutableLiveData<PendingAction?>()


    val paymentStep = MutableLiveData(PaymentStep.DEFINE_VALUE)

    /**
     * A string resource id. Shown with hintArgs when the id needs an argument, such as the
     * boundary amount.
     */
    var hintMessage = MutableLiveData<Int?>()
        private set

    val hintArgs = MutableLiveData<Array<out String>>(emptyArray())

    val selectedOption = ObservableField<DonationSuccessUI>()

    // The line shown under a payment result while it waits (e.g. the Pix confirmation time).
    val paymentSuccessMessage = MutableLiveData<String>()

    val valueSubmitted = MutableLiveData(false)
    /**
     * Holds the list of donation options that loadDonationOptions fetches.
     */
    var donationResultLive = MutableLiveData<UiState<List<DonationPaymentOptionUI>>>()
        private set
    var isValueConfirmed = MutableLiveData(false)
        private set

    private var isCardFormSubmitted = MutableLiveData(false)
    var formattedTotal = MutableLiveData<String>()
        private set

    /**
     * Properties and init blocks run in the order they appear. Here only the fields declared above
     * this point exist. initUserData runs only when no value step comes first, since cards are
     * needed only for choosing the payment form.
     */
    init {
        if (getInitialStep() == PaymentStep.CHOOSE_PAYMENT_FORM) {
            initUserData()
        }
        paymentStep.value = getInitialStep()
        if (paymentFragmentParams.isOptionFiveEnabled) {
            loadDonationOptions()
        }
        donationFormState.refresh()
    }

    init {
        if (getInitialStep() == PaymentStep.CHOOSE_PAYMENT_FORM) {
            initUserData()
        }
        paymentStep.value = getInitialStep()
        if (paymentFragmentParams.isOptionFiveEnabled) {
            loadDonationOptions()
        }
        donationFormState.refresh()
    }

    /**
     * The card id that refreshSelectedCard pushes out for the option stored in selectedOption.
     */
    val selectedCardId = MutableLiveData<Int?>(null)

    /**
     * The last amount from updateMoneyValue. The derived LiveData below recompute only when this
     * changes, and they then read donationFormState as it is at that moment.
     */
    private var valueAmount = MutableLiveData<Double?>()
    /**
     * Each getter call returns a new mapped LiveData, so a caller should observe the instance it
     * got rather than call the getter again.
     */
    val anyMethodSelectedLive: LiveData<Boolean> get() = valueAmount.map { isAnyMethodSelected() }
    val singleMethodSelectedLive: LiveData<Boolean>
        get() = valueAmount.map {
            isSingleMethodSelected()
        }
    /**
     * Example: with a billet minimum of 10, a value of 9.5 gives false. A value of 12 gives true
     * only if BILLET is enabled in the map.
     */
    val billetAvailableLive: LiveData<Boolean> get() = valueAmount.map { isBilletAboveMinimum(it) }
    /**
     * Recomputed from the form state on each emission, including the re-emissions that
     * selectPaymentMethod triggers.
     */
    val installmentsLive: LiveData<Int> get() = donationFormState.map { getInstallmentCount(it) }
    // The pay button's label follows the selected payment method.
    val buttonTextResLiveData: LiveData<Int> get() = donationFormState.map { PaymentActionResolver(it).getActionLabel() }

    private fun isAnyMethodSelected(): Boolean {
        val state = donationFormState.value ?: return false
        val enabledMethods = state.enabledMethodsLive.value ?: return false

        return enabledMethods.any { it.value }
    }

    private fun isSingleMethodSelected(): Boolean {
        val state = donationFormState.value ?: return false
        val enabledMethods = state.enabledMethodsLive.value ?: return false

        return enabledMethods.count { it.value } == 1
    }

    /**
     * The value is compared as a Float against minPrices.billet. A missing form state, missing
     * minimum prices or a null value all give false.
     */
    private fun isBilletAboveMinimum(value: Double?): Boolean {
        val minPrices = donationFormState.value?.entity?.minPrices ?: return false

        return value?.toFloat()?.let {
            it >= minPrices.billet && (donationFormState.value?.enabledMethodsLive?.value?.get(
                PaymentMethod.BILLET
            )
                ?: false)
        } ?: false
    }

    /**
     * paymentFragmentParams builds a payment from the given state, which may be null, and reports
     * its installment count.
     */
    private fun getInstallmentCount(state: PaymentViewModel2?): Int {
        return paymentFragmentParams.createPayment(state).installmentCount()
    }

    fun getParamsLiveValue() = paymentFragmentParams

    /**
     * The first matching flag wins. If both option one and option five are enabled, the screen
     * starts at DEFINE_VALUE.
     */
    fun getInitialStep(): PaymentStep = when {
        paymentFragmentParams.isOptionOneEnabled -> PaymentStep.DEFINE_VALUE
        paymentFragmentParams.isOptionFiveEnabled -> PaymentStep.LOAD_OPTIONS
        else -> PaymentStep.CHOOSE_PAYMENT_FORM
    }

    /**
     * Passes removeCreditCard and selectCreditCard as the callbacks for the card list. If the form
     * state is null, the fetched cards are dropped.
     */
    suspend fun loadUserCreditCards(user: User2) {
        val creditCards = creditCardFacade.listCreditCards(user.id)
        donationFormState.value?.setCreditCards(
            creditCards, ::removeCreditCard, ::selectCreditCard, false
        )
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            currentUser = getUserUseCase.getBasicUserProfile()
            currentUser?.let { loadUserCreditCards(it) }
        }
    }

    fun initUserData() {
        loadUserInfo()
        updateHints()
    }

    /**
     * Parses the typed text in the currency of the selected donation type, falling back to BRL. It
     * then rebuilds the form state from that type and checks the amount against MoneyBoundaries.
     * Empty text shows the "enter a value" hint.
     */
    fun confirmValue() {
        if (!moneyInput.get().isNullOrEmpty()) {
            val amount = moneyInput.get() ?: ""
            val currency = getSelectedDonationType()?.currency ?: Currency.BRL
            val money = Money.parseUserInput(amount, currency)

            // This runs before the form state is replaced below, so setAmount reaches the state
            // that existed before this call.
            updateMoneyValue(money.amount.toDouble())
            getParamsLiveValue().donationTypeLiveData.value?.let { type ->
                donationFormState.setValue(
                    PaymentViewModel2(
                        PaymentOption(
                            type.id.toInt(),
                            type.resourceUri,
                            type.paymentOptions.billet,
                            type.paymentOptions.billet,
                            3,
                            type.paymentOptions.creditCard,
                            type.paymentOptions.pixAvailable,
                            type.paymentOptions.installments,
                            false,
                            money,
                            type.isRecurrenceEnabled,
                            type.paymentOptions.showPixWarning,
                            type.paymentOptions.minPrices
                        ),
                        getParamsLiveValue().isLegalPersonAllowed
                    )
                )
            }

            // If no form state exists, or no payment method is enabled, the step stays as it is
            // and no hint is set.
            val enabledMethods = donationFormState.value?.enabledMethods
            if (enabledMethods != null && !isPaymentMapEmpty(enabledMethods)) {
                val planResult = getInstallmentPlan(
                    money
                )

                // A value within the boundaries moves on to choosing the payment form
                if (planResult == null) {
                    hintMessage.value = null
                    initUserData()
                    paymentStep.value = PaymentStep.CHOOSE_PAYMENT_FORM
                    return
                }

                // Example: an amount under the currency's minimum yields MIN. The hint then shows
                // that boundary amount, which is passed through hintArgs.
                val result = when (planResult.minMax) {
                    MinMax.MIN -> {
                        Strings.payment_hint_value_under_minimum
                    }

                    MinMax.MAX -> {
                        Strings.payment_hint_value_over_maximum
                    }
                }

                hintArgs.value = arrayOf(planResult.money.toString())
                hintMessage.value = result
            }
            return
        }
        hintMessage.value = Strings.payment_hint_enter_value
    }

    /**
     * A null result means the amount lies within the currency's minimum and maximum.
     */
    fun getInstallmentPlan(money: Money): MoneyInputBoundaryError? =
        MoneyBoundaries(money.currency).validate(money)

    fun getSelectedDonationType(): DonationType? = getParamsLiveValue().donationTypeLiveData.value

    fun showLoading() {
        _isLoading.value = true
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    fun showSaving() {
        _isSaving.value = true
    }

    fun hideSaving() {
        _isSaving.value = false
    }

    /**
     * Passes the recurrence to the credit card strategy, then rebuilds the hints. A MONTHLY
     * recurrence keeps only the in-cash hint.
     */
    fun selectRecurrence(recurrence: Recurrence) {
        donationFormState.value?.creditCardStrategy?.setRecurrence(recurrence)
        donationFormState.value?.creditCardStrategy?.onRecurrenceChanged(recurrence)
        updateHints(recurrence)
        updateRecurrenceVisibility(recurrence)
    }


    /**
     * The billet warning shows only when billet is enabled and the type's currency is exactly BRL.
     * With a null currency, the boundaries use BRL but the warning stays hidden.
     */
    fun setDonationType(donationType: DonationType) {
        val currency = donationType.currency ?: Currency.BRL

        val boundaries = MoneyBoundaries(currency)
        billetWarningVisible.value =
            donationType.paymentOptions.billet && donationType.currency == Currency.BRL
        getParamsLiveValue().setDonationType(donationType)

        if (donationType.paymentOptions.isBilletTheOnlyPaymentAvailable()) {
            // formattedTotal shows the currency's minimum amount.
            formattedTotal.value = Money(boundaries.minimum, currency).toString()
        } else {
            formattedTotal.value = Money(boundaries.minimum, currency).toString()
        }
    }

    fun updateMoneyValue(newValue: Double?) {
        // postValue delivers the value on a later main-thread pass. The LiveData derived from
        // valueAmount therefore update after this method returns.
        valueAmount.postValue(newValue)
        if (newValue == null) {
            selectPaymentMethod(PaymentMethod.UNKNOWN)
        } else {
            donationFormState.value?.setAmount(newValue)
            // While the amount is below the billet minimum, a selected billet is swapped for the
            // first other enabled method in the map's iteration order. If billet is the only
            // enabled method, it stays selected.
            if (!isAboveMinimum(newValue)) {
                val currentMethod = donationFormState.value?.selectedMethod?.value
                if (currentMethod == PaymentMethod.BILLET) {
                    val entries = donationFormState.value?.enabledMethodsLive?.value?.entries
                    if (entries != null) {
                        for ((key, value) in entries) {
                            if (value && key != PaymentMethod.BILLET) {
                                selectPaymentMethod(key)
                                break
                            }
                        }
                    } else selectPaymentMethod(PaymentMethod.UNKNOWN)
                }
            }
        }
    }

    /**
     * Builds a DonationType with id 0 from the chosen option. It then goes straight to entering
     * the value.
     */
    fun selectDonationOption(donationPaymentOption: DonationPaymentOptionUI) {
        val donationType = DonationType(
            0L,
            donationPaymentOption.title,
            null,
            false,
            donationPaymentOption.paymentOptions.isRecurrenceEnabled,
            PaymentOptions(
                donationPaymentOption.paymentOptions.billetEnabled,
                donationPaymentOption.paymentOptions.creditCardEnabled,
                donationPaymentOption.paymentOptions.pixAvailable,
                donationPaymentOption.paymentOptions.installments,
                donationPaymentOption.paymentOptions.showPixWarning
            ),
            donationPaymentOption.resourceUri,
            donationPaymentOption.currency,
            donationPaymentOption.allowLegalPerson
        )

        setDonationType(donationType)
        paymentStep.value = PaymentStep.DEFINE_VALUE
    }

    /**
     * Calls the profile use case directly, outside any coroutine.
     */
    fun hasUser(): Boolean = getUserUseCase.getBasicUserProfile() != null

    fun clearMoneyValue() {
        applyMoneyValue(null)
    }

    /**
     * Even with a null method, the form state is pushed again so that the button label and
     * installment count re-emit.
     */
    fun selectPaymentMethod(method: PaymentMethod?) {
        if (method != null) {
            donationFormState.value?.selectMethod(method)
        }
        donationFormState.refresh()
    }

    /**
     * Trace with an incomplete form. A null value is rejected, 0 builds no payment, and 50 is
     * rejected. With a complete form, null builds a payment from the form's own amount, 0 gives
     * null, and 50 builds a payment for 50.
     */
    fun applyMoneyValue(money: Money?)  {
        val paymentViewModel2 = donationFormState.value
        if (!isValidValue(money)) {
            return
        }

        val payment = if ((money == null || !money.isZero) && paymentViewModel2 != null) {
            paymentViewModel2.buildPayment(money)
        } else {
            null
        }
        isValueConfirmed.postValue(true)
        selectedInstallment.value = payment
    }

    fun isPaymentMapEmpty(map: HashMap<PaymentMethod, Boolean>): Boolean {
        return map.isEmpty()
    }

    fun isAboveMinimum(value: Double): Boolean {
        return donationFormState.value?.entity?.minPrices?.billet?.let { min ->
            value >= min
        } ?: false
    }

    /**
     * A form with a valid document accepts any value. Without one, only a non-null value of zero
     * or less passes.
     */
    fun isValidValue(money: Money?): Boolean {
        return (isDonationFormComplete(donationFormState.value) || money != null) && (isDonationFormComplete(
            donationFormState.value
        ) || (money?.amount?.toDouble() ?: 0.0) <= 0.0)
    }

    // The ticket purchase's payment (EventTicketPurchasePaymentFragment): once requested, the
    // payment built for the confirmed value is handed over; none for a free purchase.
    val isPaymentRequested = MutableLiveData(false)
    /**
     * Emits null while the selected installment is not a PaymentData.
     */
    val paymentData: LiveData<PaymentData?> get() = selectedInstallment.map { it as? PaymentData }

    /** Asks for the payment of the confirmed value: paymentData hands it over again. */
    fun proceedPayment() {
        isPaymentRequested.value = true
        selectedInstallment.refresh()
    }

    /**
     * Reads the current selection directly, not through LiveData.
     */
    fun isCreditCardMethodSelected(): Boolean {
        return donationFormState.value?.selectedMethod?.value == PaymentMethod.CREDIT_CARD
    }

    val multipleMethodSelectedLive: LiveData<Boolean> get() = valueAmount.map { isMultipleMethodSelected() }

    /**
     * Counts methods flagged true. For example, credit card and Pix enabled gives true.
     */
    private fun isMultipleMethodSelected(): Boolean {
        val state = donationFormState.value ?: return false
        val enabledMethods = state.enabledMethodsLive.value ?: return false

        return enabledMethods.count { it.value } > 1
    }

    fun isDonationFormComplete(f: PaymentViewModel2?): Boolean =
        f?.isDocumentValid() ?: false

    /**
     * Publishes Processing first and then the mapped options. On failure it publishes the error
     * message, or an empty string when there is none.
     */
    fun loadDonationOptions() {
        viewModelScope.launch {
            donationResultLive.value = UiState.Processing()
            when (val result = donationFacade.getDonationOptions()) {
                is Result.Success -> {
                    donationResultLive.value =
                        UiState.Processed(donationPaymentOptionsMapper.map(result.data))
                }

                is Result.Error -> {
                    donationResultLive.value = UiState.Error(result.getErrorMessage() ?: "")
                }
            }
        }
    }

    fun showLoadOptionsStep() {
        paymentStep.value = PaymentStep.LOAD_OPTIONS
    }

    fun showDefineValueStep() {
        paymentStep.value = PaymentStep.DEFINE_VALUE
    }

    /**
     * Clearing the form state makes later safe calls do nothing until confirmValue rebuilds it
     * from a donation type.
     */
    fun resetState() {
        isValueConfirmed.value = false
        paymentStep.value = getInitialStep()
        hintMessage.value = null
        selectedInstallment.value = null
        moneyInput.set("")
        donationFormState.value = null
    }

    /**
     * setValue delivers true at once. The posted false arrives on a later main-thread pass, so
     * observers see true and then false.
     */
    fun resetValueSubmitted() {
        resetState()
        valueSubmitted.postValue(false)
        valueSubmitted.value = true
    }

    /**
     * With no amount yet, the amount is 0.0. The currency is parsed from the selected type's
     * currency name, which is null when no type is set.
     */
    fun getCurrentMoney() =
        Money(
            valueAmount.value ?: 0.0, Money.parseCurrency(getSelectedDonationType()?.currency?.name)
        )

    /**
     * Example: with 3 installments and a UNIQUE or null recurrence, the list is in cash, 2x and
     * 3x. With MONTHLY, or with 1 installment, only in cash remains.
     */
    fun updateHints(recurrence: Recurrence? = null) {
        val fs = donationFormState.value ?: return

        val hints = mutableListOf<String>()
        hints.add(getString(Strings.payment_hint_in_cash))

        if (fs.entity.installments > 1 && recurrence != Recurrence.MONTHLY) {
            for (i in 2..fs.entity.installments)
                hints.add(getString(Strings.payment_hint_installment_times, i))
        }

        fs.creditCardStrategy.documentOptions.value = hints
    }

    fun updateRecurrenceVisibility(recurrence: Recurrence) {
        when (recurrence) {
            Recurrence.UNIQUE -> recurrenceVisibility.set(View.VISIBLE)
            Recurrence.MONTHLY -> recurrenceVisibility.set(View.GONE)
        }
    }

    /**
     * currentUser must already be loaded, or the !! throws. The returned list replaces the form's
     * cards before success is reported.
     */
    fun addCreditCard(creditCard: CreditCard2) {
        val userId = currentUser!!.id
        _donationSuccess.value = Response2.loading()

        viewModelScope.launch {
            val creditCards = creditCardFacade.addCreditCard(userId, creditCard)
            donationFormState.value?.setCreditCards(
                creditCards, ::removeCreditCard, ::selectCreditCard, false
            )
            _donationSuccess.value = Response2.success(true)
        }
    }

    /**
     * A null card id is sent as 0. The refreshed list replaces the form's cards.
     */
    fun removeCreditCard(cardId: Int?) {
        val userId = currentUser!!.id
        viewModelScope.launch {
            val creditCards = creditCardFacade.removeCreditCard(userId, cardId ?: 0)
            donationFormState.value?.setCreditCards(
                creditCards, ::removeCreditCard, ::selectCreditCard, false
            )
        }
    }

    fun selectCreditCard(cardId: Int?) {
        donationFormState.value?.setInstallments(cardId)
    }

    /**
     * Falls back to the message without an email when the user or the email is missing.
     */
    fun getBilletConfirmationMessage(context: Context): String {
        return if (currentUser?.email == null) context.getString(Strings.donation_payment_billet_confirmation_time_msg_no_email)
        else context.getString(
            Strings.donation_payment_billet_confirmation_time_msg, currentUser!!.email
        )
    }

    /**
     * The card id is set at once, and the posted null follows on a later main-thread pass.
     */
    fun refreshSelectedCard() {
        val card = selectedOption.get() ?: return
        selectedCardId.postValue(null)
        selectedCardId.value = card.id.toInt()
    }

    fun setCreditCardData(creditCardData: CreditCard2) {
        // Replaces the selected cards with just this one.
        donationFormState.value?.setCreditCardsSelected(listOf(creditCardData))
    }

    fun hideCreditCardForm() {
        creditCardFormVisible.value = false
    }

    fun showCreditCardForm() {
        creditCardFormVisible.value = true
    }

    /**
     * Hides the form, the same as hideCreditCardForm.
     */
    fun resetCreditCardForm() {
        creditCardFormVisible.value = false
    }

    fun resetPayment() {
        resetState()
    }

}
