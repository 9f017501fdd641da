/*
 * Minimum prices for pix, billet and credit card, each defaulting to 0.0.
 */
package payment2

public data class PaymentMinPrices(
    val pix: Double = 0.0,
    val billet: Double = 0.0,
    val creditCard: Double = 0.0
)
