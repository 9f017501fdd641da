/*
 * Fails with the mandatory error only when the nickname is blank and required; any other value
 * passes.
 */
package app.validation

import br.com.velrerix.StringResources

class NicknameValidator {

    fun validate(nickname: String, required: Boolean): ValidationResult =
        if (nickname.isBlank() && required) ValidationResult(false, StringResources.mandatory_field_error)
        else ValidationResult()

}
