/*
 * Contract for cell management data: suspend methods return a single Result per call, while the
 * Flow methods hand back results as they are produced. Many of them return Result<Any>, so callers
 * must check the type of the success payload themselves.
 */
package br.com.velrerix.domain.repository

import app.cell.model.Cell
import app.cell.model.CellFinder
import app.datetime.Record
import app.cell.model.CellMaterial
import app.cell.model.CellMeeting
import app.cell.model.CellMeetingCancelation
import app.cell.model.CellMeetingReport
import app.cell.model.CellMemberRequest
import app.cell.model.SearchedCellMembership
import br.com.velrerix.domain.model.cell.CellMember
import c9.PagedList
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.flow.Flow

/**
 * Cells, their meetings, materials, memberships and indications, as CellManagementRepositoryImpl
 * serves them.
 */
interface CellManagementRepository {

    /**
     * Chooses which meetings getCellMeetingList returns: all of them, or only the in-group ones.
     */
    enum class MeetingType { ALL, IN_GROUP }

    /**
     * Chooses between the NEXT and the PREVIOUS material list in getCellMaterials.
     */
    enum class MaterialType { NEXT, PREVIOUS }

    suspend fun getCell(cellId: Int): Result<Cell>

    /**
     * It both suspends and returns a Flow, so it has to be called from a coroutine before the flow
     * can be collected.
     */
    suspend fun getCellList(): Flow<Result<Any>>

    /**
     * Paged by page number and pageSize; orderBy, fields, reported and canceled may be left null,
     * but meetingType is required.
     */
    suspend fun getCellMeetingList(
        cellId: Long,
        page: Int,
        pageSize: Int,
        orderBy: String?,
        fields: String?,
        reported: Boolean?,
        canceled: Boolean?,
        meetingType: MeetingType
    ): Result<PagedList<CellMeeting>>

    suspend fun getCellMeeting(cellMeetingId: Int): Result<CellMeeting>

    suspend fun patchCellMeetingReport(cellMeetingId: Int, cellMeetingReport: CellMeetingReport): Result<CellMeeting>

    suspend fun getCellMaterial(resourceUri: String): Result<CellMaterial>

    suspend fun getCellCurrentMaterial(): Result<List<CellMaterial>>

    suspend fun getCellMaterials(cellId: Long, currentDate: Record, offset: Long, materialType: MaterialType): Result<PagedList<CellMaterial>>

    suspend fun deleteCellMembership(cellMembershipId: Int): Result<Any>

    suspend fun patchMeetingCancel(cellMeetingId: Int, cellMeetingCancelation: CellMeetingCancelation): Result<Unit>

    /**
     * Two overloads: one posts a full CellMemberRequest, the other refers to an existing member by
     * memberUri; both return the resulting CellMember.
     */
    suspend fun postMeetingMembership(cellUri: String, status: String, cellMember: CellMemberRequest): Result<CellMember>

    suspend fun postMeetingMembership(cellUri: String, status: String, memberUri: String): Result<CellMember>

    /**
     * Paged by limit and offset as Long values, unlike getCellMeetingList, which takes page and
     * pageSize.
     */
    suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String?,
        search: String?,
        limit: Long,
        offset: Long,
        wellelix: Int
    ): Result<PagedList<SearchedCellMembership>>

    fun getCellIndication(cellId: Long): Flow<Result<Any>>

    fun getCellFinder(): Flow<Result<Any>>

    /**
     * Unlike the other Flows, this one emits CellFinder values directly, with no Result wrapper,
     * so it carries no error case.
     */
    fun getCellSummaryFlow(): Flow<CellFinder>

    fun initContactWithIndication(idCellIndication: Long, startIndicationStatus: Boolean): Flow<Result<Any>>

    fun getCellContact(cellId: Long): Flow<Result<Any>>

    fun getCellAllContact(): Flow<Result<Any>>

    fun closeIndicationContact(idCellIndication: Long, indicationStatus: String, indicationJustification: String): Flow<Result<Any>>

    fun includeMyCell(idCellIndication: Long, includeStatus: String): Flow<Result<Any>>

    fun getCellAllIndication(): Flow<Result<Any>>
}
