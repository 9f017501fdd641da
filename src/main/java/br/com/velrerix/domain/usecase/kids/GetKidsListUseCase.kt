/*
 * Fetches a slice of the kids list from the repository by limit and offset.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsListUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(limit: Int, offset: Int) = repository.getKidsList(limit, offset)
}
