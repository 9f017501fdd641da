/*
 * Checks that the filters the meeting type depends on are present, then requests one page of
 * report meetings for the cell with the given limit, offset, ordering and filters. It maps the
 * response to a page entity returned as Result.Success, using the meeting data source and mapper
 * of CellManagementRepositoryImpl.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.domain.repository.CellManagementRepository.MeetingType

suspend fun CellManagementRepositoryImpl.FetchCellMeetingList(
    cellId: Long,
    meetingType: CellManagementRepository.MeetingType,
    limit: Int,
    offset: Int,
    orderBy: String?,
    date: String?,
    isReported: Boolean?,
    canceled: Boolean?,
): Result<*> {
    // Each meeting type requires its own set of filters to be present
    when (meetingType) {
        MeetingType.PENDING -> {
            if (date == null || isReported == null || canceled == null) {
                // A missing filter is reported by throwing a bare Throwable with no message, not
                // by returning a Result.
                throw Throwable()
            }
        }

        // FILLED does not check date, so a call with date = null passes this check and is sent
        // with a null date.
        MeetingType.FILLED -> {
            if (isReported == null || canceled == null) {
                throw Throwable()
            }
        }

        // ALL checks only the date, which means isReported and canceled may still be null here and
        // are forwarded as null.
        MeetingType.ALL -> {
            if (date == null) {
                throw Throwable()
            }
        }
    }

    // orderBy is never checked for any type, so it may reach the data source as null.
    val getReportMeetingsResponse = cellMeetingRemoteDataSource.getReportMeetings(
        cellId = cellId,
        date = date,
        isReported = isReported,
        canceled = canceled,
        orderBy = orderBy,
        limit = limit,
        offset = offset
    )

    val cellMeetingPage = cellMeetingPagedListResponseToEntityMapper.map(getReportMeetingsResponse)

    return Result.Success(cellMeetingPage)
}
