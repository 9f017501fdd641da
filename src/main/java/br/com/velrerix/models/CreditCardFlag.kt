/*
 * Lists the brands CreditCardView's flagOf can pick, with UNKNOWN for any other number.
 */
package br.com.velrerix.models

/**
 * A saved card's brand, matched to the payment flow's flags by constant name.
 */
enum class CreditCardFlag {
    VISA,
    MASTERCARD,
    DINERS,
    AMEX,
    DISCOVER,
    JCB,
    UNKNOWN
}
