/*
 * Puts plain text on the system clipboard under a label. copyText needs a context; copy accepts a
 * null one.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts a plain text, under a label, on the system clipboard. */
object ClipboardUtil {
    /**
     * Lets Java callers call ClipboardUtil.copyText statically; copy has no such annotation.
     */
    @JvmStatic
    fun copyText(context: Context, label: String, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun copy(context: Context?, title: String, text: String) {
        // When the context is null, nothing is copied and no error is raised.
        context?.let { copyText(it, title, text) }
    }
}
