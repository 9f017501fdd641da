/*
 * Turns a failed response's error body into a Message, with a fallback text.
 */
package br.com.velrerix.data.network.util

import br.com.velrerix.models.Message
import com.google.gson.Gson
import retrofit2.Response

object ResponseUtils {
    /**
     * The error body of a failed response as a [Message]; when it carries no readable message,
     * a Message with [defaultMessage].
     */
    @JvmStatic
    fun parseError(response: Response<*>, defaultMessage: String): Message {
        val parsed = try {
            // string() consumes the error body, so nothing can read it after this call.
            Gson().fromJson(response.errorBody()?.string(), Message::class.java)
        } catch (e: Exception) {
            // Malformed JSON ends up here as null and so takes the default-message path.
            null
        }
        return if (parsed?.error?.message.isNullOrBlank()) Message(Message.Error(defaultMessage)) else parsed!!
    }
}
