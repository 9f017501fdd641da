/*
 * Lists the events a guardian registration form can emit. There is one change event per field of
 * RegistrationFormGuardianState, each carrying the new value, plus the argument-free Empty event.
 */
package kids.guardian

import br.com.velrerix.domain.model.kids.Kinship

sealed class GuardianFormEvent {
    object Empty : GuardianFormEvent()
    data class MainGuardianChanged(val isMainGuardian: Boolean) : GuardianFormEvent()
    data class KinshipChanged(val kinship: Kinship) : GuardianFormEvent()
    data class CPFChanged(val cpf: String) : GuardianFormEvent()
    data class EmailChanged(val email: String) : GuardianFormEvent()
    data class PhoneChanged(val phone: String) : GuardianFormEvent()
    data class GuardianNameChanged(val name: String) : GuardianFormEvent()
}
