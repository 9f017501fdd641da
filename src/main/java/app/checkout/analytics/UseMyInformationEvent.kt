/*
 * Records an analytics event carrying a single index value, attached before track is called.
 */
package app.checkout.analytics

import android.content.Context
import tracking.AnalyticsEvent

class UseMyInformationEvent(context: Context) : AnalyticsEvent(context, "use_my_information") {
    fun trackIndex(index: Int) {
        put("index", index)
        track()
    }
}
