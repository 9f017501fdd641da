/*
 * Wraps a nullable Context to expose its Application, if there is one, and readable resource
 * names.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources

class ContextHelper(val context: Context?) {
    val application: Any?
        get() = if (context?.applicationContext is Application) context!!.applicationContext as Application? else null

    fun getResourceName(resId: Int): String {
        return try {
            context!!.resources.getResourceName(resId)
        } catch (e: Resources.NotFoundException) {
            // Unknown ids fall back to their decimal text, so 42 becomes "42".
            resId.toString()
        }
    }
}
