/*
 * Turns login network calls into either results or exceptions. Password login builds a request
 * with the bundle id from the UserSession singleton, calls the service and maps the response body
 * to an AuthSession. Code login and code retrieval return the body as the service delivers it.
 * Each method throws before returning when the HTTP status is not successful.
 */
package br.com.velrerix.data.data_sources.login

import analytics.UserSession
import auth.AuthSession
import br.com.velrerix.data.network.model.login.LoginCodeRequest
import br.com.velrerix.data.network.model.login.LoginRequest
import br.com.velrerix.data.network.model.login.LoginResponse
import br.com.velrerix.data.network.model.login.RetrieveCodeRequest
import br.com.velrerix.data.network.service.LoginService
import br.com.velrerix.domain.throwables.login.EmptyResponseBodyException
import br.com.velrerix.domain.throwables.login.UnauthorizedUserException
import br.com.velrerix.domain.throwables.login.UnknownLoginErrorException
import app.login.mapping.toSession
import retrofit2.HttpException

internal class LoginRemoteDataSourceImpl(private val service: LoginService) : LoginDataSource {
    override suspend fun loginWithPassword(email: String, password: String): AuthSession {
        val loginRequest = LoginRequest(email, password, UserSession.getInstance().bundleId)
        val response = service.loginWithEmailAndPassword(loginRequest)

        val loginResponse = response.body()

        // The checks run in this order. A non-2xx status throws UnknownLoginErrorException even if
        // a body was parsed; next comes a missing body; last comes the body's own flag. So a 200
        // reply with isSuccess false becomes UnauthorizedUserException.
        if (response.isSuccessful.not()) {
            throw UnknownLoginErrorException()
        }

        if (loginResponse == null) {
            throw EmptyResponseBodyException()
        }

        if (loginResponse.isSuccess.not()) {
            throw UnauthorizedUserException()
        }

        return loginResponse.toDomain()
    }

    /**
     * As a member extension, it can be called only where this class is in scope.
     */
    fun LoginResponse.toDomain(): AuthSession = toSession()

    override suspend fun loginWithCode(request: LoginCodeRequest) =
        service.loginWithCode(request).let { response ->
            if (!response.isSuccessful) {
                // HttpException keeps the Response, so callers can read the status code and error
                // body.
                throw HttpException(response)
            }
            response.body()!!
        }

    override suspend fun retrieveCode(request: RetrieveCodeRequest) =
        service.retrieveCode(request).let { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            response.body()!!
        }
}
