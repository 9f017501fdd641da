/*
 * A suspending contract over the cell endpoints. Each call returns the raw network model, and list
 * results come wrapped in PagedListResponse for the repository to map. Ids vary between Int and
 * Long from call to call, so each signature must be followed as declared.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.cell.CellFinderResponse
import br.com.velrerix.data.network.model.cell.CellIndicationResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.CloseIndicationContactRequest
import br.com.velrerix.data.network.model.cell.IncludeMyCellRequest
import br.com.velrerix.data.network.model.cell.InitContactWithIndicationRequest
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import network.pagedlist.PagedListResponse

/**
 * Cells, their materials, memberships and indications from the backend (CellService), as
 * CellManagementRepositoryImpl reads them.
 */
interface CellRemoteDataSource {
    /**
     * Takes an Int cell id, while the material lists below take a Long cellId.
     */
    suspend fun getCell(cellId: Int): CellResponse

    /**
     * Takes no paging arguments, unlike the material lists and the member search.
     */
    suspend fun getCellList(): PagedListResponse<CellResponse>

    suspend fun getCellMaterial(materialId: String): CellMaterialResponse

    suspend fun getCellCurrentMaterial(): List<CellMaterialResponse>

    /**
     * Has the same signature as getCellPreviousMaterialList: a Long cellId, a date passed as a
     * String, and an offset.
     */
    suspend fun getCellNextMaterialList(cellId: Long, date: String, offset: Long): PagedListResponse<CellMaterialResponse>

    suspend fun getCellPreviousMaterialList(cellId: Long, date: String, offset: Long): PagedListResponse<CellMaterialResponse>

    /**
     * Declared as Unit?, so callers must accept a null result as well as Unit.
     */
    suspend fun deleteCellMembership(membershipId: Int): Unit?

    suspend fun postCellMembership(request: CellMembershipNewPageRequest): CellMembershipPostPageResponse

    /**
     * Overloads the new-member request above. Kotlin chooses between the two by the request's
     * type, and both return the same response model.
     */
    suspend fun postCellMembership(request: CellMembershipExistentPageRequest): CellMembershipPostPageResponse

    /**
     * orderBy, limit and offset are required, while fields and search may be null. welleLix is an
     * Int passed through as given.
     */
    suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String?,
        search: String?,
        limit: Long,
        offset: Long,
        welleLix: Int
    ): PagedListResponse<SearchMemberCellMembershipResponse>

    suspend fun getCellFinder(): CellFinderResponse

    /**
     * Indications and contacts come in pairs, one call by id and one for all of them. All four
     * return PagedListResponse<CellIndicationResponse>.
     */
    suspend fun getCellIndication(id: Long): PagedListResponse<CellIndicationResponse>

    suspend fun getCellAllIndication(): PagedListResponse<CellIndicationResponse>

    suspend fun getCellContact(id: Long): PagedListResponse<CellIndicationResponse>

    suspend fun getCellAllContact(): PagedListResponse<CellIndicationResponse>

    /**
     * This call and the two below return nothing, so callers get no response body to read.
     */
    suspend fun initContactWithIndication(id: Long, request: InitContactWithIndicationRequest)

    suspend fun closeIndicationContact(id: Long, request: CloseIndicationContactRequest)

    suspend fun includeMyCell(id: Long, request: IncludeMyCellRequest)
}
