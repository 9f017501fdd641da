/*
 * Pairs a payment type string with its PaymentData and applies no checks to either value.
 */
package donation

import payment2.PaymentData

data class DonationPayment(
    val type: String,
    val paymentData: PaymentData,
)
