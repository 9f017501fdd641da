/*
 * Carries username, password and app id, which Gson writes as username, password and app_id, plus
 * a fixed source.
 */
package br.com.velrerix.data.network.model.login

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("app_id")
    val appId: String
) {

    /**
     * Because it is set in the class body rather than the constructor, every instance sends this
     * same source value.
     */
    @SerializedName("source")
    val source: String = "exampleapp"

}
