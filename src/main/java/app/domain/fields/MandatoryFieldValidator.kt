/*
 * Throws MandatoryFieldThrowable for an empty string and accepts everything else, including
 * whitespace-only strings, so it never returns false.
 */
package app.domain.fields

import br.com.velrerix.domain.model.fields.MandatoryFieldThrowable

open class MandatoryFieldValidator : MandatoryFieldDelegation {
    override fun validate(value: String): Boolean {
        if (value.isEmpty()) throw MandatoryFieldThrowable()
        return true
    }
}
