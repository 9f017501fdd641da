/*
 * Cancels several Retrofit calls in one step; @JvmStatic lets Java call it without going through
 * the object instance.
 */
package br.com.velrerix.data.network.util

import retrofit2.Call

object CallUtils {
    /** Cancels the requests still in flight; a null call (none sent) is ignored. */
    @JvmStatic
    fun cancel(vararg calls: Call<*>?) {
        calls.forEach { it?.cancel() }
    }
}
