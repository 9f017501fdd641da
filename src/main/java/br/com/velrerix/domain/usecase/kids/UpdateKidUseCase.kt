/*
 * Patches a kid through the repository, sending the whole Kid model as given.
 */
package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Kid
import data.GuardianRepository

class UpdateKidUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(kid: Kid) = repository.patchKid(kid)
}
