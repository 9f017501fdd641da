/*
 * Reads an error body with a new Gson instance; with no error body it parses "{}", which gives an
 * object whose fields are left unset.
 */
package br.com.velrerix.data.network.util

import com.google.gson.Gson
import retrofit2.Response

/** Reads a failed response's error body as the given type. */
object ResponseParser {
    @JvmStatic
    fun <T> fromErrorBody(response: Response<*>, type: Class<T>): T =
        Gson().fromJson(response.errorBody()?.string() ?: "{}", type)
}
