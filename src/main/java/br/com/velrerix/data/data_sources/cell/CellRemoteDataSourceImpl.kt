/*
 * Wraps each CellService call in a suspend method that checks the Retrofit response and returns
 * its body. A response that is not successful becomes an HttpException carrying that response.
 * Callers see either the unwrapped result or an exception. The class keeps no state besides the
 * injected service, so calls need no order and each one reaches the service afresh. Some methods
 * also reject a null body before using it. The others rely on `!!`, which throws
 * NullPointerException when a successful response has no body.
 */
package br.com.velrerix.data.data_sources.cell

import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CloseIndicationContactRequest
import br.com.velrerix.data.network.model.cell.IncludeMyCellRequest
import br.com.velrerix.data.network.model.cell.InitContactWithIndicationRequest
import br.com.velrerix.data.network.service.CellService
import br.com.velrerix.data.network.model.cell.CellFinderResponse
import br.com.velrerix.data.network.model.cell.CellIndicationResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import retrofit2.HttpException

/**
 * Implements CellRemoteDataSource over a single CellService. Every override follows the same call,
 * check, unwrap pattern.
 */
class CellRemoteDataSourceImpl(private val service: CellService) : CellRemoteDataSource {

    private companion object {
        // The indications still waiting for a first contact.
        const val INDICATION_STATUS = "pending"
    }

    override suspend fun getCellCurrentMaterial(): List<CellMaterialResponse> {
        // Only the objects list of the paged body is returned, so the paging data is dropped here.
        // getCellIndication returns the whole PagedListResponse.
        val response = service.getCellCurrentMaterial(1)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!.objects
    }

    override suspend fun getCellIndication(id: Long): PagedListResponse<CellIndicationResponse> {
        // The same status constant also filters getCellAllIndication, so changing
        // INDICATION_STATUS changes both queries.
        val response = service.getCellIndication(id, INDICATION_STATUS, true)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun closeIndicationContact(
        id: Long,
        request: CloseIndicationContactRequest
    ) {
        // Only success is checked and any body is discarded. A failed close surfaces solely as an
        // HttpException.
        val response = service.closeIndicationContact(id, request)

        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun getCellAllIndication(): PagedListResponse<CellIndicationResponse> {
        val response = service.getCellAllIndication(INDICATION_STATUS, true)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    /**
     * Unlike most methods, it returns body() without `!!`. A successful response with no body
     * yields null instead of throwing, which is why the return type is Unit?.
     */
    override suspend fun deleteCellMembership(membershipId: Int): Unit? {
        val response = service.deleteCellMembership(membershipId)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()
    }

    override suspend fun getCellAllContact(): PagedListResponse<CellIndicationResponse> {
        // Contacts come back as CellIndicationResponse pages like the indication calls. Here the
        // boolean argument is false, where the indication calls pass true.
        val response = service.getCellAllContact(false)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellContact(id: Long): PagedListResponse<CellIndicationResponse> {
        val response = service.getCellContact(id, false)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCell(cellId: Int): CellResponse {
        val response = service.getCell(cellId)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellFinder(): CellFinderResponse {
        val response = service.getCellFinder()

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellList(): PagedListResponse<CellResponse> {
        val response = service.getCellList()

        // The explicit null check turns an empty successful body into an HttpException instead of
        // a NullPointerException. For example, a 204 with no body raises HttpException with code
        // 204, so the `!!` below cannot fail.
        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellMaterial(materialId: String): CellMaterialResponse {
        val response = service.getCellMaterial(materialId)

        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String?,
        search: String?,
        limit: Long,
        offset: Long,
        welleLix: Int
    ): PagedListResponse<SearchMemberCellMembershipResponse> {
        // Every paging and filter argument is forwarded unchanged. Null fields or search values go
        // to the service as null.
        val response = service.getCellMemberProfiles(orderBy, fields, search, limit, offset, welleLix)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellNextMaterialList(
        cellId: Long,
        date: String,
        offset: Long
    ): PagedListResponse<CellMaterialResponse> {
        // This and getCellPreviousMaterialList differ only in the service endpoint they call. Both
        // forward cellId, date and offset as given and guard against a null body.
        val response = service.getCellNextMaterialList(cellId, date, offset)
        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellPreviousMaterialList(
        cellId: Long,
        date: String,
        offset: Long
    ): PagedListResponse<CellMaterialResponse> {
        val response = service.getCellPreviousMaterialList(cellId, date, offset)
        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun includeMyCell(
        id: Long,
        request: IncludeMyCellRequest
    ) {
        // Only the status matters here. Any returned body is ignored, and callers learn of failure
        // only through the thrown HttpException.
        val response = service.includeMyCell(id, request)

        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun initContactWithIndication(
        id: Long,
        request: InitContactWithIndicationRequest
    ) {
        val response = service.initContactWithIndication(id, request)

        if (!response.isSuccessful) throw HttpException(response)
    }

    /**
     * Overload resolution picks this method or the next one at compile time from the request type.
     * Both return the same CellMembershipPostPageResponse.
     */
    override suspend fun postCellMembership(request: CellMembershipNewPageRequest): CellMembershipPostPageResponse {
        val response = service.postCellMembership(request)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun postCellMembership(request: CellMembershipExistentPageRequest): CellMembershipPostPageResponse {
        val response = service.postCellMembership(request)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }
}
