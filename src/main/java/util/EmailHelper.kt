/*
 * Builds a mailto intent with a subject and body and opens it through a chooser.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an e-mail app on a new message, through a chooser titled [chooserTitle]. */
object EmailHelper {
    fun sendEmail(context: Context, to: String, subject: String, text: String, chooserTitle: String) {
        // ACTION_SENDTO with a mailto: URI limits matching apps to e-mail handlers; the recipient
        // travels in the URI, not in an extra.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
