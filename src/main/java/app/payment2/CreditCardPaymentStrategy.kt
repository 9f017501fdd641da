/*
 * Credit card payment provider that also holds the card-selection state: the card items, the
 * recurrence and its day, and a selection string matched against documentOptions. setCreditCards
 * or setCreditCardsSelected fill the list, and selectCardById moves the selection.
 * validateDocument checks that exactly one card is selected, and with multipleCards also checks
 * the CPF or CNPJ, then posts errors to the shared LiveData. createPayment reads the selected card
 * and these fields into PaymentData, so it needs a selected card to exist when it runs.
 */
package app.payment2

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentInfoFields
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import br.com.velrerix.presentation.paymentnew.model.RecurrenceDay
import br.com.velrerix.presentation.paymentnew.model.payment_logic.PaymentDocumentType

import analytics.isValidCnpj
import analytics.isValidCpf

import app.livedata.refresh

import app.payment.CreditCardItem
import app.payment.model.CreditCard2

import payment2.PaymentData
import payment2.PaymentOption

import java.util.EnumMap

class CreditCardPaymentStrategy(
    private val entity: PaymentOption,
    private val _errorFields: MutableLiveData<EnumMap<PaymentInfoFields, Int>>,
    private val multipleCards: Boolean
) : PaymentProvider {

    // Logica do cartao de credito
    val documentOptions = MutableLiveData<List<String>>()
    /**
     * Starts empty, and createPayment turns an empty value into installments = 1.
     */
    val selectedCpf = ObservableField("")
    /**
     * The mutable list is kept private, and observers get the read-only creditCardsLiveData view
     * of it.
     */
    private val creditCards = MutableLiveData<List<CreditCardItem>>()
    val creditCardsLiveData: LiveData<List<CreditCardItem>> = creditCards

    val recurrence = MutableLiveData(Recurrence.UNIQUE)
    /**
     * The parameter shadows the recurrence field and is not stored here. On MONTHLY it resets
     * selectedCpf to the first entry of documentOptions, or to null when no options were posted.
     */
    fun onRecurrenceChanged(recurrence: Recurrence) {
        if (recurrence == Recurrence.MONTHLY) {
            selectedCpf.set(documentOptions.value?.get(0))
        }
    }
    fun setRecurrence(newRecurrence: Recurrence) {
        this.recurrence.value = newRecurrence
    }

    val recurrenceDay = MutableLiveData(RecurrenceDay.FIRST)
    fun setRecurrenceDay(newRecurrenceDay: RecurrenceDay) {
        this.recurrenceDay.value = newRecurrenceDay
    }

    fun setCreditCards(
        creditCardList: List<CreditCard2>,
        onRemoveCreditCard: (Int?) -> Unit,
        onSelectCreditCard: (Int?) -> Unit,
        allowSelectCard: Boolean
    ) {
        // isFirst marks only the first mapped item. With allowSelectCard true and three cards, the
        // selected argument is true, false, false. With allowSelectCard false, every item gets
        // null.
        var isFirst = true
        val cardItems = creditCardList.map {
            CreditCardItem(
                it,
                onRemoveCreditCard,
                onSelectCreditCard,
                if (allowSelectCard) { isFirst }
                else null
            ).also { isFirst = false }
        }
        creditCards.value = cardItems
    }

    fun selectCardById(id: Int?) {
        // Selection is changed on the existing items, so the list reference stays the same. Every
        // item is cleared, then the first item whose card id equals id is set. With a null id, an
        // item with a null card or a null id matches.
        creditCards.value.run {
            this?.forEach { it.setSelected(false) }

            this?.find { it.card?.id == id }?.setSelected(true)
        }

        // Runs after the in-place changes to the items.
        creditCards.refresh()
    }
    fun setCreditCardsSelected(creditCardList: List<CreditCard2>) {
        // Marks every given card as selected. With two or more cards, validateDocument reports
        // payment_warn_insert_card.
        creditCards.value = creditCardList.map {
            CreditCardItem(it).apply {
                selected.value = true
            }
        }
    }

    override fun createPayment(
        money: Money?,
        document: String,
        selectedDocument: PaymentDocumentType
    ): PaymentData {
        // first throws when no item is selected, so at least one selected card is a precondition.
        // With several selected, the first in list order is used.
        val card = creditCards.value?.first { it.selected.value == true }
        // Document fields are sent only with multipleCards, the same case in which
        // validateDocument checks them. installments is 1 while selectedCpf is blank, and
        // otherwise its position in documentOptions plus one. For example, options [a, b, c] with
        // b selected give 2, and a value not in the list gives 0.
        return PaymentData(
            method = "credit",

            value = money ?: entity.price,
            cpf = document.takeIf { selectedDocument == PaymentDocumentType.CPF && multipleCards },
            cnpj = document.takeIf { selectedDocument == PaymentDocumentType.CNPJ && multipleCards },

            fullName = card?.card?.name,
            cardNumber = card?.card?.number,
            securityCode = card?.card?.cvv,
            cardExpirationYear = card?.card?.expirationYear,
            cardExpirationMonth = card?.card?.expirationMonth,

            installments = if (selectedCpf.get()?.isBlank() == true) 1
            else documentOptions.value?.indexOf(selectedCpf.get())?.plus(1),
            isRecurrent = recurrence.value == Recurrence.MONTHLY,
            chargeDay = recurrenceDay.value?.value,
        )
    }

    override fun isAvailable(): Boolean =
            entity.creditCard

    override fun getPaymentMethod(): PaymentMethod =
            PaymentMethod.CREDIT_CARD

    override fun validateDocument(
        document: String,
        selectedDocument: PaymentDocumentType
    ): Boolean {
        val fields = EnumMap<PaymentInfoFields, Int>(PaymentInfoFields::class.java)
        // The card check runs whatever the document is. No selected card, or no list at all, gives
        // payment_warn_select_card, and more than one gives payment_warn_insert_card.
        val card = creditCards.value?.filter { it.selected.value == true }
        if (card == null || card.isEmpty()) {
            fields[PaymentInfoFields.CREDIT_CARD] = StringResources.payment_warn_select_card
        } else if (card.size > 1) {
            fields[PaymentInfoFields.CREDIT_CARD] = StringResources.payment_warn_insert_card
        }

        // The document is checked only when multipleCards is set, which matches whether
        // createPayment sends it.
        if (multipleCards) {
            when (selectedDocument) {
                PaymentDocumentType.CPF -> {
                    if (document.isBlank()) {
                        fields[PaymentInfoFields.CPF] = StringResources.payment_warn_cpf_required
                    } else if (!document.isValidCpf()) {
                        fields[PaymentInfoFields.CPF] = StringResources.payment_warn_cpf_invalid
                    }
                }

                PaymentDocumentType.CNPJ -> {
                    if (document.isBlank()) {
                        fields[PaymentInfoFields.CNPJ] = StringResources.payment_warn_cnpj_required
                    } else if (!document.isValidCnpj()) {
                        fields[PaymentInfoFields.CNPJ] = StringResources.payment_warn_cnpj_invalid
                    }
                }
            }
        }

        // Posting the map, empty or not, replaces earlier errors. True means no field failed.
        this._errorFields.value = fields
        return fields.isEmpty()
    }
}
