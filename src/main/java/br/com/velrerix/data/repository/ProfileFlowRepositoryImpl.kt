/*
 * Profile documents are fetched, created and updated through the profile data source, with mappers
 * converting between network responses and domain objects. getProfileFlows is a cold Flow that
 * maps the sections once per collection and stamps each one with shared progress and position
 * values. The document calls map a submission to a request and the response back to an entity
 * inside safeApiCall, so they return a Result. getProfileFlows is not wrapped, so data source or
 * mapping errors reach the collector.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.profile.ProfileDataSource
import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.model.member_profile.DocumentResponse as ProfileDocumentResponse
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.profile.ProfileFlow
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import c9.PagedList
import profile.ProfileMemberDocument
import data.ProfileFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.DocumentSubmission
import kotlin.math.round

internal class ProfileFlowRepositoryImpl(
    private val profileFlowRemoteDataSource: ProfileDataSource,
    private val profileFlowResponseToEntityListMapper: CellMembersMapper<ProfileFlowResponse, ProfileFlow>,
    private val profileMemberDocumentSubmitToRequestMapper: Mapper<DocumentSubmission, ProfileMemberDocumentRequest>,
    private val profileMemberDocumentResponseToEntityMapper: Mapper<ProfileDocumentResponse, ProfileMemberDocument>,
    private val profileMemberDocumentResponseToEntityPagedListMapper: Mapper<PagedListResponse<ProfileDocumentResponse>, PagedList<ProfileMemberDocument>>
) : ProfileFlowRepository {

    /**
     * The fetch runs again each time the flow is collected, and only one list is emitted.
     */
    override fun getProfileFlows(): Flow<List<ProfileFlow>> = flow {
        val response = profileFlowRemoteDataSource.getMemberDocumentCategories()
        val mappedList = profileFlowResponseToEntityListMapper.map(response.sections)

        // Average section progress, rounded to two decimal places
        val totalProgress: Float = (mappedList.map {
            it.progress
        }.sum() / mappedList.size) * 100
        // With progress 0.5 and 0.3333, the average is 0.41665; times 100 that is 41.665, rounded
        // to 42 and divided to 0.42. An empty list gives 0/0, which makes the value NaN.
        val adjustedTotalProgress = round(totalProgress) / 100

        // apply changes each section in place, so the emitted list carries these fields. indexOf
        // returns the first equal element, so sections that are equal to each other all get the
        // same position.
        mappedList.map { section ->
            section.apply {
                this.totalSections = mappedList.size
                this.position = mappedList.indexOf(section)
                this.totalProgress = adjustedTotalProgress
            }
        }
        emit(mappedList)
    }

    /**
     * Any exception from the mapping or the data source call is left to safeApiCall to
     * turn into a result.
     */
    override suspend fun updateDocument(
        documentId: Int,
        memberFileFileSubmit: DocumentSubmission
    ): Result<ProfileMemberDocument> = safeApiCall {
        // The same submission mapper serves both create and update. Update differs only in sending
        // the documentId with the request.
        val request = profileMemberDocumentSubmitToRequestMapper.map(memberFileFileSubmit)
        val res = profileFlowRemoteDataSource.updateMemberDocument(documentId, request)
        Result.Success(profileMemberDocumentResponseToEntityMapper.map(res))
    }

    /**
     * The call is a POST without an id, and the returned response becomes the new document entity.
     */
    override suspend fun createDocument(memberFileFileSubmit: DocumentSubmission): Result<ProfileMemberDocument> = safeApiCall {
        val request = profileMemberDocumentSubmitToRequestMapper.map(memberFileFileSubmit)
        val res = profileFlowRemoteDataSource.postMemberDocument(request)
        Result.Success(profileMemberDocumentResponseToEntityMapper.map(res))
    }

    /**
     * The paged response is converted as a whole, so page metadata is kept alongside the mapped
     * documents.
     */
    override suspend fun getMemberDocuments(memberProfileId: Int): Result<PagedList<ProfileMemberDocument>> = safeApiCall {
        val response = profileFlowRemoteDataSource.getMemberDocuments(memberProfileId)
        Result.Success(profileMemberDocumentResponseToEntityPagedListMapper.map(response))
    }

}
