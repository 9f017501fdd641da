/*
 * Checks an email with the shared validation utility and returns either a failure with a localized
 * generic error message or a success with no message.
 */
package form.validation

import android.content.Context
import br.com.velrerix.StringResources

class EmailValidator(
    private val context: Context,
) {
    fun validateEmail(email: String): ValidationResult {
        return if (!app.util.ValidationUtils.isValidEmail(email)) {
            ValidationResult(
                false,
                context.getString(StringResources.change_email_new_email_generic_error_message),
            )
        } else {
            ValidationResult(true)
        }
    }
}
