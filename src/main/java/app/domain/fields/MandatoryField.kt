/*
 * Wraps a string and leaves validity to a delegation; getValidValue returns the value only when
 * that delegation accepts it.
 */
package app.domain.fields

abstract class MandatoryField(
    private val _value: String,
    private val _mandatoryDelegation: MandatoryFieldDelegation
) {
    open fun isValid(): Boolean = _mandatoryDelegation.validate(_value)
    fun getRawValue(): String? = _value
    fun getValidValue(): String? = _value.takeIf { isValid() }
}
