/*
 * Rejects an invalid CPF only when required; an optional field accepts any value.
 */
package app.validation

import app.util.ValidationUtils

class CpfValidator {

    fun validate(cpf: String, required: Boolean): ValidationResult =
        if (!ValidationUtils.isValidCpf(cpf) && required) ValidationResult(false, 0)
        else ValidationResult()

}
