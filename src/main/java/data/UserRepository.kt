/*
 * Declares the signed-in user's account calls: changing and validating email, unlocking,
 * migrating, patching profile data or photo, the validation flag, and unlinking.
 */
package data

import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import app.profile2.PhotoUpload
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.change_email.ValidateTokenResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's account calls; UserRepositoryImpl implements it.
 */
interface UserRepository {
    fun changeEmail(email: String): Flow<Unit>
    fun unlockUser(token: String): Flow<Unit>
    fun emailRedefinitionToken(migrateAccountRequest: MigrateAccountRequest): Flow<Unit>
    fun migrateAccount(migrateAccountRequest: MigrateAccountRequest): Flow<Unit>
    /**
     * Both suspends and returns a Flow, so a coroutine is needed to obtain the flow, which must
     * still be collected afterwards; unlinkUser works the same way.
     */
    suspend fun patchWasUserValidated(userId: Int, wasUserValidated: Boolean): Flow<Unit>
    /**
     * patchUser is overloaded: by Long id with a request it returns a Flow of Result, while by Int
     * userId with a photo it suspends and returns the Result directly.
     */
    fun patchUser(id: Long, request: UpdateBasicUserPersonRequest): Flow<Result<BasicUserPerson>>
    suspend fun patchUser(userId: Int, photo: PhotoUpload): Result<BasicUserPerson>
    fun validateToken(token: String): Flow<ValidateTokenResponse>
    suspend fun unlinkUser(userId: Int): Flow<String>
}
