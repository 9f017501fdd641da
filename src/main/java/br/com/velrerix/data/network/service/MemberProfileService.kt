/*
 * Retrofit calls that read and patch a member profile by its full URI, plus sending a
 * contestation.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.HashMap

/**
 * The member profile is addressed by the member's resource URI (e.g. /api/v1/member/1/).
 */
interface MemberProfileService {
    @PATCH
    suspend fun updateMemberProfile(@Url memberResourceUri: String, @Body fields: HashMap<String, Any?>): Response<MemberProfileResponse>

    @GET
    suspend fun getMemberProfile(@Url memberResourceUri: String): Response<MemberProfileResponse>

    @POST("v1/member_contestation/")
    suspend fun sendContestation(@Body request: ContestationRequest): Response<ContestationResponse>
}
