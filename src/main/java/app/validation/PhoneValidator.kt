/*
 * Uses Android's global phone number check, but rejects a number only when the field is required.
 */
package app.validation

import android.telephony.PhoneNumberUtils

class PhoneValidator {

    fun validate(phone: String, required: Boolean): ValidationResult =
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phone) && required) ValidationResult(false, 0)
        else ValidationResult()

}
