/*
 * Exposes the cached app-update record as AppUpdateRepository state: reading maps the cached
 * entity through SessionMapper and returns null when nothing is cached, and saving stores a new
 * cache holding only the given version code.
 */
package br.com.velrerix.data.repository

import app.update.cache.AppUpdateCache
import data.AppUpdateRepository
import app.update2.AvailableAppUpdateInfoCache as AppUpdateInfoCache
import sessionmapper.SessionMapper

internal class SessionRepositoryImpl(private val localDataSource: AppUpdateCache) :
    AppUpdateRepository {

    override fun clearAppUpdateState() = localDataSource.clear()

    override fun getState(): AppUpdateRepository.State? {
        val cacheEntity = localDataSource.getCache() ?: return null

        return SessionMapper.toSession(data = cacheEntity)
    }

    override fun saveLastCheckedDay(code: Int) = localDataSource.saveCache(AppUpdateInfoCache(versionCode = code))
}
