/*
 * Gson fills the authorization string, the nested basic_user object as a BasicUserPerson, and the
 * success flag into isSuccess.
 */
package br.com.velrerix.data.network.model.login

import br.com.velrerix.models.BasicUserPerson

import com.google.gson.annotations.SerializedName

class LoginResponse(

    @SerializedName("authorization")
    val authorization: String,

    @SerializedName("basic_user")
    val user: BasicUserPerson,

    @SerializedName("success")
    val isSuccess: Boolean

)
