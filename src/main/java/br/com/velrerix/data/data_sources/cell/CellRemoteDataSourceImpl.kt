package br.com.velrerix.data.data_sources.cell

import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CloseIndicationContactRequest
import br.com.velrerix.data.network.model.cell.IncludeMyCellRequest
import br.com.velrerix.data.network.model.cell.InitContactWithIndicationRequest
import br.com.velrerix.data.network.service.CellService
import retrofit2.HttpException

/**
 * Every call here is a Retrofit Response: a non-2xx status becomes an HttpException, so callers
 * see one exception type for server errors. A 2xx with no body is handled per method, not
 * uniformly.
 */
class CellRemoteDataSourceImpl(private val service: CellService) : CellRemoteDataSource {

    override suspend fun getCellCurrentMaterial(): List<MaterialDataModel> {
        val response = service.getCellCurrentMaterial()

        if (!response.isSuccessful) throw HttpException(response)

        // Unlike getCellList, a 2xx with an empty body is not checked first, so !! throws
        // NullPointerException here rather than HttpException; the same holds for every other bare
        // !! in this class.
        return response.body()!!.objects
    }

    override suspend fun getCellIndication(id: Long): CellIndicationDataModel {
        val response = service.getCellIndication(id)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun closeIndicationContact(
        id: Long,
        request: CloseIndicationContactRequest
    ): CellIndicationDataModel {
        val response = service.closeIndicationContact(id, request)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellAllIndication(): PagedListResponse<CellIndicationDataModel> {
        val response = service.getCellAllIndication()

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    /**
     * The only method returning a nullable body: a successful delete may carry no content (for
     * example 204), which is passed on as null instead of failing.
     */
    override suspend fun deleteCellMembership(membershipId: Int): CellMembershipDataModel? {
        val response = service.deleteCellMembership(membershipId)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()
    }

    override suspend fun getCellAllContact(): PagedListResponse<CellContactMaterialDataModel> {
        val response = service.getCellAllContact()

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellContact(id: Long): CellContactMaterialDataModel {
        val response = service.getCellContact(id)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCell(cellId: Int): CellDataModel {
        val response = service.getCell(cellId)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellFinder(): PagedListResponse<CellDataModel> {
        val response = service.getCellFinder()

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellList(): PagedListResponse<CellMembershipDataModel> {
        val response = service.getCellList()

        // A 2xx with a null body is thrown as HttpException too, so callers catching HTTP errors
        // also cover an empty success; the later !! cannot fail.
        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellMaterial(materialId: String): MaterialDataModel {
        val response = service.getCellMaterial(materialId)

        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellMemberProfiles(
        search: String?,
        sort: String?,
        filter: String?,
        cellId: Long,
        memberId: Long,
        page: Int
    ): PagedListResponse<PublicProfileDataModel> {
        // Arguments are forwarded in the order the service declares them; search, sort and filter
        // may be null and are passed through unchanged.
        val response = service.getCellMemberProfiles(search, sort, filter, cellId, memberId, page)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellNextMaterialList(
        cellId: Long,
        materialId: String,
        lastId: Long
    ): List<MaterialDataModel> {
        val response = service.getCellNextMaterialList(cellId, materialId, lastId)
        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun getCellPreviousMaterialList(
        cellId: Long,
        materialId: String?,
        lastId: Long
    ): List<MaterialDataModel> {
        // materialId may be null here, unlike getCellNextMaterialList, and is passed to the
        // service as is.
        val response = service.getCellPreviousMaterialList(cellId, materialId, lastId)
        if (!response.isSuccessful || response.body() == null)
            throw HttpException(response)

        return response.body()!!
    }

    override suspend fun includeMyCell(
        id: Long,
        request: IncludeMyCellRequest
    ): CellMembershipDataModel {
        val response = service.includeMyCell(id, request)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun initContactWithIndication(
        id: Long,
        request: InitContactWithIndicationRequest
    ): CellIndicationDataModel {
        val response = service.initContactWithIndication(id, request)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    /**
     * Two overloads share one name and differ only in request type; Kotlin picks one at compile
     * time from the argument's static type, so both request kinds reach the matching service
     * overload.
     */
    override suspend fun postCellMembership(request: CellMembershipNewPageRequest): CellMembershipDataModel {
        val response = service.postCellMembership(request)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }

    override suspend fun postCellMembership(request: CellMembershipExistentPageRequest): CellMembershipDataModel {
        val response = service.postCellMembership(request)

        if (!response.isSuccessful) throw HttpException(response)

        return response.body()!!
    }
}
