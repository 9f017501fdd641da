/*
 * Pairs a billet's digits string with its raw string.
 */
package app.payment.model

data class Billet(
    val digits: String,
    val raw: String
)
