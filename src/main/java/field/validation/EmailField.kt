package field.validation

import analytics.EmailValidator
import br.com.velrerix.domain.model.fields.email.InvalidEmailThrowable
import field.mandatory.MandatoryField
import field.mandatory.MandatoryFieldDelegation

class EmailField(value: String, mandatoryFieldDelegation: MandatoryFieldDelegation) :
    MandatoryField(value, mandatoryFieldDelegation) {
    /**
     * Mandatory check runs first, so an empty value fails there before the email format check.
     */
    override fun validate(): Boolean {
        super.validate()
        // Never returns false: an invalid address throws InvalidEmailThrowable and a valid one
        // returns true.
        return if (!EmailValidator.isValid(value)) {
            throw InvalidEmailThrowable()
        } else {
            true
        }
    }
}
