/*
 * Sends a subject and a link as plain text to whichever app the user picks in the chooser.
 */
package util

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet for a link: the subject and the link as the text, under the
 * chooser title.
 */
object ShareUtils {
    fun share(context: Context, subject: String, link: String?, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The text/plain type lets every app that accepts shared text appear in the chooser.
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, link)
        }
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
