/*
 * Forwards the call to the repository's createGuardian, reordering the arguments so the guardian
 * comes before responsibleId.
 */
package cb

import br.com.velrerix.domain.model.kids.Guardian
import data.GuardianRepository

class GuardianLookupUseCase(val repository: GuardianRepository) {

    operator fun invoke(
        responsibleId: Long,
        guardian: Guardian
    ) = repository.createGuardian(guardian, responsibleId)
}
