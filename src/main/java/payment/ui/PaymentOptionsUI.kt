/*
 * Flags for available payment methods plus installments; recurrence defaults to false.
 */
package payment.ui

data class PaymentOptionsUI(
    val billetEnabled: Boolean,
    val creditCardEnabled: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
    val isRecurrenceEnabled: Boolean = false,
    val showPixWarning: Boolean
)
