/*
 * Accepts any non-empty text: only an empty value yields the mandatory-field message id, with no
 * format check and no mask.
 */
package app.validation2

import android.text.InputType
import android.widget.EditText
import app.mask.CpfMaskWatcher
import br.com.velrerix.StringResources

class TextValidator : InputRule {
    override val inputType: Int?
        get() = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

    override fun validate(value: String): Int? =
        if (value.isEmpty()) {
            StringResources.profile_flow_errors_mandatory_field
        } else {
            null
        }

    override fun createMask(editText: EditText): CpfMaskWatcher? = null
}
