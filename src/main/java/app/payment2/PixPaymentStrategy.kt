/*
 * Pix payment provider: availability comes from the option's pixAvailable flag. validateDocument
 * checks the CPF or CNPJ and posts field errors to the shared LiveData. createPayment builds a pix
 * PaymentData that holds only the amount and that document. No state is kept between these calls.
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

class PixPaymentStrategy(
    private val entity: PaymentOption,
    private val _errorFields: MutableLiveData<EnumMap<PaymentInfoFields, Int>>
) : PaymentProvider {

    override fun isAvailable(): Boolean =
            entity.pixAvailable

    override fun getPaymentMethod(): PaymentMethod =
            PaymentMethod.PIX

    override fun validateDocument(
        document: String,
        selectedDocument: PaymentDocumentType
    ): Boolean {
        // A new map is made on each call, so stale errors drop out. A blank document maps to the
        // required message, and a non-blank one that fails the CPF or CNPJ check maps to the
        // invalid message.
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
        // Posted even when empty, so errors shown before are cleared. Returns true only when
        // nothing failed.
        this._errorFields.value = fields
        return fields.isEmpty()
    }

    override fun createPayment(
        money: Money?,
        document: String,
        selectedDocument: PaymentDocumentType
    ): PaymentData {
        // Null money falls back to entity.price. The document goes to cpf or cnpj according to
        // selectedDocument: for example, CPF gives cpf = document and cnpj = null. Every card and
        // recurrence field is left null or false.
        return PaymentData(
                method = "pix",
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
