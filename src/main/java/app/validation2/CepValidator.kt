/*
 * Checks a CEP field: empty input yields the mandatory-field message id, input ValidationUtils
 * rejects yields the invalid-CEP id, and null means valid.
 */
package app.validation2

import android.text.InputType
import android.widget.EditText
import app.mask.CpfMaskWatcher
import app.util.ValidationUtils
import br.com.velrerix.StringResources

class CepValidator : InputRule {
    override val inputType: Int?
        get() = InputType.TYPE_CLASS_NUMBER

    override fun validate(value: String): Int? =
        if (value.isEmpty()) {
            StringResources.profile_flow_errors_mandatory_field
        } else if (ValidationUtils.isValidCep(value)) {
            null
        } else {
            StringResources.profile_flow_errors_invalid_cep
        }

    /**
     * Formats input as five digits, a hyphen, then three, e.g. 01310-100.
     */
    override fun createMask(editText: EditText): CpfMaskWatcher = CpfMaskWatcher("#####-###", editText)
}
