/*
 * Retrofit endpoints for the signed-in user's profile and account: patching profile fields,
 * unlinking, unblocking, changing email and migrating an account. Every call returns Response, so
 * a failed status is read from the Response rather than caught.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenResponse
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.data.network.model.user.UnlinkUserResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.Message
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The signed-in user's account endpoints, as UserRemoteDataSourceImpl calls them.
 */
interface UserService {

    @PATCH("v1/basic_user_person/{id}/was_user_linked/")
    suspend fun patchWasUserLinked(@Path("id") userId: Int): Response<Message>

    /**
     * The body is whatever entries the caller puts in the map, so a partial update need not build
     * a full request object; the fixed query string is sent on every call.
     */
    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    suspend fun patchUserBasicInfo(@Path("id") userId: Int, @Body request: HashMap<String, Any?>): Response<BasicUserPerson>

    @POST("v1/basic_user/unblock/")
    suspend fun unblockUser(@Body request: TokenRequest): Response<Message>

    @POST("v1/basic_user/change_email/")
    suspend fun changeEmail(@Body request: ChangeEmailRequest): Response<Message>

    /**
     * Shares MigrateAccountRequest with migrateAccount, so both calls are built from the same
     * fields.
     */
    @POST("v1/basic_user/email_redefinition_token/")
    suspend fun emailRedefinitionToken(@Body request: MigrateAccountRequest): Response<Message>

    @POST("v1/basic_user/migrate_account/")
    suspend fun migrateAccount(@Body request: MigrateAccountRequest): Response<Message>

    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    suspend fun patchUser(@Path("id") userId: Int, @Body request: BasicUserPersonRequest): Response<BasicUserPerson>

    /**
     * Posts with no body; only the path id says which person to unlink.
     */
    @POST("v1/basic_user_person/{id}/unlink/")
    suspend fun unlinkUser(@Path("id") userId: Int): Response<UnlinkUserResponse>

    @POST("v1/basic_user/validate_token/")
    suspend fun validateToken(@Body request: ValidateTokenRequest): Response<ValidateTokenResponse>

    /**
     * Overloads patchUser: a Long id picks this one with UpdateBasicUserPersonRequest, an Int id
     * the BasicUserPersonRequest one, and both hit the same URL.
     */
    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    suspend fun patchUser(@Path("id") userId: Long, @Body request: UpdateBasicUserPersonRequest): Response<BasicUserPerson>
}
