/*
 * Lists a cell's meetings page by page, sorted by "-date" and bounded by a timestamp for the last
 * minute of the current month.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import dateformat.format
import java.util.Calendar

class GetCurrentMonthMeetingsUseCase(
    private val cellManagementRepository: CellManagementRepository
) {
    suspend operator fun invoke(cellId: Long, page: Int, pageSize: Int) = run {
        // Moves to the last day, hour and minute of the current month
        val currentDate = Calendar.getInstance()
        // getActualMaximum follows the month's length, so February in a leap year gives 29 and a
        // 30-day month gives 30.
        currentDate.set(
            Calendar.DAY_OF_MONTH,
            currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        // The hour becomes 23 and the minute 59; seconds and milliseconds keep their current
        // values, but the string below drops them.
        currentDate.set(
            Calendar.HOUR_OF_DAY,
            currentDate.getActualMaximum(Calendar.HOUR_OF_DAY)
        )
        currentDate.set(
            Calendar.MINUTE,
            currentDate.getActualMaximum(Calendar.MINUTE)
        )

        // The bound joins two format calls with a space into yyyy-MM-dd HH:mm in the default time
        // zone, for example day 30 at 23:59.
        cellManagementRepository.getCellMeetingList(
            cellId,
            page,
            pageSize,
            "-date",
            "${currentDate.format("yyyy-MM-dd")} ${currentDate.format("HH:mm")}",
            null,
            null,
            CellManagementRepository.MeetingType.ALL
        )
    }
}
