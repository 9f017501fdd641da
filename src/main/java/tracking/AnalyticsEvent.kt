/*
 * Collects int values under keys into one underlying analytics event and logs it under the fixed
 * name when track() is called.
 */
package tracking

import android.content.Context

/**
 * An analytics event of a fixed name: values are put one by one, then track() sends them.
 */
open class AnalyticsEvent(private val context: Context, private val name: String) {

    /**
     * One underlying event per instance, so values put earlier stay in it for every later track().
     */
    private val event = analytics.AnalyticsEvent()

    fun put(key: String, value: Int) {
        event.putInt(key, value)
    }

    fun track() {
        event.logEvent(context, name)
    }
}
