/*
 * Serves saved filters from a local list store and everything else from a remote source, mapping
 * each response to a domain model or paged list. Most remote reads are cold flows: on collection
 * they run the call inside unsafeApiCall, map the response and emit once. Those flows move
 * upstream work onto the injected dispatcher through flowOn, but getDallatixCategories and the
 * token flows do not, so they run in the collector's context. getToken picks between a stored
 * token and a fresh one from the stored save time, and fetching a fresh token stores it with the
 * current time.
 */
package br.com.velrerix.data.repository

import analytics.DateFormatter
import app.mapper2.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.dallatix.FilterListDataSource as DallatixLocalDataSource
import br.com.velrerix.data.data_sources.dallatix.DallatixRemoteDataSource
import br.com.velrerix.data.data_sources.user.SoundCloudAccessDataSource
import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.data.network.model.dallatix.ObvoTroResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.dallatix.Dallatix
import c9.PagedList
import pagination.PagedListMapper
import data.PreachSeriesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import filter.Filter as DallatixCategory
import evveria.DallatixPlay
import evveria.ObvoTro
import java.util.Calendar
import java.util.Date

/**
 * Dependencies are injected; the mappers turn network responses into domain models, and the
 * dispatcher is only applied where a flow calls flowOn.
 */
class DallatixRepositoryImpl(
    private val dallatixLocalDataSource: DallatixLocalDataSource,
    private val dallatixRemoteDataSource: DallatixRemoteDataSource,
    private val userLocalDataSource: SoundCloudAccessDataSource,
    private val obvoTroResponseToEntityMapper: Mapper<ObvoTroResponse, ObvoTro>,
    private val dallatixResponseToEntityMapper: Mapper<DallatixResponse, Dallatix>,
    private val obvoTroResponseToEntityPagedListMapper: PagedListMapper<ObvoTroResponse, ObvoTro>,
    private val dallatixResponseToEntityPagedListMapper: PagedListMapper<DallatixResponse, Dallatix>,
    private val dallatixPlayToRequestMapper: Mapper<DallatixPlay, DallatixPlayRequest>,
    private val dallatixCategoryResponseToEntityPagedListMapper: PagedListMapper<DallatixCategoryResponse, br.com.velrerix.domain.model.dallatix.DallatixCategory>,
    private val dispatcher: CoroutineDispatcher
) : PreachSeriesRepository {

    /**
     * Passes the list straight to the local store; nothing goes to the remote source.
     */
    override fun saveFilters(filterList: List<DallatixCategory>) {
        dallatixLocalDataSource.setFilterList(filterList)
    }

    override fun getFilters(): List<DallatixCategory> {
        return dallatixLocalDataSource.getFilterList()
    }

    /**
     * No request is made until the flow is collected, and each collection makes a new request and
     * emits one mapped detail.
     */
    override fun getDallatixDetail(dallatixId: Int): Flow<Dallatix> = flow {
        unsafeApiCall {
            val response = dallatixRemoteDataSource.getDallatixDetail(dallatixId)
            emit(dallatixResponseToEntityMapper.map(response))
        }
    }.flowOn(dispatcher)

    /**
     * All nullable arguments are passed to the remote source unchanged, so the remote source
     * decides how a null filter is treated.
     */
    override fun getPreaches(
        limit: Int?,
        offset: Int?,
        obvoTroId: Int?,
        orderBy: String?,
        isHighlighted: Boolean?
    ): Flow<PagedList<Dallatix>> = flow {
        unsafeApiCall {
            val response = dallatixRemoteDataSource.getPreaches(limit, offset, obvoTroId, orderBy, isHighlighted)
            emit(dallatixResponseToEntityPagedListMapper.map(response))
        }
    }.flowOn(dispatcher)

    /**
     * Emits one paged list per collection, mapped with the same paged mapper used by getPreaches.
     */
    override fun getRelatedPreaches(
        dallatixId: Int,
        limit: Int,
        offset: Int,
        seriesExclude: Int?
    ): Flow<PagedList<Dallatix>> = flow {
        unsafeApiCall {
            val response = dallatixRemoteDataSource.getRelatedPreaches(dallatixId, limit, offset, seriesExclude)
            emit(dallatixResponseToEntityPagedListMapper.map(response))
        }
    }.flowOn(dispatcher)

    override fun getObvoTroDetail(obvoTroId: Int): Flow<ObvoTro> = flow {
        unsafeApiCall {
            val response = dallatixRemoteDataSource.getObvoTroDetail(obvoTroId)
            emit(obvoTroResponseToEntityMapper.map(response))
        }
    }.flowOn(dispatcher)

    override fun getObvoTro(
        limit: Int?,
        offset: Int?,
        isHighlighted: Boolean?,
        ixraDor: List<Int>?,
        recentPlayed: Boolean?,
        recentAdded: Boolean?,
        mostPopular: Boolean?,
        search: String?,
        preachesIsNull: Boolean?,
        categories: List<Int>?,
        isAbstract: Boolean?,
        hasAudio: Boolean?,
        hasVideo: Boolean?,
        hasText: Boolean?,
        yearMonth: Date?,
        day: Date?,
        thisMonth: Boolean?,
        thisWeek: Boolean?
    ): Flow<PagedList<ObvoTro>> = flow {
        unsafeApiCall {
            // Id lists are sent as comma-separated values without spaces or brackets
            val ixraDorString = ixraDor?.toString()?.replace(" ", "")?.removeSurrounding("[", "]")
            // Same conversion as above, so listOf(3, 7) becomes "[3, 7]", then "[3,7]", then
            // "3,7"; an empty list gives an empty string, while null stays null.
            val categoriesString = categories?.toString()?.replace(" ", "")?.removeSurrounding("[", "]")
            // Dates are sent as text: yearMonth keeps only year and month, and day keeps the full
            // calendar date.
            val yearMonthString = yearMonth?.let { DateFormatter.format(it, "yyyy-MM") }
            val dayString = day?.let { DateFormatter.format(it, "yyyy-MM-dd") }

            val response = dallatixRemoteDataSource.getObvoTro(
                limit,
                offset,
                isHighlighted,
                ixraDorString,
                recentPlayed,
                recentAdded,
                mostPopular,
                search,
                preachesIsNull,
                categoriesString,
                isAbstract,
                hasAudio,
                hasVideo,
                hasText,
                yearMonthString,
                dayString,
                thisMonth,
                thisWeek
            )

            // Emits a single mapped page of results.
            emit(obvoTroResponseToEntityPagedListMapper.map(response))
        }
    }.flowOn(dispatcher)

    /**
     * The choice is made when getToken is called, not when the flow is collected, so a flow held
     * past the expiry time still serves the old choice.
     */
    override fun getToken(): Flow<String> {
        val now = Date()
        // A stored time of 0 counts as no token ever saved, and then a new token is always
        // fetched.
        val savedDate = Date(userLocalDataSource.getAccessUpdateTime())

        // A saved token is reused for one hour after it was stored
        return if (savedDate.time == 0L) getNewToken()
        else {
            // Expiry is the save time plus one hour: saved at 10:00, a call at 10:30 reuses the
            // token, and a call at 11:01 fetches a new one.
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = savedDate
            nowCalendar.add(Calendar.HOUR_OF_DAY, 1)

            // after is strict, so a call at exactly the expiry instant still gets the saved token.
            if (now.after(nowCalendar.time)) getNewToken()
            else getSavedToken()
        }
    }

    /**
     * Unlike the flow methods, this suspends and returns its result through safeApiCall, with
     * Result.Success(Unit) when the post completes.
     */
    override suspend fun postDallatixPlay(dallatixId: Int, dallatixPlay: DallatixPlay) = safeApiCall {
        dallatixRemoteDataSource.postDallatixPlay(dallatixId, dallatixPlayToRequestMapper.map(dallatixPlay))

        Result.Success(Unit)
    }

    override fun getDallatixCategories(
        limit: Int,
        offset: Int,
        obvoTroIsNull: Boolean?,
        obvoTroPreachesIsNull: Boolean?
    ): Flow<PagedList<br.com.velrerix.domain.model.dallatix.DallatixCategory>> = flow {
        // No flowOn is applied here, so the request runs on whatever context collects the flow.
        unsafeApiCall {
            val response = dallatixRemoteDataSource.getDallatixCategories(
                limit,
                offset,
                obvoTroIsNull,
                obvoTroPreachesIsNull
            )

            emit(dallatixCategoryResponseToEntityPagedListMapper.map(response))
        }
    }

    private fun getNewToken(): Flow<String> = flow {
        unsafeApiCall {
            val response = dallatixRemoteDataSource.getUserSoundcloudAccessToken()

            // The token and its time are stored before emitting, so a later getToken call in the
            // same hour takes the saved path.
            userLocalDataSource.saveAccessToken(response.accessToken, Date().time)
            emit(response.accessToken)
        }
    }

    /**
     * The token is read from the local store at collection time, not when the flow is built.
     */
    private fun getSavedToken(): Flow<String> = flow {
        emit(userLocalDataSource.getAccessToken())
    }

    /**
     * Maps the play to a request, then emits Unit once the remote patch call returns.
     */
    private fun patchDallatixPlay(dallatixPlay: DallatixPlay, dallatixId: Int): Flow<Unit> = flow {
        unsafeApiCall {
            dallatixRemoteDataSource.patchDallatixPlay(dallatixId, dallatixPlayToRequestMapper.map(dallatixPlay))
            emit(Unit)
        }
    }

}
