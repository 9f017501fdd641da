/*
 * Holds card details: holder name, number, expiry month and year, CVV and a flag defaulting to
 * UNKNOWN.
 */
package app.payment.model

import br.com.velrerix.domain.model.payment.Flag

data class CreditCard (
    val id: Int? = null,
    val name:String,
    val number:String,
    val expirationYear:Int,
    val expirationMonth:Int,
    val cvv:String,

    val flag: Flag = Flag.UNKNOWN
)

typealias CreditCard2 = CreditCard
