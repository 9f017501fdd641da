/*
 * Validates the special-needs description against whether a description is required.
 */
package validation

import app.validation.ValidationResult

/**
 * Blank includes whitespace-only text, so "   " fails when required. When not required, any text
 * passes.
 */
class SpecialNeedsValidator {

    /**
     * Fails only when required (special needs switched on) and blank, as the food and allergy
     * validators do.
     */
    fun validate(specialNeedsDescription: String, required: Boolean): ValidationResult =
        if (specialNeedsDescription.isBlank() && required) ValidationResult(false, 0)
        else ValidationResult()

}
