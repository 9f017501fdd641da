/*
 * Sends lines to Logcat through Log.d, with the tag passed as is.
 */
package vw

import android.util.Log

/** Writes log lines to Logcat at debug level. */
class DebugLogWriter {
    fun write(tag: String?, message: String) {
        Log.d(tag, message)
    }
}
