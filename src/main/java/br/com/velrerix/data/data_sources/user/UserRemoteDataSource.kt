/*
 * Contract for the user calls that go to the server. Each is a suspend function that takes an id,
 * a token or a request body and returns the parsed answer. Most return a Message; the profile
 * patches return the updated BasicUserPerson, and validateToken and unlinkUser have their own
 * response types.
 */
package br.com.velrerix.data.data_sources.user

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenResponse
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.UnlinkUserResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.Message
import br.com.velrerix.models.UpdateBasicUserPersonRequest

interface UserRemoteDataSource {
    suspend fun patchWasUserValidated(userId: Int, wasValidated: Boolean): Message
    suspend fun patchUserBasicInfo(userId: Int, request: BasicUserPersonBasicInfoRequest): BasicUserPerson
    suspend fun unblockUser(token: String): Message
    suspend fun changeEmail(request: ChangeEmailRequest): Message
    /**
     * Takes the same MigrateAccountRequest body as migrateAccount.
     */
    suspend fun emailRedefinitionToken(request: MigrateAccountRequest): Message
    suspend fun migrateAccount(request: MigrateAccountRequest): Message
    /**
     * There are two patchUser overloads and Kotlin picks one by argument types: an Int id goes
     * with BasicUserPersonRequest, a Long id with UpdateBasicUserPersonRequest.
     */
    suspend fun patchUser(userId: Int, request: BasicUserPersonRequest): BasicUserPerson
    suspend fun unlinkUser(userId: Int): UnlinkUserResponse
    suspend fun validateToken(request: ValidateTokenRequest): ValidateTokenResponse
    suspend fun patchUser(userId: Long, request: UpdateBasicUserPersonRequest): BasicUserPerson
}
