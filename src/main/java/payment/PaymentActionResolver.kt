/*
 * Chooses the string resource id for the payment button from the purchase's selected payment
 * method. getActionLabel reads the method through the overridable getSelectedPaymentMethod and
 * returns getDefaultLabel when it is null. Otherwise it maps the method to its open label getter,
 * so subclasses can change the texts or the selection rule.
 */
package payment

import app.payment.PaymentViewModel2
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.paymentnew.PaymentMethod

open class PaymentActionResolver(private val purchase: PaymentViewModel2?) {
    open fun getBilletActionLabel(): Int = StringResources.event_ticket_purchase_ticket_payment_generate_billet
    open fun getPixLabel(): Int = StringResources.event_ticket_purchase_ticket_payment_generate_pix_code
    open fun getCreditCardLabel(): Int = StringResources.event_ticket_purchase_ticket_payment_do_payment
    open fun getDefaultLabel(): Int = StringResources.event_ticket_purchase_ticket_payment_do_payment

    open fun getSelectedPaymentMethod(viewModel: PaymentViewModel2?): PaymentMethod? {
        return viewModel?.selectedMethod?.value
    }

    fun getActionLabel(): Int {
        val method = getSelectedPaymentMethod(purchase) ?: return getDefaultLabel()
        return when (method) {
            // Both boleto spellings share the billet label.
            PaymentMethod.BOLETO, PaymentMethod.BILLET -> getBilletActionLabel()
            PaymentMethod.PIX -> getPixLabel()
            PaymentMethod.CREDIT_CARD -> getCreditCardLabel()
            else -> getDefaultLabel()
        }
    }
}
