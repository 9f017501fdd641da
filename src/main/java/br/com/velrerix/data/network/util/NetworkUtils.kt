/*
 * Runs network calls and turns their failures into either Result.Error values (safeApiCall) or
 * rethrown Throwables (unsafeApiCall). Both sort failures as I/O, HTTP or other, and read HTTP
 * error bodies through parseErrorMessage.
 */
package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Any parse failure, such as a missing or non-JSON error body, yields null rather than a Message.
 */
private fun parseErrorMessage(e: HttpException) = try {
    val responseBody = e.response()?.errorBody()?.string() ?: ""
    val jsonObject = JSONObject(responseBody)
    Gson().fromJson(jsonObject.toString(), Message::class.java)
} catch (e: Throwable) {
    null
}

/**
 * Runs call on the IO dispatcher and returns its result on success; IOException becomes NETWORK,
 * HttpException becomes HTTP with its status code and parsed body, and anything else becomes
 * GENERIC.
 */
suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T> =
    withContext(Dispatchers.IO) {
        try {
            call()
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Result.Error(Result.Error.Type.NETWORK)
                is HttpException -> {
                    val code = e.code()
                    val errorResponse = parseErrorMessage(e)
                    Result.Error(Result.Error.Type.HTTP, code, errorResponse)
                }
                else -> Result.Error(Result.Error.Type.GENERIC)
            }
        }
    }

suspend fun unsafeApiCall(call: suspend () -> Any?): Any? {
    return coroutineScope {
        return@coroutineScope try {
            call()
        } catch (e: Throwable) {
            when (e) {
                is IOException -> {
                    Result.Error(Result.Error.Type.NETWORK)
                    throw Throwable("Ocorreu um problema de conexão")
                }
                is HttpException -> {
                    val code = e.code()
                    val errorResponse = parseErrorMessage(e)
                    Result.Error(Result.Error.Type.HTTP, code, errorResponse)
                    // The thrown message is null when parsing failed or the body has no error
                    // message.
                    throw Throwable(errorResponse?.error?.message)
                }
                else -> {
                    Result.Error(Result.Error.Type.GENERIC)
                    // Failures that are neither I/O nor HTTP propagate unchanged.
                    throw e
                }
            }
        }
    }
}
