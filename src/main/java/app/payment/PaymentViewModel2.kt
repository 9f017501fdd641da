/*
 * Holds the state of a payment form for one PaymentOption: the selected method, the document type
 * and numbers, the field errors and the amount. Three strategies (credit card, billet, pix) share
 * the one field-error LiveData, and the selected method decides which of them is active.
 * buildPayment and isDocumentValid pass the current document number and type to that active
 * strategy. At construction, the first available method is selected and the document numbers are
 * pre-filled from the signed-in user.
 */
package app.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.UserSession
import app.payment2.BilletPaymentStrategy
import app.payment2.CreditCardPaymentStrategy
import app.payment2.PaymentProvider
import app.payment2.PixPaymentStrategy
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentInfoFields
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.paymentnew.model.payment_logic.PaymentDocumentType
import payment2.PaymentData
import payment2.PaymentOption
import app.payment.model.CreditCard
import java.util.EnumMap
import java.util.HashMap

class PaymentViewModel2(
    val entity: PaymentOption,
    val enabled: Boolean = false
) {
    private val documentTypeLive = MutableLiveData(PaymentDocumentType.CPF)
    val documentType: LiveData<PaymentDocumentType> = documentTypeLive
    // An empty map at first, which the document inputs' two-way binding writes into (a signed-out
    // donor's typed CPF or CNPJ).
    val documentNumbers = ObservableField<Map<PaymentDocumentType, String>>(HashMap())
    private val selectedMethodLive = MutableLiveData<PaymentMethod>()
    val selectedMethod: LiveData<PaymentMethod> get() = selectedMethodLive
    private val fieldErrors = MutableLiveData<EnumMap<PaymentInfoFields, Int>>()
    val fieldErrorsLive: LiveData<EnumMap<PaymentInfoFields, Int>> = fieldErrors

    /**
     * fieldErrorsLive is the same object as fieldErrors, so the cast lets each strategy write
     * errors that observers of fieldErrorsLive then receive.
     */
    private val billetStrategy =
        BilletPaymentStrategy(entity, fieldErrorsLive as MutableLiveData<EnumMap<PaymentInfoFields, Int>>)
    val creditCardStrategy =
        CreditCardPaymentStrategy(entity, fieldErrorsLive as MutableLiveData<EnumMap<PaymentInfoFields, Int>>, enabled)
    private val pixStrategy =
        PixPaymentStrategy(entity, fieldErrorsLive as MutableLiveData<EnumMap<PaymentInfoFields, Int>>)
    /**
     * Starts at the option's price; setAmount keeps that price's currency, and the billet minimum
     * check reads this value.
     */
    var amount: Money = entity.price
        private set

    /**
     * Order matters: selectFirstAvailableMethod prefers credit card, then billet, then pix.
     */
    private val strategies: List<PaymentProvider> = listOf(creditCardStrategy, billetStrategy, pixStrategy)

    /**
     * Runs after the initializers above it, so strategies already exists here.
     */
    init {
        selectFirstAvailableMethod()
        loadDocumentNumbers()
    }

    // Billet stays enabled only while the amount reaches the option's billet minimum.
    private fun adjustBilletAvailability(vm: PaymentViewModel2, key: PaymentMethod, value: Boolean) =
        if (key == PaymentMethod.BILLET) vm.amount.amount.toDouble() >= vm.entity.minPrices.billet else value

    /**
     * Sets a new empty EnumMap rather than null, so observers receive an empty set of errors.
     */
    fun clearFieldErrors() {
        fieldErrors.value = EnumMap(PaymentInfoFields::class.java)
    }

    /**
     * Built fresh on each read; an unavailable method is left out of the map rather than stored as
     * false.
     */
    val enabledMethods: HashMap<PaymentMethod, Boolean> get() = strategies
        .mapNotNull { strategy ->
            val method = strategy.paymentMethod
            strategy.isAvailable()
                .takeIf { available -> available }?.let { available -> method to available }
        }.let { HashMap(it.toMap()) }

    val enabledMethodsLive: MutableLiveData<HashMap<PaymentMethod, Boolean>> get() {
        val map = enabledMethods
        // For example, an amount of 10.0 against a billet minimum of 20 turns billet's value to
        // false, but the key stays and still counts toward map.size.
        map.replaceAll { key, value -> adjustBilletAvailability(this, key, value) }
        // Reading this getter selects the only method as a side effect; each read returns a new
        // LiveData.
        if (map.size == 1) selectMethod(map.keys.first())
        return MutableLiveData(map)
    }

    val activeStrategy: PaymentProvider?
        get() = when (selectedMethodLive.value) {
            PaymentMethod.BILLET -> billetStrategy
            PaymentMethod.CREDIT_CARD -> creditCardStrategy
            PaymentMethod.PIX -> pixStrategy
            else -> null
        }

    /**
     * Returns null when no method is selected or the document type is null; a number missing for
     * the chosen type is sent as "".
     */
    fun buildPayment(money: Money?): PaymentData? =  activeStrategy?.createPayment(
        money,
        documentNumbers.get()?.get(documentTypeLive.value ?: return null) ?: "",
        documentTypeLive.value ?: PaymentDocumentType.CPF
    )

    /**
     * Follows the same lookup as buildPayment, but answers false where buildPayment returns null.
     */
    fun isDocumentValid(): Boolean = activeStrategy?.validateDocument(
        documentNumbers.get()?.get(documentTypeLive.value ?: return false) ?: "",
        documentTypeLive.value ?: PaymentDocumentType.CPF
    ) == true

    fun setInstallments(installments:Int?) {
        creditCardStrategy.selectCardById(installments)
    }

    private fun selectFirstAvailableMethod() {
        // Uses each strategy's isAvailable as is; if none is available, no method is selected and
        // activeStrategy stays null.
        strategies.firstOrNull { it.isAvailable() }?.let { selectMethod(it.paymentMethod) }
    }

    fun selectMethod(value: PaymentMethod) {
        selectedMethodLive.value = value
    }

    fun setCreditCards(
        creditCardList: List<CreditCard>,
        onRemoveCreditCard: ((Int?) -> Unit),
        onSelectCreditCard: ((Int?) -> Unit),
        b: Boolean
    ) {
        creditCardStrategy.setCreditCards(creditCardList, onRemoveCreditCard, onSelectCreditCard, b)
    }

    private fun loadDocumentNumbers() {
        val userSession: BasicUserPerson? = UserSession.getInstance().getBasicUserPerson()
        // Without a logged-in user, documentNumbers stays empty until the donor types a document,
        // and document lookups fall back to "".
        userSession?.let {
            // Gives one entry for each document type, with a null person field stored as "".
            val documentMap: Map<PaymentDocumentType, String> =
                PaymentDocumentType.entries.associateWith { type: PaymentDocumentType ->
                    when (type) {
                        PaymentDocumentType.CPF -> it.cpf ?: ""
                        PaymentDocumentType.CNPJ -> it.cnpj ?: ""
                    }
                }
            documentNumbers.set(documentMap)
        }
    }

    fun setCreditCardsSelected(creditCardList: List<CreditCard>) {
        creditCardStrategy.setCreditCardsSelected(creditCardList)
    }

    fun setAmount(amount: Double) {
        this.amount = Money(amount, entity.price.currency)
    }

    fun setDocumentType(documentType: PaymentDocumentType) {
        documentTypeLive.value = documentType
        // Switching the type clears the errors left from validating the previous document.
        clearFieldErrors()
    }
}
