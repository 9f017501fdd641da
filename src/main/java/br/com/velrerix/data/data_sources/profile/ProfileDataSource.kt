/*
 * Member document calls. Posting and updating send the same request model and both return
 * DocumentResponse, while the categories come back in a ProfileFlowListResponse.
 */
package br.com.velrerix.data.data_sources.profile

import br.com.velrerix.data.network.model.member_profile.DocumentResponse
import br.com.velrerix.data.network.model.profile.ProfileFlowListResponse
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import network.pagedlist.PagedListResponse

/**
 * Ids here are Int: the document id for an update and the member id for listing documents.
 */
interface ProfileDataSource {

    /** Método para enviar um documento de membro para o servidor. */
    suspend fun postMemberDocument(document: ProfileMemberDocumentRequest): DocumentResponse

    /**
     * Fetches the categories a member document can be filed under.
     */
    suspend fun getMemberDocumentCategories(): ProfileFlowListResponse

    /**
     * Replaces the document with the given id using the request body.
     */
    suspend fun updateMemberDocument(id: Int, document: ProfileMemberDocumentRequest): DocumentResponse

    /**
     * Lists the documents belonging to the given member.
     */
    suspend fun getMemberDocuments(memberId: Int): PagedListResponse<DocumentResponse>
}
