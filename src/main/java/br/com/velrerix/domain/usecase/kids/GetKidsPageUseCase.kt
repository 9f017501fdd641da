/*
 * Fetches the kids list, passing page and size as the first two arguments of getKidsList.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsPageUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(page: Int, size: Int) = repository.getKidsList(page, size)
}
