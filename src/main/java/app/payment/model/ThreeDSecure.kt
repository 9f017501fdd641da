package app.payment.model

/**
 * What the card's 3-D Secure check needs from the backend: the payment provider's publishable key,
 * the connected account and the payment's client secret.
 */
data class ThreeDSecure(
    val publishableKey: String,
    val accountId: String,
    val clientSecret: String,
)
