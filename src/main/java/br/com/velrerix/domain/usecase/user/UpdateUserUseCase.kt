/*
 * Pushes the device's current OneSignal id to the session user's profile when it differs from the
 * stored one. The function reads the BasicUserPerson from UserSession and the id from OneSignal.
 * It then returns either the repository's patchUser flow or a single-item flow holding a
 * Result.Error. Skipped cases, including "already up to date", come back as errors and differ only
 * in their message text.
 */
package br.com.velrerix.domain.usecase.user

import analytics.UserSession
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.models.RegisterBasicUser
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import br.com.velrerix.presentation.base.extensions.onesignalId
import com.onesignal.OneSignal
import data.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserUseCase(private val userRepository: UserRepository) {

    suspend fun updateUser(): Flow<Result<BasicUserPerson>> {
        val basicUser = UserSession.getInstance().basicUserPerson
        val oneSignalId = OneSignal.onesignalId()
        // A null or blank OneSignal id is treated the same as a missing session user.
        return if (basicUser != null && oneSignalId != null && oneSignalId.isNotBlank()) {
            // Only a changed id leads to a network call; an equal id ends in the up-to-date error
            // flow.
            if (basicUser.oneSignalId != oneSignalId) {
                // The request carries only the nested user's id and names. When that user is null,
                // the function returns early with an error flow instead of patching.
                val userRequest = basicUser.user?.run {
                    RegisterBasicUser(this.id, this.firstName, this.lastName)
                } ?: return flow {
                    Result.Error(
                        Result.Error.Type.GENERIC,
                        null,
                        Message(MessageError("null basicUser.user"))
                    ).let { emit(it) }
                }
                val updateBasicUserPersonRequest = UpdateBasicUserPersonRequest(
                    oneSignalId = oneSignalId,
                    user = userRequest,
                    userType = basicUser.userType
                )
                userRepository.patchUser(
                    id = basicUser.id,
                    request = updateBasicUserPersonRequest
                )
            } else {
                flow {
                    Result.Error(
                        Result.Error.Type.GENERIC,
                        null,
                        Message(MessageError("User already up to date"))
                    ).let { emit(it) }
                }
            }
        } else {
            flow {
                Result.Error(
                    Result.Error.Type.GENERIC,
                    null,
                    Message(MessageError("User not logged in"))
                ).let { emit(it) }
            }
        }
    }
}
