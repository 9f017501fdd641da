/*
 * Passes a guardian and responsibleId to the repository's defineMainGuardian and returns whatever
 * it returns.
 */
package cb

import br.com.velrerix.domain.model.kids.Guardian
import data.GuardianRepository

class GuardianStatusUseCase(val repository: GuardianRepository) {

    operator fun invoke(
        guardian: Guardian,
        responsibleId: Long
    ) = repository.defineMainGuardian(guardian, responsibleId)
}
