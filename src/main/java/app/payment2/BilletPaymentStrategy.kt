/*
 * Billet payment provider: it reports availability from the payment option's flags, checks the
 * entered CPF or CNPJ and posts field errors to the shared LiveData. It then builds a billet
 * PaymentData that carries only the amount and the chosen document. validateDocument and
 * createPayment keep no state between calls.
 */
package app.payment2

import androidx.lifecycle.MutableLiveData

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentInfoFields
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.paymentnew.model.payment_logic.PaymentDocumentType

import analytics.isValidCnpj
import analytics.isValidCpf

import payment2.PaymentData
import payment2.PaymentOption

import java.util.EnumMap

class BilletPaymentStrategy(
    private val entity: PaymentOption,
    private val _errorFields: MutableLiveData<EnumMap<PaymentInfoFields, Int>>
) : PaymentProvider {

    /**
     * Available when either the billet flag or the billetChecked flag of the option is true.
     */
    override fun isAvailable(): Boolean =
            entity.billet || entity.billetChecked

    override fun getPaymentMethod(): PaymentMethod =
            PaymentMethod.BILLET

    override fun validateDocument(
        document: String,
        selectedDocument: PaymentDocumentType
    ): Boolean {
        // A new map is made on each call, so errors from an earlier check never carry over. A
        // blank document gets the required message, and a non-blank one that fails isValidCpf or
        // isValidCnpj gets the invalid one.
        val fields = EnumMap<PaymentInfoFields, Int>(PaymentInfoFields::class.java)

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
        // The map is posted even when it is empty, which clears errors shown before. The result is
        // true only when no field failed.
        this._errorFields.value = fields
        return fields.isEmpty()
    }

    override fun createPayment(
        money: Money?,
        document: String,
        selectedDocument: PaymentDocumentType
    ): PaymentData {
        // A null money falls back to entity.price. The document goes into cpf or cnpj according to
        // selectedDocument: for example, CNPJ gives cpf = null and cnpj = document. All card and
        // recurrence fields stay null or false.
        return PaymentData(
            method = "billet",
            value = money ?: entity.price,
            cpf = document.takeIf { selectedDocument == PaymentDocumentType.CPF },
            cnpj = document.takeIf { selectedDocument == PaymentDocumentType.CNPJ },
            fullName = null,
            cardNumber = null,
            securityCode = null,
            cardExpirationYear = null,
            cardExpirationMonth = null,
            installments = null,
            isRecurrent = false,
            chargeDay = null
        )
    }
}
