package br.com.velrerix.data.repository

import app.update.cache.AppUpdateCache
import data.SessionRepository
import entity.AppUpdateInfoCache
import session.Session
import sessionmapper.SessionMapper

internal class SessionRepositoryImpl(private val localDataSource: AppUpdateCache) :
    SessionRepository {

    override fun clear() = localDataSource.clear()

    /**
     * Returns null when nothing is cached, rather than an empty session.
     */
    override fun getSession(): Session? {
        val cacheEntity = localDataSource.getCache() ?: return null

        return SessionMapper.toSession(data = cacheEntity)
    }

    /**
     * The cache holds only the code, so each call replaces whatever was saved before.
     */
    override fun setCode(code: Int) = localDataSource.save(AppUpdateInfoCache(code = code))
}
