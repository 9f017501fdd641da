/*
 * Rejects blank text, including whitespace-only input such as "  ", with a localized
 * mandatory-field message, while any other text passes with no message.
 */
package form.validation

import android.content.Context
import br.com.velrerix.StringResources

class TextValidator(
    private val context: Context,
) {
    fun validateText(text: String): ValidationResult {
        return if (text.isBlank()) {
            ValidationResult(
                false,
                context.getString(StringResources.mandatory_field_error),
            )
        } else {
            ValidationResult(true)
        }
    }
}
