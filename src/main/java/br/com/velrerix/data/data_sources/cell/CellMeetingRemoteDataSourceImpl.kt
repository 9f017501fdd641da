/*
 * Wraps each CellService call for cell meetings: fetching details, listing report meetings, and
 * reporting or cancelling a meeting. Every non-2xx Retrofit response becomes an HttpException, so
 * callers get either the response body or a thrown error.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.service.CellService

import retrofit2.HttpException

internal class CellMeetingRemoteDataSourceImpl(private val service: CellService) : CellDataSource {

    /**
     * The return type is inferred from the service's response body, so it follows whatever type
     * CellService declares.
     */
    override suspend fun getCellById(id: Int) = service.getCellMeetingDetail(id).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response with no body makes the non-null assertion throw
        // NullPointerException instead of returning null.
        response.body()!!
    }

    /**
     * The nullable filters dateBefore, isReported and canceled are passed to the service
     * unchanged, including null.
     */
    override suspend fun getReportMeetings(
        cellId: Long,
        limit: Int,
        offset: Int,
        orderBy: String,
        dateBefore: String?,
        isReported: Boolean?,
        canceled: Boolean?,
    ) = service.getReportCellMeeting(
        cellId,
        limit,
        offset,
        orderBy,
        dateBefore,
        isReported,
        canceled
    ).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun reportCellMeeting(
        id: Int,
        request: CellMeetingReportedRequest,
    ) = service.patchReportCellMeeting(id, request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun cancelCellMeeting(
        id: Int,
        request: CellMeetingCanceledRequest,
    ) = service.patchCancelCellMeeting(id, request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }
}
