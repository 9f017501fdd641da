/*
 * Collects event parameters in one private Bundle through the put methods, then sends them to
 * Firebase Analytics under a caller-given name when logEvent runs.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics

open class AnalyticsEvent {

    /**
     * Reused across logEvent calls and never cleared, so a repeated key keeps only its last value.
     */
    private val params : Bundle = Bundle()

    fun logEvent(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    fun putString(key: String, value: String) {
        params.putString(key, value)
    }

    fun putInt(key: String, value: Int) {
        params.putInt(key, value)
    }

    fun putDouble(key: String, value: Double) {
        params.putDouble(key, value)
    }

    fun putParcelableArray(key: String, value: Array<Parcelable>) {
        params.putParcelableArray(key, value)
    }

}
