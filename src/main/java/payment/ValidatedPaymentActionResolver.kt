/*
 * Action resolver that reports a selected method only while the options validator accepts the
 * options, so invalid options make getActionLabel fall back to the get-tickets default label.
 */
package payment

import app.payment.PaymentOptionsValidator
import app.payment.PaymentViewModel2
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.paymentnew.PaymentMethod

open class ValidatedPaymentActionResolver(
    viewModel: PaymentViewModel2?,
    private val paymentOptionsValidator: PaymentOptionsValidator
) : PaymentActionResolver(viewModel) {

    override fun getDefaultLabel(): Int = StringResources.event_ticket_purchase_ticket_payment_get_tickets

    /**
     * The validator is checked on every call, so the label follows its current state.
     */
    override fun getSelectedPaymentMethod(viewModel: PaymentViewModel2?): PaymentMethod? {
        return if (paymentOptionsValidator.isValid()) {
            super.getSelectedPaymentMethod(viewModel)
        } else {
            null
        }
    }
}
