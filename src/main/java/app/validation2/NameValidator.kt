/*
 * Checks a name field, returning null when ValidationUtils accepts it and a string resource id
 * when it is empty or rejected.
 */
package app.validation2

import android.text.InputType
import android.widget.EditText
import app.mask.CpfMaskWatcher
import app.util.ValidationUtils
import br.com.velrerix.StringResources

class NameValidator : InputRule {
    /**
     * Asks the keyboard to capitalize the first letter of each word.
     */
    override val inputType: Int?
        get() = InputType.TYPE_TEXT_FLAG_CAP_WORDS

    override fun validate(value: String): Int? =
        if (value.isEmpty()) {
            StringResources.profile_flow_errors_mandatory_field
        } else if (ValidationUtils.isValidName(value)) {
            null
        } else {
            StringResources.profile_flow_errors_invalid_name
        }

    override fun createMask(editText: EditText): CpfMaskWatcher? = null
}
