/*
 * Pairs a validity flag with an optional message, which is null by default.
 */
package form.validation

class ValidationResult(val valid: Boolean, val message: String? = null)
