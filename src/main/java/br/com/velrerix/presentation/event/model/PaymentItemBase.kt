/*
 * Gives bindings read-only views of a transaction's payment: bank-slip digits, PIX key, status and
 * string resources for labels. Each property reads the entity on access, and the @JvmName
 * annotations fix the getter names seen from Java. copyCode and digitsCopied are a hook and a flag
 * that the owner sets.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import app.event.ticket.EventTransactionOutput
import payment2.Payment

abstract class PaymentItemBase(val entity: EventTransactionOutput) {

    /**
     * Starts with no value until someone sets it.
     */
    var digitsCopied = MutableLiveData<Boolean>()

    open var copyCode: () -> Unit = {}

    @get:JvmName("getBilletDigits")
    val billetDigits: String?
        get() = entity.digits

    @get:JvmName("getBilletDigitsRaw")
    val billetDigitsRaw: String?
        get() = entity.digitsRaw

    @get:JvmName("getCopyCodeButtonText")
    val copyCodeButtonText: Int
        get() = if (entity.payment.method == PaymentMethod.PIX) StringResources.event_transaction_item_copy_code_for_pix else StringResources.event_transaction_item_copy_code

    @get:JvmName("getPayment")
    val payment: Payment
        get() = entity.payment

    @get:JvmName("getPaymentStatus")
    val paymentStatus: PaymentStatus
        get() = entity.payment.status



    @get:JvmName("getPaymentTypeNameResource")
    val paymentTypeNameResource
        get() = PaymentTypeModel(entity.payment.method.let { method -> method}).getLabelResId()

    @get:JvmName("getPixDigits")
    val pixDigits: String?
        get() = entity.pixKey
}
