/*
 * Reads the kids settings straight from the guardian repository and adds nothing of its own.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsConfigUseCase(
    private val repository: GuardianRepository
) {
    /**
     * The church's kids module settings.
     */
    operator fun invoke() = repository.getKidsConfig()
}
