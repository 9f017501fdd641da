/*
 * Declares the data calls behind profile completion: a stream of the available flows, and
 * creating, updating and paging the member's documents, with each document call wrapped in a
 * Result.
 */
package data

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileFlow
import c9.PagedList
import kotlinx.coroutines.flow.Flow
import profile.DocumentSubmission
import profile.ProfileMemberDocument

/**
 * The profile completion flows and the member's documents; ProfileFlowRepositoryImpl implements it.
 */
interface ProfileFlowRepository {
    /**
     * A Flow, so the caller collects it rather than awaiting a single value.
     */
    fun getProfileFlows(): Flow<List<ProfileFlow>>

    suspend fun createDocument(documentSubmission: DocumentSubmission): Result<ProfileMemberDocument>

    /**
     * documentId picks the existing document that the submission replaces; createDocument takes no
     * id.
     */
    suspend fun updateDocument(documentId: Int, documentSubmission: DocumentSubmission): Result<ProfileMemberDocument>

    suspend fun getMemberDocuments(memberProfileId: Int): Result<PagedList<ProfileMemberDocument>>
}
