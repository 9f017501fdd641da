/*
 * Removes a kid through the repository, passing the whole Kid model along.
 */
package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Kid
import data.GuardianRepository

class RemoveKidUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(kid: Kid) = repository.removeKid(kid)
}
