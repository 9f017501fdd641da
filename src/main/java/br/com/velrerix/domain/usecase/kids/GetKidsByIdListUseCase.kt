/*
 * Cancels kid reservations in the repository for the given list of ids.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsByIdListUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(idList: List<Long>) = repository.cancelKidsReservation(idList)
}
