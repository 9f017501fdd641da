/*
 * Exposes user operations backed by a remote data source in two styles: suspend methods return a
 * Result straight from safeApiCall, while the rest build cold flows that run the remote call
 * inside unsafeApiCall and emit after it returns. The flow methods share no state, and each
 * collection sends its own request, so collecting a returned flow twice sends the call twice.
 * Calls that only confirm success emit Unit; the others emit the response or one field of it.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.user.UserRemoteDataSource
import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.BasicUserPhotoRequest
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import data.UserRepository
import kotlinx.coroutines.flow.flow
import app.profile2.PhotoUpload

/**
 * Implementation of [UserRepository]
 */
class UserRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
) : UserRepository {
    private suspend fun patchUserRegisterBasicUser(userId: Int, userRequest: BasicUserPersonRequest) =
        safeApiCall {
            Result.Success(userRemoteDataSource.patchUser(userId, userRequest))
        }

    private suspend fun patchUserBasicInfo(userId: Int, userRequest: BasicUserPersonBasicInfoRequest) =
        safeApiCall {
            Result.Success(userRemoteDataSource.patchUserBasicInfo(userId, userRequest))
        }

    /**
     * Nothing is sent until the flow is collected, and the Success is emitted only after the
     * remote patchUser returns.
     */
    override fun patchUser(id: Long, request: UpdateBasicUserPersonRequest) = flow<Result<BasicUserPerson>> {
        unsafeApiCall {
            val response = userRemoteDataSource.patchUser(id, request)
            emit(Result.Success(response))
        }
    }

    override suspend fun patchUser(userId: Int, photo: PhotoUpload): Result<BasicUserPerson> {
        // The photo's content type, file and name are copied into a BasicUserPhotoRequest, and the
        // request's second argument is left null.
        val userRequest = BasicUserPersonRequest(
            BasicUserPhotoRequest(
                photo.contentType,
                photo.file,
                photo.name,
            ),
            null,
        )
        // Unlike the flow methods, this suspends and returns the Result from safeApiCall directly,
        // with the type given explicitly.
        return safeApiCall<BasicUserPerson> {
            Result.Success(userRemoteDataSource.patchUser(userId, userRequest))
        }
    }

    /**
     * Emitting Unit marks that changeEmail returned; no response data reaches the collector.
     */
    override fun changeEmail(email: String) = flow {
        unsafeApiCall {
            userRemoteDataSource.changeEmail(ChangeEmailRequest(email))
            emit(Unit)
        }
    }

    override fun unlockUser(token: String) = flow {
        unsafeApiCall {
            userRemoteDataSource.unblockUser(token)
            emit(Unit)
        }
    }

    override fun emailRedefinitionToken(migrateAccountRequest: MigrateAccountRequest) = flow {
        unsafeApiCall {
            userRemoteDataSource.emailRedefinitionToken(migrateAccountRequest)
            emit(Unit)
        }
    }

    override fun migrateAccount(migrateAccountRequest: MigrateAccountRequest) = flow {
        unsafeApiCall {
            userRemoteDataSource.migrateAccount(migrateAccountRequest)
            emit(Unit)
        }
    }

    /**
     * Although declared suspend, calling this only builds the flow, and patchWasUserValidated runs
     * when it is collected.
     */
    override suspend fun patchWasUserValidated(userId: Int, wasUserValidated: Boolean) = flow {
        unsafeApiCall {
            userRemoteDataSource.patchWasUserValidated(userId, wasUserValidated)
            emit(Unit)
        }
    }

    override fun validateToken(token: String) = flow {
        unsafeApiCall {
            val response = userRemoteDataSource.validateToken(ValidateTokenRequest(token))
            emit(response)
        }
    }

    override suspend fun unlinkUser(userId: Int) = flow {
        unsafeApiCall {
            val response = userRemoteDataSource.unlinkUser(userId)
            // Only memberResourceUri is passed on, and the rest of the response is dropped.
            emit(response.memberResourceUri)
        }
    }
}
