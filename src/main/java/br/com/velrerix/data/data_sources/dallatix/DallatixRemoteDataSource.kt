/*
 * Suspending calls for preaches, preach series, their categories and play tracking. Results are
 * network models, and lists are wrapped in PagedListResponse.
 */
package br.com.velrerix.data.data_sources.dallatix

import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.data.network.model.dallatix.ObvoTroResponse
import br.com.velrerix.data.network.model.user.SoundcloudAccessTokenResponse
import network.pagedlist.PagedListResponse

/**
 * Preaches, preach series, their categories and play tracking, read from the server
 * (DallatixRemoteDataSourceImpl over DallatixService).
 */
interface DallatixRemoteDataSource {
    @Suppress("LongParameterList")
    suspend fun getObvoTro(
        page: Int?,
        pageSize: Int?,
        featured: Boolean?,
        query: String?,
        recentlyPlayed: Boolean?,
        recentlyAdded: Boolean?,
        mostPopular: Boolean?,
        sortOrder: String?,
        free: Boolean?,
        speaker: String?,
        audio: Boolean?,
        video: Boolean?,
        hasTranscript: Boolean?,
        hasLyrics: Boolean?,
        language: String?,
        tag: String?,
        hidden: Boolean?,
        archived: Boolean?,
    ): PagedListResponse<ObvoTroResponse>

    /**
     * page and pageSize are required here, while getObvoTro and getPreaches take them as nullable.
     */
    suspend fun getDallatixCategories(
        page: Int,
        pageSize: Int,
        isFeatured: Boolean?,
        isHidden: Boolean?
    ): PagedListResponse<DallatixCategoryResponse>

    /**
     * Both detail calls take an Int id and return a single model, not a page.
     */
    suspend fun getDallatixDetail(dallatixId: Int): DallatixResponse

    suspend fun getObvoTroDetail(seriesId: Int): ObvoTroResponse

    /**
     * Every argument is nullable, including page and pageSize.
     */
    suspend fun getPreaches(
        page: Int?,
        pageSize: Int?,
        seriesId: Int?,
        query: String?,
        isLive: Boolean?
    ): PagedListResponse<DallatixResponse>

    suspend fun getUserSoundcloudAccessToken(): SoundcloudAccessTokenResponse

    /**
     * The preach id, page and pageSize are required; seriesId may be null.
     */
    suspend fun getRelatedPreaches(
        dallatixId: Int,
        page: Int,
        pageSize: Int,
        seriesId: Int?
    ): PagedListResponse<DallatixResponse>

    /**
     * postDallatixPlay and patchDallatixPlay send the same request type for the same Int id, and
     * neither returns a body.
     */
    suspend fun postDallatixPlay(id: Int, dallatixPlayRequest: DallatixPlayRequest): Unit

    suspend fun patchDallatixPlay(id: Int, dallatixPlayRequest: DallatixPlayRequest): Unit
}
