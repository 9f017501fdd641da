/*
 * Turns a user profile into an AcceptJesusRequest, sends it through GeneralService and reports the
 * outcome as a Result<Boolean>. sendAcceptJesus runs postAcceptJesus inside safeApiCall, and
 * postAcceptJesus builds the request, sends it and checks the response.
 */
package br.com.velrerix.data.repository

import app.profile.AcceptJesus as UserProfile
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.acceptjesus.AcceptJesusRequest
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import data.AcceptJesusRepository

class AcceptJesusRepositoryImpl(
    private val serviceService: GeneralService
) : AcceptJesusRepository {

    override suspend fun sendAcceptJesus(acceptJesus: UserProfile): Result<Boolean> =
        safeApiCall {
            postAcceptJesus(acceptJesus)
        }

    private suspend fun postAcceptJesus(acceptJesus: UserProfile): Result<Boolean> {
        // The birthday is sent as its code, not as the birthday value itself.
        val request = AcceptJesusRequest(
            name = acceptJesus.name,
            birthday = acceptJesus.birthday.code,
            cellphone = acceptJesus.cellphone,
            hasWhatsapp = acceptJesus.hasWhatsapp,
            email = acceptJesus.email,
            transmission = acceptJesus.transmission
        )

        val response = serviceService.sendAcceptJesus(request)
        // Every unsuccessful response becomes a GENERIC error, and the response body is never
        // read.
        return if (response.isSuccessful) {
            Result.Success(data = true)
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
