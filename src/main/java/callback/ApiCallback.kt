/*
 * Forwards Retrofit results to a listener only while the owning screen is alive.
 */
package callback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a Retrofit call's outcome to [listener], unless the screen that made the call
 * ([lifecycleProvider]) has been destroyed in the meantime.
 */
class ApiCallback<T>(
    private val listener: ApiCallbackListener,
    private val lifecycleProvider: LifecycleProvider,
) : Callback<T> {

    /**
     * Star-projected types let one listener serve calls of any response type.
     */
    interface ApiCallbackListener {
        fun onResponse(call: Call<*>, response: Response<*>)

        fun onFailure(call: Call<*>, e: Throwable)
    }

    /**
     * Read when each result arrives, not when the callback is built.
     */
    interface LifecycleProvider {
        val isDestroyedState: Boolean
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A response that arrives after destruction is dropped silently, and the listener never
        // hears of it.
        if (!lifecycleProvider.isDestroyedState) listener.onResponse(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Failures follow the same rule as responses.
        if (!lifecycleProvider.isDestroyedState) listener.onFailure(call, t)
    }
}
