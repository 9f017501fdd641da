/*
 * Starts an ACTION_VIEW intent for a URL, which Android routes to whichever app handles it.
 */
package web

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens an address outside the app, in the browser the phone has.
 */
object UrlLauncher {
    fun open(activity: Activity, url: String, title: String) {
        // The title travels as EXTRA_TITLE; the receiving app decides whether to use it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title))
    }
}
