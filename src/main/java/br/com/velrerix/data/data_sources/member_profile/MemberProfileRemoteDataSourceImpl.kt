/*
 * Wraps member profile service calls for patching, fetching and sending a contestation. Each
 * method returns the response body on a 2xx status and otherwise throws an HttpException that
 * carries the response.
 */
package br.com.velrerix.data.data_sources.member_profile

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.service.MemberProfileService
import retrofit2.HttpException

internal class MemberProfileRemoteDataSourceImpl(private val service: MemberProfileService) :
    MemberProfileRemoteDataSource {
    /**
     * The service receives the request's hashMap, not the request object itself, along with the
     * profile id.
     */
    override suspend fun patchMemberProfile(id: String, request: MemberProfileRequest) =
        service.updateMemberProfile(id, request.hashMap).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            response.body()!!
        }

    override suspend fun getMemberProfile(id: String) =
        service.getMemberProfile(id).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            // A successful reply with no body throws NullPointerException at the non-null
            // assertion.
            response.body()!!
        }

    override suspend fun sendContestation(request: ContestationRequest) =
        service.sendContestation(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            response.body()!!
        }
}
