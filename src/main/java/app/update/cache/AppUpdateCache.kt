/*
 * Keeps update info between checks. getCache is nullable, so callers must handle the case where no
 * entry is stored.
 */
package app.update.cache

import app.update2.AvailableAppUpdateInfoCache

/**
 * Local store of the latest available update info.
 */
interface AppUpdateCache {
    fun getCache(): AvailableAppUpdateInfoCache?

    fun saveCache(availableAppUpdateInfoCache: AvailableAppUpdateInfoCache)

    fun clear()
}
