/*
 * Serves session data from a preferences store: clearing empties the store, and loading passes its
 * stored value to the query parameter factory.
 */
package app.profile.cache

import app.preferences.PreferencesStore
import app.query.QueryParamFactory
import app.session.SessionDataSource

class ProfileCacheRepository(private val cache: PreferencesStore) : SessionDataSource {

    override suspend fun clearCache() {
        cache.clear()
    }

    override suspend fun loadCache(): ProfileQueryParam {
        return QueryParamFactory.create(cache.get())
    }
}
