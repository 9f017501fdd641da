/*
 * Gson response body that maps the JSON object "basic_user" to a BasicUserPerson, which Gson
 * builds field by field.
 */
package br.com.velrerix.data.network.model.change_email

import br.com.velrerix.models.BasicUserPerson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidateTokenResponse(
    @SerializedName("basic_user")
    val basicUser: BasicUserPerson
) : Serializable
