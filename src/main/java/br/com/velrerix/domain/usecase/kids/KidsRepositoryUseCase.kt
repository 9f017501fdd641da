package br.com.velrerix.domain.usecase.kids

import br.com.velrerix.domain.model.kids.Kid
import data.GuardianRepository

/**
 * Creates a kid (the new-kid form's CreateKidUseCase): the Kid is passed through whole.
 */
class KidsRepositoryUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(kid: Kid) = repository.createKid(kid)
}
