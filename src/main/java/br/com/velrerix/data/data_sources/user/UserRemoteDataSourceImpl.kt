/*
 * Wraps each UserService call in the same pattern: run the suspend request, return the body when
 * the HTTP status is successful, and otherwise throw retrofit's HttpException built from the
 * response. The only state is the injected service, so callers handle failures by catching the
 * exception.
 */
package br.com.velrerix.data.data_sources.user

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.data.network.service.UserService
import retrofit2.HttpException
import br.com.velrerix.models.UpdateBasicUserPersonRequest

class UserRemoteDataSourceImpl(private val service: UserService) :
    UserRemoteDataSource {

    /**
     * Using = run { } lets each method's return type be inferred from the if expression, which
     * makes it match the service's response body type.
     */
    override suspend fun patchWasUserValidated(userId: Int, wasValidated: Boolean) = run {
        val response = service.patchWasUserLinked(userId)
        if (response.isSuccessful) {
            // A successful response with no body makes the !! throw NullPointerException rather
            // than HttpException.
            response.body()!!
        } else {
            // HttpException keeps the response, so callers can read its status code and error
            // body.
            throw HttpException(response)
        }
    }

    override suspend fun patchUserBasicInfo(
        userId: Int,
        request: BasicUserPersonBasicInfoRequest
    ) = run {
        // The service receives the request's hashMap form, not the request object itself.
        val mappedRequest = request.hashMap
        val response = service.patchUserBasicInfo(userId, mappedRequest)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun unblockUser(token: String) = run {
        // The bare token string is wrapped in a TokenRequest before it is sent.
        val request = TokenRequest(token)
        val response = service.unblockUser(request)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun changeEmail(request: ChangeEmailRequest) = run {
        val response = service.changeEmail(request)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Takes the same MigrateAccountRequest type as migrateAccount below; the two differ only in
     * the service endpoint they call.
     */
    override suspend fun emailRedefinitionToken(request: MigrateAccountRequest) = run {
        val response = service.emailRedefinitionToken(request)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun migrateAccount(request: MigrateAccountRequest) = run {
        val response = service.migrateAccount(request)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun patchUser(userId: Int, request: BasicUserPersonRequest) = run {
        val response = service.patchUser(userId, request)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun unlinkUser(userId: Int) = run {
        val response = service.unlinkUser(userId)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun validateToken(request: ValidateTokenRequest) = run {
        val response = service.validateToken(request)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Overload of patchUser taking a Long id and an UpdateBasicUserPersonRequest; Kotlin chooses
     * between the two overloads from the argument types at the call site.
     */
    override suspend fun patchUser(
        userId: Long,
        request: UpdateBasicUserPersonRequest
    ) = run {
        val response = service.patchUser(userId, request)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            // Same failure path as the other methods, so a non-2xx reply never returns a value.
            throw HttpException(response)
        }
    }
}
