/*
 * Fails only when the food restriction description is blank and required; otherwise passes.
 */
package app.validation

class FoodRestrictionValidator {

    fun validate(restrictionFoodDescription: String, required: Boolean): ValidationResult =
        if (restrictionFoodDescription.isBlank() && required) ValidationResult(false, 0)
        else ValidationResult()

}
