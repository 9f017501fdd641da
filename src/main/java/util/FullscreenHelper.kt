/*
 * Hides the system bars through the compat insets controller, which applies the same calls across
 * API levels.
 */
package util

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Readies an activity's window for fullscreen video: the status and navigation bars are hidden
 * and come back for a moment on a swipe from the edge.
 */
object FullscreenHelper {
    fun prepare(activity: Activity) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // The behaviour is set before hide() so that the hide already follows it: a swipe shows
        // the bars briefly, and they then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // systemBars covers both the status bar and the navigation bar.
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
