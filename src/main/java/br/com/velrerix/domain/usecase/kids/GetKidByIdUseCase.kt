/*
 * Loads a kid's detail from the repository, forwarding a guardian id that may be null.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidByIdUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(guardianId: Long?) = repository.getKidDetail(guardianId)
}
