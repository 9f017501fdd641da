/*
 * Creates, lists, updates and fetches categories for member documents through
 * MemberDocumentService, exposed as ProfileDataSource. Every method calls the service once and
 * returns the Retrofit body on a 2xx status, and otherwise throws HttpException built from the
 * response. No state is kept between calls, so the methods can run in any order.
 */
package br.com.velrerix.data.data_sources.profile

import br.com.velrerix.data.network.model.member_profile.DocumentResponse as ProfileMemberDocumentData
import br.com.velrerix.data.network.model.profile.ProfileFlowListResponse
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import br.com.velrerix.data.network.service.MemberDocumentService
import network.pagedlist.PagedListResponse
import retrofit2.HttpException

class ProfileFlowRemoteDataSourceImpl(private val service: MemberDocumentService) :
    ProfileDataSource {

    override suspend fun postMemberDocument(request: ProfileMemberDocumentRequest): ProfileMemberDocumentData {
        val response = service.postMemberDocument(request)
        if (response.isSuccessful) {
            // The !! means a successful response with an empty body raises NullPointerException
            // rather than HttpException.
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getMemberDocumentCategories(): ProfileFlowListResponse {
        val response = service.getMemberDocumentCategories()
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Sends the request to patchMemberDocument for the document with this documentId and returns
     * the document in the response body.
     */
    override suspend fun updateMemberDocument(
        documentId: Int, request: ProfileMemberDocumentRequest
    ): ProfileMemberDocumentData {
        val response = service.patchMemberDocument(documentId, request)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Returns the single PagedListResponse from one request for this memberId; no further pages
     * are fetched here.
     */
    override suspend fun getMemberDocuments(memberId: Int): PagedListResponse<ProfileMemberDocumentData> {
        val response = service.getMemberDocuments(memberId)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }
}
