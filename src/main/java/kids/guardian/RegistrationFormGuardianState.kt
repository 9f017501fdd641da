/*
 * Holds the guardian form's field values, which start blank with Kinship.NONE. Each field except
 * isMainGuardian has a nullable string-resource error, where null means no error is shown.
 */
package kids.guardian

import androidx.annotation.StringRes
import br.com.velrerix.domain.model.kids.Kinship

data class RegistrationFormGuardianState(
    val name: String = "",
    val kinship: Kinship = Kinship.NONE,
    val cpf: String = "",
    val email: String = "",
    val phone: String = "",
    val isMainGuardian: Boolean = false,

    // errors
    @StringRes val nameError: Int? = null,
    @StringRes val kinshipError: Int? = null,
    @StringRes val cpfError: Int? = null,
    @StringRes val emailError: Int? = null,
    @StringRes val phoneError: Int? = null,
)
