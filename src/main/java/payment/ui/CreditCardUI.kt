/*
 * Value type for a card's details in the payment UI; id is nullable.
 */
package payment.ui

import br.com.velrerix.presentation.payment.FlagUI

data class CreditCardUI(
    val id: Int?,
    val name: String,
    val number: String,
    val expiration: String,
    val cvv: String,
    val flag: FlagUI
)
