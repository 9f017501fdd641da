/*
 * Gender.NONE counts as no choice and fails with the mandatory error only when required; every
 * other gender passes.
 */
package app.validation

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.Gender

class GenderValidator {

    fun validate(gender: Gender, required: Boolean): ValidationResult =
        if (gender == Gender.NONE && required) ValidationResult(false, StringResources.mandatory_field_error)
        else ValidationResult()
}
