/*
 * Turns on Firebase Analytics collection for the app; the activity is used only to reach the
 * analytics instance.
 */
package analytics

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Starts analytics collection from the first activity of the app.
 */
object ActivityInitializer {

    @JvmStatic
    fun init(activity: Activity) {
        FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
    }
}
