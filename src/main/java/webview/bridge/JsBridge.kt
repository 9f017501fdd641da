/*
 * Exposes methods to JavaScript in a WebView and keeps callbacks keyed by numeric id in a
 * thread-safe map.
 */
package webview.bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import cleanup.CallbackCleanup
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class JsBridge {
    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = ConcurrentHashMap<Long, Any>()
    private val nextId = AtomicLong(0)

    //region Function calling from JS

    @JavascriptInterface
    fun sendBooleanValue(id: Long, value: Boolean) {
        // JavaScript interface calls arrive off the main thread, so the removal and cleanup are
        // posted to the main looper.
        handler.post {
            CallbackCleanup.cleanup(callbacks.remove(id))
        }
    }

    //endregion
}
