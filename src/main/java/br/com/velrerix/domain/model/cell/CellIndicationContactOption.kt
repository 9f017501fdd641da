/*
 * Matching relies on the upper-cased backend value equalling one of these names exactly.
 */
package br.com.velrerix.domain.model.cell

/**
 * How an indicated person prefers to be contacted (the backend's contact_option, upper-cased);
 * UNKNOWN for any other value.
 */
enum class CellIndicationContactOption {
    EMAIL,
    CELLPHONE,
    UNKNOWN
}
