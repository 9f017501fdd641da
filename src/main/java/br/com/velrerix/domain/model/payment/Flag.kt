/*
 * Renaming a constant breaks the name match with the UI and storage enums.
 */
package br.com.velrerix.domain.model.payment

/**
 * A card's brand; the UI and storage enums are matched to it by constant name.
 */
enum class Flag {
    VISA,
    MASTERCARD,
    DINERS,
    AMEX,
    DISCOVER,
    JCB,
    UNKNOWN
}
