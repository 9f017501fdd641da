/*
 * Forwards the search text, order and filter, in that order, to the repository's
 * postMeetingMembership call.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class SearchCellsUseCase(
    private val repository: CellManagementRepository
) {
    suspend operator fun invoke(text: String, order: String, filter: String) = repository.postMeetingMembership(
        text,
        order,
        filter
    )
}
