/*
 * Requests one page of kids for a date string, forwarding page, pageSize and date to the
 * repository in that order.
 */
package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidsForDateUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(
        page: Int,
        pageSize: Int,
        date: String
    ) = repository.getKidsForDate(page, pageSize, date)

}
