/*
 * Runs a caller-supplied factory on a context; if adservices classes are absent, the resulting
 * NoClassDefFoundError is logged at debug level and null is returned.
 */
package app.adservices

import android.content.Context
import android.util.Log

object AdServicesLoader {

    fun invokeIfAvailable(context: Context, tag: String, manager: (Context) -> Any?): Any? {
        return try {
            manager(context)
        } catch (exception: NoClassDefFoundError) {
            Log.d(
                tag,
                "Unable to find adservices code, check manifest for uses-library tag, versionS=${AdServicesConfig.version()}"
            )
            null
        }
    }
}
