package app.preferences

import android.text.format.DateUtils
import datetime.currentEpochMillis

/**
 * Keep a key-value store entry and subtract the time of the last registered event
 * - [key] A key which is used to store the time of the last occurrence of this event
 * - [ttlMillis] Time-To-Live of the entry, or the period of time in milliseconds which this
 * event can be considered as 'valid'
 */
abstract class TimedPreference @JvmOverloads constructor(
    val key: String,
    val ttlMillis: Long = DateUtils.DAY_IN_MILLIS
) {
    /**
     * Check if the time-to-live has been exceeded by this event or not
     */
    fun isExpired(): Boolean {
        val lastTime = AppPreferences.store().getString(key)
        // A key never touched counts as expired.
        if (lastTime.isBlank()) return true
        // Assumes the stored text is numeric; anything else throws when parsed.
        val lastTimeLong = lastTime.toLong()
        // Expiry is strict: exactly ttlMillis elapsed still counts as fresh.
        return currentEpochMillis() - lastTimeLong > ttlMillis
    }

    /**
     * Register that this event has occurred
     */
    fun touch() {
        AppPreferences.store().putString(key, currentEpochMillis().toString())
    }

    companion object
}
