/*
 * Builds the update state from the cache. The cached version code goes into lastCheckedDay.
 * elapsedDays is the time since the update screen last showed, rounded down to whole days.
 */
package sessionmapper

import app.update2.AvailableAppUpdateInfoCache
import data.AppUpdateRepository
import java.util.concurrent.TimeUnit

/**
 * The stored update info as the in-app update state: the version code last prompted for, and the
 * whole days since that prompt.
 */
object SessionMapper {
    /**
     * For example, 36 hours gives 1 and 23 hours gives 0. A timestamp in the future gives a
     * negative count.
     */
    fun toSession(data: AvailableAppUpdateInfoCache): AppUpdateRepository.State =
        AppUpdateRepository.State(
            lastCheckedDay = data.versionCode,
            elapsedDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - data.lastTimeUpdateScreenDisplayed).toInt(),
        )
}
