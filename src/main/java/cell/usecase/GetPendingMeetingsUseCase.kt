/*
 * Queries one page of a cell's meetings sorted by "-date" and limited to the current time
 * formatted as "yyyy-MM-dd HH:mm", with seconds dropped, passing false for both flag arguments and
 * MeetingType.ALL.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import dateformat.format
import java.util.Calendar

class GetPendingMeetingsUseCase(
    private val cellManagementRepository: CellManagementRepository
) {
    /**
     * Pending meetings up to the present minute, newest first.
     */
    suspend operator fun invoke(cellId: Long, page: Int, pageSize: Int) = cellManagementRepository.getCellMeetingList(
        cellId,
        page,
        pageSize,
        "-date",
        "${Calendar.getInstance().format("yyyy-MM-dd")} ${
            Calendar.getInstance().format("HH:mm")
        }",
        false,
        false,
        CellManagementRepository.MeetingType.ALL
    )
}
