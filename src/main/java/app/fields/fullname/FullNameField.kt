package app.fields.fullname

import br.com.velrerix.domain.model.fields.fullname.InvalidFullNameThrowable
import analytics.EmailValidator
import validation.MandatoryField
import validation.MandatoryFieldDelegation

class FullNameField(value: String, mandatoryFieldDelegation: MandatoryFieldDelegation): MandatoryField(value, mandatoryFieldDelegation) {
    override fun validate(): Boolean {
        // The mandatory-field check runs first; the value check after it throws
        // InvalidFullNameThrowable rather than returning false.
        super.validate()

        if (!EmailValidator.isValid(value)) throw InvalidFullNameThrowable()

        return true
    }
}
