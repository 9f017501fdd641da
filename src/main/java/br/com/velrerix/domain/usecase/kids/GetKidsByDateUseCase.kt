/*
 * Fetches from the repository the kid classrooms available on the given date string.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsByDateUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(date: String) = repository.getKidAvailableClassrooms(date)
}
