/*
 * Checks a mandatory field as an email address. The parent check runs first and its result is
 * ignored. An invalid address throws InvalidEmailThrowable instead of returning false, so isValid
 * returns true or throws.
 */
package field.validation

import app.util.ValidationUtils
import br.com.velrerix.domain.model.fields.email.InvalidEmailThrowable
import app.domain.fields.MandatoryField
import app.domain.fields.MandatoryFieldDelegation

class EmailField(value: String, mandatoryFieldDelegation: MandatoryFieldDelegation) :
    MandatoryField(value, mandatoryFieldDelegation) {
    override fun isValid(): Boolean {
        super.isValid()
        // A null raw value is checked as an empty string.
        return if (!ValidationUtils.isValidEmail(getRawValue().orEmpty())) {
            throw InvalidEmailThrowable()
        } else {
            true
        }
    }
}
