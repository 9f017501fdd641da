/*
 * Forwards a guardian to the repository's patchGuardian and returns its result unchanged.
 */
package cb

import br.com.velrerix.domain.model.kids.Guardian
import data.GuardianRepository

class GuardianListUseCase(val repository: GuardianRepository) {

    operator fun invoke(guardian: Guardian) = repository.patchGuardian(guardian)
}
