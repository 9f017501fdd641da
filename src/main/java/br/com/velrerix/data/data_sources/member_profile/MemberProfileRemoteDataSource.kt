/*
 * Suspending calls that read and patch a member profile by a String id, and that send a
 * contestation.
 */
package br.com.velrerix.data.data_sources.member_profile

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse

interface MemberProfileRemoteDataSource {
    /**
     * The patch returns a full MemberProfileResponse, the same type that getMemberProfile gives.
     */
    suspend fun patchMemberProfile(id: String, request: MemberProfileRequest): MemberProfileResponse

    suspend fun getMemberProfile(id: String): MemberProfileResponse

    suspend fun sendContestation(request: ContestationRequest): ContestationResponse
}
