/*
 * Fails only when the dietary restriction description is blank and required; otherwise it always
 * passes.
 */
package app.validation

class DietaryRestrictionValidator {

    fun validate(restrictionFoodDescription: String, required: Boolean): ValidationResult =
        if (restrictionFoodDescription.isBlank() && required) ValidationResult(false, 0)
        else ValidationResult()

}
