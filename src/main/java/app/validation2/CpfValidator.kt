/*
 * Checks a CPF field in the same way: null when valid, otherwise a string resource id for a
 * missing or invalid value.
 */
package app.validation2

import android.text.InputType
import android.widget.EditText
import app.mask.CpfMaskWatcher
import app.util.ValidationUtils
import br.com.velrerix.StringResources

class CpfValidator : InputRule {
    override val inputType: Int?
        get() = InputType.TYPE_CLASS_NUMBER

    /**
     * The empty test comes first, so ValidationUtils only sees non-empty input.
     */
    override fun validate(value: String): Int? =
        if (value.isEmpty()) {
            StringResources.profile_flow_errors_mandatory_field
        } else if (ValidationUtils.isValidCpf(value)) {
            null
        } else {
            StringResources.profile_flow_errors_invalid_cpf
        }

    override fun createMask(editText: EditText): CpfMaskWatcher = CpfMaskWatcher("###.###.###-##", editText)

    /**
     * Strips the dots and hyphen that the mask inserts, e.g. 123.456.789-09 becomes 12345678909.
     */
    override fun unmask(value: String): String = value.replace("-", "").replace(".", "")
}
