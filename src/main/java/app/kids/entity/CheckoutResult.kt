package app.kids.entity

/**
 * The result of a check-out: its code.
 */
data class CheckoutResult(
    val code: String?,
)
