/*
 * Version code plus the millis its update screen was last shown, defaulting to creation time.
 */
package app.update2

data class AvailableAppUpdateInfoCache(
    val versionCode: Int,
    val lastTimeUpdateScreenDisplayed: Long = System.currentTimeMillis()
)
