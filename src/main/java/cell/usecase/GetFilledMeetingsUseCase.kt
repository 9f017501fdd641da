/*
 * Lists a cell's meetings page by page, sorted by "-date", with no date bound and the two flags
 * set to true and false.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetFilledMeetingsUseCase(
    private val cellManagementRepository: CellManagementRepository
) {
    suspend operator fun invoke(cellId: Long, page: Int, pageSize: Int) = cellManagementRepository.getCellMeetingList(
        cellId,
        page,
        pageSize,
        "-date",
        null,
        true,
        false,
        CellManagementRepository.MeetingType.ALL
    )
}
