/*
 * Validates the testimony form held in shared Compose state and writes each field's error message
 * back into that state. isValid runs both checks and passes only when both succeed.
 */
package app.testimony.ui2

import androidx.compose.runtime.MutableState
import br.com.velrerix.common.extension.updateState
import form.validation.TextValidator

class TestimonyValidator(
    private val textValidator: TextValidator,
    private val testimonyUI: MutableState<TestimonyUI>
) {
    fun isValid(): Boolean {
        // Both checks run before combining, so each error field is refreshed even when the first
        // one fails.
        val categoryValid = validateCategory()
        val descriptionValid = validateDescription()
        return categoryValid && descriptionValid
    }

    fun validateCategory(): Boolean {
        // A missing category is validated as an empty string.
        val category = textValidator.validateText(testimonyUI.value.category?.name ?: "")
        testimonyUI.updateState {
            it.copy(categoryError = category.message)
        }
        return category.valid
    }

    fun validateDescription(): Boolean {
        val description = textValidator.validateText(testimonyUI.value.description)
        testimonyUI.updateState {
            it.copy(descriptionError = description.message)
        }
        return description.valid
    }
}
