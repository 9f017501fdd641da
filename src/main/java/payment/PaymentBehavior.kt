/*
 * Holds defaults that a payment screen reads to decide which parts to show: option one off and the
 * rest on. Subclasses override only the flags they change. The PaymentInfo returned by
 * createPayment reads the installments only when its count is asked for. It therefore reflects the
 * entity the state holds at that moment, falling back to 1 when the state or the entity is null.
 */
package payment

import app.payment.PaymentViewModel2
import payment2.PaymentInfo

/**
 * What a payment screen offers: one, the value step; two, the pay button; three and four, the
 * header and summary rows; five, the list of donation options to load. These defaults are the
 * live's (LiveDetailActivity builds it as it is): it has no donation type of its own, so it starts
 * on the options list and the chosen option's value step (whose icon goes back to the list). The
 * donation and ticket screens subclass it.
 */
open class PaymentBehavior {
    open fun isOptionOneEnabled(): Boolean = false
    open fun isOptionTwoEnabled(): Boolean = true
    open fun isOptionThreeEnabled(): Boolean = true
    open fun isOptionFourEnabled(): Boolean = true
    open fun isOptionFiveEnabled(): Boolean = true

    /**
     * The installments the form's payment option allows; one without a form.
     */
    open fun createPayment(state: PaymentViewModel2?): PaymentInfo =
        PaymentInfo { state?.entity?.installments ?: 1 }
}
