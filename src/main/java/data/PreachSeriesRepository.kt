/*
 * Preaches, series and their filters.
 */
package data

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import c9.PagedList
import evveria.DallatixPlay
import evveria.ObvoTro
import filter.Filter
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface PreachSeriesRepository {
    /**
     * The filters are saved and read back synchronously, without flows.
     */
    fun saveFilters(filterList: List<Filter>)

    fun getFilters(): List<Filter>

    fun getDallatixDetail(dallatixId: Int): Flow<Dallatix>

    /**
     * Every argument is nullable, so callers leave out the ones they do not need.
     */
    fun getPreaches(limit: Int?, offset: Int?, obvoTroId: Int?, orderBy: String?, isHighlighted: Boolean?): Flow<PagedList<Dallatix>>

    /**
     * seriesExclude is an optional id to leave out of the related list.
     */
    fun getRelatedPreaches(dallatixId: Int, limit: Int, offset: Int, seriesExclude: Int?): Flow<PagedList<Dallatix>>

    fun getObvoTroDetail(obvoTroId: Int): Flow<ObvoTro>

    /**
     * The suppression silences the long-parameter warning. All of these filters are nullable: pass
     * only the ones you need.
     */
    @Suppress("LongParameterList")
    fun getObvoTro(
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
    ): Flow<PagedList<ObvoTro>>

    /**
     * A String token, as a flow.
     */
    fun getToken(): Flow<String>

    /**
     * Records a play for one preach and answers with a Result.
     */
    suspend fun postDallatixPlay(dallatixId: Int, dallatixPlay: DallatixPlay): Result<Unit>

    /**
     * The two null-check flags are nullable; a null leaves that filter off.
     */
    fun getDallatixCategories(
        limit: Int,
        offset: Int,
        obvoTroIsNull: Boolean?,
        obvoTroPreachesIsNull: Boolean?
    ): Flow<PagedList<DallatixCategory>>
}
