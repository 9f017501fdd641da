/*
 * Retrofit calls for the profile flow and member documents. The flow comes from the document
 * category endpoint as a ProfileFlowListResponse. A document is created by POST or replaced by
 * PATCH with the same request body, and documents are listed per member.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.member_profile.DocumentResponse
import br.com.velrerix.data.network.model.profile.ProfileFlowListResponse
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The profile completion flows and the member's documents. */
interface MemberDocumentService {
    @GET("v1/member_document_category/")
    suspend fun getMemberDocumentCategories(): Response<ProfileFlowListResponse>

    @POST("v1/member_document/")
    suspend fun postMemberDocument(@Body request: ProfileMemberDocumentRequest): Response<DocumentResponse>

    @PATCH("v1/member_document/{id}/")
    suspend fun patchMemberDocument(@Path("id") id: Int, @Body request: ProfileMemberDocumentRequest): Response<DocumentResponse>

    /**
     * memberId is required, so this list is always filtered by member.
     */
    @GET("v1/member_document/")
    suspend fun getMemberDocuments(@Query("member") memberId: Int): Response<PagedListResponse<DocumentResponse>>
}
