/*
 * Checks a photo field and returns a ValidationResult that carries the mandatory-field message on
 * failure.
 */
package app.validation

import br.com.velrerix.StringResources

class PhotoValidator {

    /**
     * The kid's photo (its Uri as text): fails only when required and blank.
     */
    fun validate(image: String, required: Boolean): ValidationResult =
        if (image.isBlank() && required) ValidationResult(false, StringResources.mandatory_field_error)
        else ValidationResult()

}
