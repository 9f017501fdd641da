/*
 * Retrofit endpoints that list small groups and add or remove the user's memberships. Each list
 * call takes limit and offset plus an optional filter; Retrofit leaves a null @Query value out of
 * the URL, so a null search asks for the unfiltered list. Replies come back as Response, so the
 * caller must check for failures.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Small groups and the signed-in user's memberships. page and perPage are the page's limit and
 * offset, as SmallGroupRepositoryImpl passes them.
 */
interface SmallGroupService {

    /**
     * Unlike the other two list calls, the third argument is sent as content_of, not as search.
     */
    @GET("v1/small_group/")
    suspend fun getIxraDor(
        @Query("limit") page: Int,
        @Query("offset") perPage: Int,
        @Query("content_of") search: String?,
    ): Response<PagedListResponse<SmallGroupResponse>>

    // The groups the user may still join.
    @GET("v1/small_group/available/")
    suspend fun getAvailableIxraDor(
        @Query("limit") page: Int,
        @Query("offset") perPage: Int,
        @Query("search") search: String?,
    ): Response<PagedListResponse<SmallGroupResponse>>

    // The user's memberships: approved ones (asMember) or those still pending.
    @GET("v1/small_group_membership/")
    suspend fun getMyIxraDor(
        @Query("limit") page: Int,
        @Query("offset") perPage: Int,
        @Query("approved") asMember: Boolean,
        @Query("search") search: String?,
    ): Response<PagedListResponse<SmallGroupMembershipResponse>>

    /**
     * The reply body is the resulting membership, in the same shape getMyIxraDor lists.
     */
    @POST("v1/small_group_membership/")
    suspend fun associateSmallGroup(@Body request: AssociateSmallGroupRequest): Response<SmallGroupMembershipResponse>

    /**
     * The id is put into the small_group_membership/{id}/ path; a success carries no body to read.
     */
    @DELETE("v1/small_group_membership/{id}/")
    suspend fun disassociateSmallGroup(@Path("id") smallGroupId: Long): Response<Unit>
}
