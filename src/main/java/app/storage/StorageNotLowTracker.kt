/*
 * Exposes one log tag built with WorkManager's Logger prefix helper.
 */
package app.storage

import androidx.work.Logger

object StorageNotLowTracker {
    val tag: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
