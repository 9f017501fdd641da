/*
 * Persists one update-info object as JSON under a single store key: saveCache writes it with Gson,
 * getCache parses it back and clear removes the entry.
 */
package app.update.cache

import app.preferences.KeyValueStore
import com.google.gson.Gson
import app.update2.AvailableAppUpdateInfoCache as AppUpdateInfoCache

class AppUpdateCacheImpl(
    private val localStorage: KeyValueStore,
) : AppUpdateCache {
    override fun getCache(): AppUpdateInfoCache? {
        val updateInfoCacheString = localStorage.getString(KEY)
        // An empty stored string means no cache, so null is returned without parsing.
        return if (updateInfoCacheString.isNotEmpty()) {
            Gson().fromJson(updateInfoCacheString, AppUpdateInfoCache::class.java)
        } else {
            null
        }
    }

    override fun saveCache(availableAppUpdateInfoCache: AppUpdateInfoCache) {
        localStorage.putString(KEY, Gson().toJson(availableAppUpdateInfoCache))
    }

    override fun clear() {
        localStorage.clear(KEY)
    }

    companion object {
        private const val KEY = "UPDATE_INFO_KEY"
    }
}
