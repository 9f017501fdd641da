/*
 * Fetches one page of kids reservations by passing limit, offset and the filter string unchanged
 * to the guardian repository.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsReservationListUseCase(
    private val repository: GuardianRepository
) {
    /**
     * One page of the member's classroom reservations; params goes to the repository as its date
     * filter.
     */
    operator fun invoke(limit: Int, offset: Int, params: String) = repository.getKidsReservationList(limit, offset, params)
}
