/*
 * Validates a full name: the inherited mandatory check runs first, then a null raw value is
 * treated as empty, and anything ValidationUtils rejects throws InvalidFullNameThrowable;
 * otherwise it returns true.
 */
package app.fields.fullname

import br.com.velrerix.domain.model.fields.fullname.InvalidFullNameThrowable
import app.util.ValidationUtils
import app.domain.fields.MandatoryField
import app.domain.fields.MandatoryFieldDelegation

class FullNameField(value: String, mandatoryFieldDelegation: MandatoryFieldDelegation): MandatoryField(value, mandatoryFieldDelegation) {
    override fun isValid(): Boolean {
        super.isValid()

        if (!ValidationUtils.isValidName(getRawValue().orEmpty())) throw InvalidFullNameThrowable()

        return true
    }
}
