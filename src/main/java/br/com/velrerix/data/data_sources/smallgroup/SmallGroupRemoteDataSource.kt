/*
 * Suspending calls to list, join and leave small groups. All three list calls page by page and
 * perPage and take an optional search.
 */
package br.com.velrerix.data.data_sources.smallgroup

import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import network.pagedlist.PagedListResponse

interface SmallGroupRemoteDataSource {

    suspend fun getIxraDor(page: Int, perPage: Int, search: String?): PagedListResponse<SmallGroupResponse>

    suspend fun getAvailableIxraDor(page: Int, perPage: Int, search: String?): PagedListResponse<SmallGroupResponse>

    /**
     * asMember is required here, and this call returns memberships rather than groups.
     */
    suspend fun getMyIxraDor(page: Int, perPage: Int, asMember: Boolean, search: String?): PagedListResponse<SmallGroupMembershipResponse>

    suspend fun associateSmallGroup(request: AssociateSmallGroupRequest): SmallGroupMembershipResponse

    /**
     * Leaving a group takes only the group's Long id and returns nothing.
     */
    suspend fun disassociateSmallGroup(smallGroupId: Long)
}
