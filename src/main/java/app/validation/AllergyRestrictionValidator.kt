/*
 * Fails only when the allergy description is blank and the field is required; otherwise it always
 * passes.
 */
package app.validation

class AllergyRestrictionValidator {

    fun validate(restrictionAllergyDescription: String, required: Boolean): ValidationResult =
        if (restrictionAllergyDescription.isBlank() && required) ValidationResult(false, 0)
        else ValidationResult()

}
