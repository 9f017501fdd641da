/*
 * A one-method contract; the implementer decides which filled-in options count as valid.
 */
package app.payment

/** Whether the payment options filled in so far may be used (ValidatedPaymentActionResolver asks). */
interface PaymentOptionsValidator {
    fun isValid(): Boolean
}
