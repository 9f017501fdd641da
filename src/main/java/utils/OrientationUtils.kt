/*
 * Switches the activity window to immersive fullscreen.
 */
package utils

import android.app.Activity
import android.view.View

object OrientationUtils {
    /** In landscape the player takes the whole screen: the status and navigation bars are hidden until a swipe. */
    @JvmStatic
    fun onLandscape(activity: Activity) {
        // The assignment replaces any earlier UI visibility flags. The sticky flag lets a swipe
        // show the bars briefly before they hide again.
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
