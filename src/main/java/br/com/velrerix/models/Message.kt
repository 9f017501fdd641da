/*
 * Models a failed request's body: an optional error carrying a message and a code, plus a success
 * flag that defaults to false.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The error body the backend sends with a failed request: {"error": {"message": ..., "code": ...}}.
 */
open class Message(
    @SerializedName("error")
    val error: Error? = null,
    @SerializedName("success")
    val isSuccess: Boolean = false,
) : Serializable {

    /**
     * Both fields are null when the backend leaves them out of "error".
     */
    class Error(
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("code")
        val code: String? = null,
    ) : Serializable
}
