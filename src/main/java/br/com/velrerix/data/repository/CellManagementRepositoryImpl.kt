/*
 * Implements the cell management repository on top of two remote data sources, turning their
 * network responses into domain models through injected mappers. Suspend methods run their request
 * inside safeApiCall and return a Result, and paged responses are converted through mapTo. Most
 * Flow-returning methods run the request in unsafeApiCall inside a flow builder and emit one
 * Result.Success, usually carrying the raw response without mapping. Write methods first map the
 * domain input to a request body and then send it. The two membership posts then look up the new
 * member inside the cell the server returns.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.cell.CellDataSource
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSource
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipRequest
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.CloseIndicationContactRequest
import br.com.velrerix.data.network.model.cell.IncludeMyCellRequest
import br.com.velrerix.data.network.model.cell.InitContactWithIndicationRequest
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.repository.CellManagementRepository
import app.datetime.Record
import app.cell.model.Cell
import app.cell.model.CellFinder
import app.cell.mapper.toFinderLink
import app.cell.model.CellMaterial
import app.cell.model.CellMeeting
import app.cell.model.CellMeetingCancelation
import app.cell.model.CellMeetingReport
import app.cell.model.CellMemberRequest
import app.cell.model.SearchedCellMembership
import br.com.velrerix.domain.model.cell.CellMember
import c9.PagedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import mapper.mapTo

/**
 * Meeting reads, reports and cancelations go through cellMeetingRemoteDataSource, and every other
 * call goes through cellRemoteDataSource. Two dependencies are internal rather than private, so
 * other code in the same module can reach them.
 */
class CellManagementRepositoryImpl(
    internal val cellRemoteDataSource: CellRemoteDataSource,
    private val cellMeetingRemoteDataSource: CellDataSource,
    private val cellResponseToEntityMapper: Mapper<CellResponse, Cell>,
    internal val cellResponseListToEntityMapper: CellMembersMapper<CellResponse, Cell>,
    private val cellMeetingResponseToEntityMapper: Mapper<CellMeetingResponse, CellMeeting>,
    private val cellMeetingPagedListResponseToEntityMapper: Mapper<CellMeetingResponse, CellMeeting>,
    private val cellMaterialResponseToEntityMapper: Mapper<CellMaterialResponse, CellMaterial>,
    private val cellMaterialPagedListResponseToEntityMapper: Mapper<CellMaterialResponse, CellMaterial>,
    private val cellMeetingCanceledEntityToRequestMapper: Mapper<CellMeetingCancelation, CellMeetingCanceledRequest>,
    private val cellMeetingReportedEntityToRequestMapper: Mapper<CellMeetingReport, CellMeetingReportedRequest>,
    private val cellMembershipToCellMembershipRequestMapper: Mapper<CellMemberRequest, CellMembershipRequest>,
    private val searchMemberCellMembershipPagedListResponseToEntity: Mapper<SearchMemberCellMembershipResponse, SearchedCellMembership>
) : CellManagementRepository {

    /**
     * Fetches one cell by id and maps it with cellResponseToEntityMapper, the same mapper the
     * membership posts apply to the cell they get back.
     */
    override suspend fun getCell(cellId: Int) = safeApiCall {
        val response = cellRemoteDataSource.getCell(cellId)
        Result.Success(cellResponseToEntityMapper.map(response))
    }

    /**
     * Emits one value: the list response's objects, mapped as a whole by
     * cellResponseListToEntityMapper.
     */
    override suspend fun getCellList(): Flow<Result<Any>> = flow {
        unsafeApiCall {
            val response = cellRemoteDataSource.getCellList()
            emit(Result.Success(cellResponseListToEntityMapper.map(response.objects)))
        }
    }

    /**
     * The meeting id is passed to the meeting data source's getCellById, so the lookup key is a
     * meeting id, not a cell id.
     */
    override suspend fun getCellMeeting(cellMeetingId: Int): Result<CellMeeting> = safeApiCall {
        val response = cellMeetingRemoteDataSource.getCellById(cellMeetingId)
        Result.Success(cellMeetingResponseToEntityMapper.map(response))
    }

    override suspend fun getCellMeetingList(
        cellId: Long,
        page: Int,
        pageSize: Int,
        orderBy: String?,
        fields: String?,
        reported: Boolean?,
        canceled: Boolean?,
        meetingType: CellManagementRepository.MeetingType
    ): Result<PagedList<CellMeeting>> = safeApiCall {
        // Both types ask for the given cell's meetings, the one meeting list the cell service has;
        // the cell's report list (all, pending and filled tabs) asks with ALL.
        val response = when(meetingType) {
            // A null orderBy is sent as an empty string through orEmpty. Null fields, reported and
            // canceled are passed through unchanged.
            CellManagementRepository.MeetingType.ALL -> {
                cellMeetingRemoteDataSource.getReportMeetings(
                    cellId, page, pageSize, orderBy.orEmpty(), fields, reported, canceled
                )
            }
            CellManagementRepository.MeetingType.IN_GROUP -> {
                cellMeetingRemoteDataSource.getReportMeetings(
                    cellId, page, pageSize, orderBy.orEmpty(), fields, reported, canceled
                )
            }
        }
        // mapTo turns the paged response into a PagedList of CellMeeting, with the paged-list
        // meeting mapper's map function as the conversion.
        val cellMeetingResponse = response.mapTo(cellMeetingPagedListResponseToEntityMapper::map)
        Result.Success(cellMeetingResponse)
    }

    override suspend fun getCellMaterials(
        cellId: Long,
        record: Record,
        orderBy: Long,
        materialType: CellManagementRepository.MaterialType
    ) = safeApiCall {
        // NEXT and PREVIOUS call different endpoints with the same arguments: the record formatted
        // as year-month-day text, and orderBy sent as the offset.
        val response = when (materialType) {
            CellManagementRepository.MaterialType.NEXT -> {
                cellRemoteDataSource.getCellNextMaterialList(
                    cellId = cellId,
                    date = record.format("yyyy-MM-dd"),
                    offset = orderBy
                )
            }
            CellManagementRepository.MaterialType.PREVIOUS -> {
                cellRemoteDataSource.getCellPreviousMaterialList(
                    cellId = cellId,
                    date = record.format("yyyy-MM-dd"),
                    offset = orderBy
                )
            }
        }

        val cellMaterialResponse = response.mapTo(cellMaterialPagedListResponseToEntityMapper::map)
        Result.Success(cellMaterialResponse)
    }

    /**
     * After mapping, isCurrent is set to true on the material, whatever the mapper produced for
     * it.
     */
    override suspend fun getCellMaterial(resourceUri: String) = safeApiCall {
        val response = cellRemoteDataSource.getCellMaterial(resourceUri)
        Result.Success(cellMaterialResponseToEntityMapper.map(response).apply { isCurrent = true })
    }

    /**
     * The current-material endpoint answers with a list. Each element goes through the
     * single-material mapper, and isCurrent is left as the mapper sets it.
     */
    override suspend fun getCellCurrentMaterial() = safeApiCall {
        val response = cellRemoteDataSource.getCellCurrentMaterial()
        Result.Success(response.map { cellMaterialResponseToEntityMapper.map(it) })
    }

    override suspend fun patchCellMeetingReport(
        cellMeetingId: Int,
        cellMeetingReport: CellMeetingReport
    ): Result<CellMeeting> {
        // The report is mapped to its request body before the safeApiCall block, so this mapping
        // runs outside that block.
        val cellMeetingReportRequest = cellMeetingReportedEntityToRequestMapper.map(cellMeetingReport)
        return safeApiCall {
            val response = cellMeetingRemoteDataSource.reportCellMeeting(
                cellMeetingId,
                cellMeetingReportRequest
            )
            // The server's reply to the report is mapped back into a CellMeeting, so the caller
            // receives the meeting as the server now holds it.
            Result.Success(cellMeetingResponseToEntityMapper.map(response))
        }
    }

    override suspend fun deleteCellMembership(cellMembershipId: Int) = safeApiCall {
        val response = cellRemoteDataSource.deleteCellMembership(
            cellMembershipId
        )
        // A null response still counts as success and is returned as Unit.
        Result.Success(response ?: Unit)
    }

    override suspend fun patchMeetingCancel(
        cellMeetingId: Int,
        cellMeetingCancelation: CellMeetingCancelation
    ): Result<Unit> {
        val cellMeetingRequest = cellMeetingCanceledEntityToRequestMapper.map(cellMeetingCancelation)
        return safeApiCall {
            // The cancel call's response is discarded. Once the call returns, the result is
            // Success(Unit).
            cellMeetingRemoteDataSource.cancelCellMeeting(
                cellMeetingId,
                cellMeetingRequest
            )
            Result.Success(Unit)
        }
    }

    override suspend fun postMeetingMembership(
        cellUri: String,
        status: String,
        cellMember: CellMemberRequest
    ): Result<CellMember> {
        // Builds a membership request for a new person: the CellMemberRequest is mapped into a
        // CellMembershipRequest and wrapped together with the cell URI and the status.
        val cellMembershipPageRequest = CellMembershipNewPageRequest(
            cellUri,
            cellMembershipToCellMembershipRequestMapper
                .map(
                    cellMember
                ),
            status
        )
        return safeApiCall {
            val responseCellMembershipPost = cellRemoteDataSource.postCellMembership(
                cellMembershipPageRequest
            )

            // Participants and visitors are kept in separate lists of the cell
            val member = cellResponseToEntityMapper.map(responseCellMembershipPost.cell).run {
                // Members are matched by membershipUri against the response's resourceUri. For
                // example, a post answered with status "visitor" and resourceUri R is looked up in
                // visitors. Any status other than "participant" is also looked up in visitors.
                if (responseCellMembershipPost.status == "participant") {
                    participants.find { it.membershipUri == responseCellMembershipPost.resourceUri }
                } else {
                    visitors.find { it.membershipUri == responseCellMembershipPost.resourceUri }
                }
            }

            if (member != null) {
                Result.Success(member)
            } else {
                // A member missing from the returned cell's lists yields a generic error, even
                // though the post itself returned a response.
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
    }

    override suspend fun postMeetingMembership(
        cellUri: String,
        status: String,
        memberUri: String
    ): Result<CellMember> {
        // This overload links a person who already exists. It sends the member's URI instead of a
        // mapped member body, and the lookup in the returned cell works as in the other overload.
        val cellMembershipPageRequest = CellMembershipExistentPageRequest(cellUri, memberUri, status)
        return safeApiCall {
            val responseCellMembershipPost = cellRemoteDataSource.postCellMembership(
                cellMembershipPageRequest
            )

            val member = cellResponseToEntityMapper.map(responseCellMembershipPost.cell).run {
                if (responseCellMembershipPost.status == "participant") {
                    participants.find { it.membershipUri == responseCellMembershipPost.resourceUri }
                } else {
                    visitors.find { it.membershipUri == responseCellMembershipPost.resourceUri }
                }
            }

            if (member != null) {
                Result.Success(member)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
    }
    /**
     * Emits the indication response as is, with no mapping. The contact and indication methods
     * below follow the same single-emit pattern.
     */
    override fun getCellIndication(cellId: Long): Flow<Result<Any>> = flow {
        unsafeApiCall {
            val response = cellRemoteDataSource.getCellIndication(cellId)
            emit(Result.Success(response))
        }
    }

    override fun getCellFinder(): Flow<Result<Any>> = flow {
        unsafeApiCall {
            val response = cellRemoteDataSource.getCellFinder()
            emit(Result.Success(response))
        }
    }

    // The cell finder's page, mapped (as CellFinderFlow.kt reads it) for GetCellSummaryFlowUseCase.
    override fun getCellSummaryFlow(): Flow<CellFinder> = flow {
        // Unlike getCellFinder, this request is not wrapped in unsafeApiCall. An exception from
        // the request or from toFinderLink is therefore thrown out of the flow block to its
        // collector.
        emit(cellRemoteDataSource.getCellFinder().toFinderLink())
    }

    override fun initContactWithIndication(
        idCellIndication: Long,
        startIndicationStatus: Boolean
    ): Flow<Result<Any>> = flow {
        unsafeApiCall {
            // startIndicationStatus is wrapped in an InitContactWithIndicationRequest body and
            // sent for the given indication id.
            val response = cellRemoteDataSource.initContactWithIndication(
                idCellIndication,
                InitContactWithIndicationRequest(startIndicationStatus)
            )
            emit(Result.Success(response))
        }
    }

    override fun getCellContact(cellId: Long): Flow<Result<Any>> = flow {
        unsafeApiCall {
            val response = cellRemoteDataSource.getCellContact(cellId)
            emit(Result.Success(response))
        }
    }

    /**
     * Takes no cell id, unlike getCellContact, and emits the raw response of the all-contacts
     * request.
     */
    override fun getCellAllContact(): Flow<Result<Any>> = flow {
        unsafeApiCall {
            val response = cellRemoteDataSource.getCellAllContact()
            emit(Result.Success(response))
        }
    }

    override fun closeIndicationContact(
        idCellIndication: Long,
        indicationStatus: String,
        indicationJustification: String
    ): Flow<Result<Any>> = flow {
        unsafeApiCall {
            // Status and justification travel together in one CloseIndicationContactRequest body
            // for the given indication id.
            val response = cellRemoteDataSource.closeIndicationContact(
                idCellIndication,
                CloseIndicationContactRequest(indicationStatus, indicationJustification)
            )
            emit(Result.Success(response))
        }
    }
    override fun includeMyCell(idCellIndication: Long, includeStatus: String): Flow<Result<Any>> = flow {
        unsafeApiCall {
            // includeStatus is wrapped in an IncludeMyCellRequest body for the indication id, and
            // the raw response is emitted.
            val response = cellRemoteDataSource.includeMyCell(
                idCellIndication,
                IncludeMyCellRequest(includeStatus)
            )
            emit(Result.Success(response))
        }
    }



    /**
     * Paging here is by limit/offset, unlike getCellMeetingList which uses page/pageSize;
     * wellelix is forwarded as welleLix.
     */
    override suspend fun getCellMemberProfiles(
        orderBy: String,
        fields : String?,
        search: String?,
        limit: Long,
        offset: Long,
        wellelix: Int
    ) = safeApiCall {
        // Every argument is forwarded by name, so the call does not depend on the data source's
        // parameter order.
        val response = cellRemoteDataSource.getCellMemberProfiles(
            orderBy = orderBy,
            fields = fields,
            search = search,
            limit = limit,
            offset = offset,
            welleLix = wellelix
        )
        // The paged search result is converted through mapTo using the searched-membership
        // mapper's map function.
        Result.Success(response.mapTo(searchMemberCellMembershipPagedListResponseToEntity::map))
    }

    override fun getCellAllIndication(): Flow<Result<Any>> = flow {
        unsafeApiCall {
            // Requests every indication with no cell filter and emits the raw response, as
            // getCellIndication does for a single cell.
            val response = cellRemoteDataSource.getCellAllIndication()
            emit(Result.Success(response))
        }
    }
}
