/*
 * Checks a birthday string. A blank required value fails as mandatory. Any other value must pass
 * the birthday check on its "##/##/####" masked form and must not be later than the current time.
 */
package app.validation

import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.addPrefixToDay
import br.com.velrerix.common.extension.parseDate
import br.com.velrerix.common.extension.toIsoDate
import mask.MaskFormatter
import app.util.ValidationUtils
import java.util.Calendar

class BirthdayValidator {

    fun validate(birthday: String, required: Boolean): ValidationResult {
        return try {
            // A blank value that is not required still goes on to parsing and the checks below, so
            // its outcome depends on them.
            if (birthday.isBlank() && required)
                ValidationResult(false, StringResources.mandatory_field_error)
            else {

                val calendar = birthday.toIsoDate().addPrefixToDay("20").parseDate()
                val today = Calendar.getInstance()
                val isBirthdayAfterTodayDate = calendar.timeInMillis > today.timeInMillis

                if (ValidationUtils.isValidBirthday(MaskFormatter.format("##/##/####", birthday)) && !isBirthdayAfterTodayDate)
                    ValidationResult()
                else ValidationResult(false, StringResources.kids_new_birthdate_error_invalid)
            }
        } catch (exception: Exception) {
            // Any exception from parsing or checking becomes the invalid-birthdate result rather
            // than propagating.
            ValidationResult(
                false, StringResources.kids_new_birthdate_error_invalid
            )
        }
    }
}
