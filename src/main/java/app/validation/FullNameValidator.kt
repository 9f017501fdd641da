/*
 * Checks a full name in two stages: a blank required value gets the mandatory error first. Every
 * other value, including a blank optional one, goes through the full-name check.
 */
package app.validation

import br.com.velrerix.StringResources
import app.util.ValidationUtils

class FullNameValidator {

    fun validate(name: String, required: Boolean): ValidationResult =
        if (name.isBlank() && required) ValidationResult(false, StringResources.mandatory_field_error)
        else if (!ValidationUtils.isValidFullName(name)) ValidationResult(false, StringResources.full_name_error)
        else ValidationResult()

}
