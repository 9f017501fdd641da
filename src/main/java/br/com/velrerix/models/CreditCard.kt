/*
 * Holds a saved card's fields and derives the expiration parts and the last digits from them.
 */
package br.com.velrerix.models

import java.io.Serializable

/**
 * A card saved on the phone; the expiration is "MM/YY". The id is given when the card is stored.
 */
data class CreditCard(
    val number: String,
    val expiration: String,
    val cvv: String,
    val name: String,
    val flag: CreditCardFlag = CreditCardFlag.UNKNOWN,
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var id: Int? = null

    /**
     * For "07/29" this gives "07" and expirationYear gives "29". Without a slash, both give the
     * whole string.
     */
    val expirationMonth: String get() = expiration.substringBefore('/')

    val expirationYear: String get() = expiration.substringAfter('/')

    /**
     * The whole number when it has fewer than four characters.
     */
    val lastDigits: String get() = number.takeLast(4)
}
