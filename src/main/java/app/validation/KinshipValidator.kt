/*
 * Kinship.NONE counts as no choice and fails with the mandatory error only when required; every
 * other kinship passes.
 */
package app.validation

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.Kinship

class KinshipValidator {

    fun validate(kinship: Kinship, required: Boolean): ValidationResult =
        if (kinship == Kinship.NONE && required) ValidationResult(false, StringResources.mandatory_field_error)
        else ValidationResult()

}
