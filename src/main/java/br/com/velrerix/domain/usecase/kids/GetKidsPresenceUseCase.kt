/*
 * Requests one page of the kids checkout list for a date string, forwarding page, pageSize and
 * date to the repository.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsPresenceUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(
        page: Int,
        pageSize: Int,
        date: String
    ) = repository.getKidsCheckoutList(page, pageSize, date)

}
