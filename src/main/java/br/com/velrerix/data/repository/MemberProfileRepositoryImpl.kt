/*
 * Implements MemberProfileRepository over a remote data source. Each suspend method runs its body
 * inside safeApiCall and calls the data source, converting its input to a request type where
 * needed. Responses are mapped to domain values through the injected mappers and wrapped in
 * Result.Success.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSource
import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.member_profile.MemberProfile
import data.MemberProfileRepository
import app.remote.Contestation
import java.util.HashMap
import app.mapper2.Mapper

class MemberProfileRepositoryImpl(
    private val dataSource: MemberProfileRemoteDataSource,
    private val memberProfileResponseToEntityMapper: Mapper<MemberProfileResponse, MemberProfile>,
    private val contestationToRequestMapper: Mapper<Contestation, ContestationRequest>,
    private val contestationResponseToEntityMapper: Mapper<ContestationResponse, Contestation>,
) : MemberProfileRepository {
    override suspend fun patchMemberProfile(
        memberResourceUri: String,
        args: HashMap<String, Any?>,
    ): Result<Unit> = safeApiCall {
        // The args map is handed to MemberProfileRequest as the caller built it, and no keys are
        // checked or filtered here.
        val request = MemberProfileRequest(args)

        // Any response from the patch call is discarded, so the method reports completion only as
        // Unit.
        dataSource.patchMemberProfile(memberResourceUri, request)

        Result.Success(Unit)
    }

    override suspend fun sendContestation(contestation: Contestation): Result<Contestation> = safeApiCall {
        val request = contestationToRequestMapper.map(contestation)

        // The returned Contestation is built from the server response by the second mapper, not
        // from the argument passed in.
        val response = dataSource.sendContestation(request)

        Result.Success(contestationResponseToEntityMapper.map(response))
    }

    override suspend fun getMemberProfile(memberResourceUri: String): Result<MemberProfile> = safeApiCall {
        val response = dataSource.getMemberProfile(memberResourceUri)

        // The raw response is converted to a MemberProfile by the injected mapper before being
        // wrapped.
        Result.Success(memberProfileResponseToEntityMapper.map(response))
    }
}
