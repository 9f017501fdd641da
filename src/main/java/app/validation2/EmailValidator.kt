/*
 * Checks an email field, returning null when ValidationUtils accepts it and a string resource id
 * for empty or invalid input.
 */
package app.validation2

import android.text.InputType
import android.widget.EditText
import app.mask.CpfMaskWatcher
import app.util.ValidationUtils
import br.com.velrerix.StringResources

class EmailValidator : InputRule {
    override fun validate(value: String): Int? =
        if (value.isEmpty()) {
            StringResources.profile_flow_errors_mandatory_field
        } else if (ValidationUtils.isValidEmail(value)) {
            null
        } else {
            StringResources.profile_flow_errors_invalid_email
        }

    override val inputType: Int?
        get() = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    /**
     * Returns null, so no mask watcher is attached to email input.
     */
    override fun createMask(editText: EditText): CpfMaskWatcher? = null
}
