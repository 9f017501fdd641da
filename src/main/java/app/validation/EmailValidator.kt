/*
 * Rejects an invalid email only when required; an optional field accepts any value.
 */
package app.validation

import app.util.ValidationUtils

class EmailValidator {

    fun validate(email: String, required: Boolean): ValidationResult =
        if (!ValidationUtils.isValidEmail(email) && required) ValidationResult(false, 0)
        else ValidationResult()

}
