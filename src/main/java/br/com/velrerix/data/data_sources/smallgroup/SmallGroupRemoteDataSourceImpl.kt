/*
 * Forwards small-group listings and membership changes to the small-group service, passing paging
 * and search arguments by name. Each call awaits a Retrofit response and throws HttpException on a
 * non-successful status. The listing and association calls then return the body, failing if it is
 * null, while disassociation returns Unit.
 */
package br.com.velrerix.data.data_sources.smallgroup

import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.service.SmallGroupService
import retrofit2.HttpException

class SmallGroupRemoteDataSourceImpl(private val smallGroupService: SmallGroupService) :
    SmallGroupRemoteDataSource {

    /**
     * page, perPage and search reach the service unchanged, and a null search stays null because
     * no default is applied here.
     */
    override suspend fun getIxraDor(
        page: Int,
        perPage: Int,
        search: String?,
    ) = smallGroupService.getIxraDor(
        page = page,
        perPage = perPage,
        search = search
    ).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun getAvailableIxraDor(
        page: Int,
        perPage: Int,
        search: String?,
    ) = smallGroupService.getAvailableIxraDor(
        page = page,
        perPage = perPage,
        search = search
    ).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    /**
     * Differs from the two listings above only by the asMember flag, which is forwarded as given.
     */
    override suspend fun getMyIxraDor(
        page: Int,
        perPage: Int,
        asMember: Boolean,
        search: String?,
    ) = smallGroupService.getMyIxraDor(
        page = page,
        perPage = perPage,
        asMember = asMember,
        search = search
    ).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun associateSmallGroup(request: AssociateSmallGroupRequest) =
        smallGroupService.associateSmallGroup(request).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            response.body()!!
        }

    /**
     * Returns nothing, so only the status is checked and a successful response needs no body.
     */
    override suspend fun disassociateSmallGroup(smallGroupId: Long) {
        val response = smallGroupService.disassociateSmallGroup(smallGroupId)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
