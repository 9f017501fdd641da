package br.com.velrerix.data.network.util

import retrofit2.Call

object CallUtils {
    /** Cancels a request still in flight; a null call (none sent) is ignored. */
    @JvmStatic
    fun cancel(call: Call<*>?) {
        call?.cancel()
    }
}
