/*
 * Contract that a mandatory field uses to accept or reject its text.
 */
package app.domain.fields

/** Decides whether a mandatory field's value is acceptable. */
interface MandatoryFieldDelegation {
    fun validate(value: String): Boolean
}
