/*
 * Adapts the suspending Retrofit calls of DallatixService into plain results for the data layer.
 * Every method forwards its arguments to one service call and throws retrofit2.HttpException when
 * the response is not successful. Otherwise it returns the response body with a non-null
 * assertion, so a successful response with an empty body surfaces as a NullPointerException.
 * Return types are inferred from the service, so changing a service signature changes this class's
 * types too. No state is kept between calls.
 */
package br.com.velrerix.data.data_sources.dallatix

import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import br.com.velrerix.data.network.service.DallatixService
import retrofit2.HttpException

/**
 * Holds only the injected service, so callers must handle HttpException for unsuccessful
 * responses.
 */
class DallatixRemoteDataSourceImpl(private val dallatixService: DallatixService): DallatixRemoteDataSource{

    /**
     * Picks one endpoint by the first flag that is exactly true, checked in the order
     * recentlyPlayed, recentlyAdded, mostPopular, with null counting as false. For example,
     * recentlyAdded = true and mostPopular = true calls the recently-added endpoint and ignores
     * mostPopular.
     */
    override suspend fun getObvoTro(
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
    ) = if (recentlyPlayed == true) {
        // The three flag endpoints receive only page and pageSize, so query, sortOrder, tag and
        // every other filter are dropped on these branches.
        val response = dallatixService.getObvoTroRecentlyPlayed(
            page,
            pageSize,
        )

        if (!response.isSuccessful) throw HttpException(response)

        response.body()!!

    } else if (recentlyAdded == true) {
        val response = dallatixService.getObvoTroRecentlyAdded(
            page,
            pageSize,
        )

        if (!response.isSuccessful) throw HttpException(response)

        response.body()!!

    } else if (mostPopular == true) {
        val response = dallatixService.getObvoTroMostPopular(
            page,
            pageSize,
        )

        if (!response.isSuccessful) throw HttpException(response)

        response.body()!!

    } else {
        // With none of the three flags set, this general listing gets every filter except those
        // flags, passed by position, so the order here must match the service's parameter order.
        val response = dallatixService.getObvoTro(
            page,
            pageSize,
            featured,
            query,
            sortOrder,
            free,
            speaker,
            audio,
            video,
            hasTranscript,
            hasLyrics,
            language,
            tag,
            hidden,
            archived,
        )

        if (!response.isSuccessful) throw HttpException(response)

        response.body()!!
    }

    /**
     * Unlike getObvoTro, page and pageSize must be non-null here, while the featured and hidden
     * filters may be null.
     */
    override suspend fun getDallatixCategories(
        page: Int,
        pageSize: Int,
        isFeatured: Boolean?,
        isHidden: Boolean?
    ) = dallatixService.getDallatixCategories(page, pageSize, isFeatured, isHidden).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }

    override suspend fun getDallatixDetail(dallatixId: Int) = dallatixService.getDallatixDetail(dallatixId).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }

    override suspend fun getObvoTroDetail(seriesId: Int) =
        dallatixService.getObvoTroDetail(seriesId).let {
            if (!it.isSuccessful) throw HttpException(it)
            it.body()!!
        }

    /**
     * Every argument, including a null one, is forwarded to the service as given.
     */
    override suspend fun getPreaches(
        page: Int?,
        pageSize: Int?,
        seriesId: Int?,
        query: String?,
        isLive: Boolean?
    ) = dallatixService.getPreaches(
        page,
        pageSize,
        seriesId,
        query,
        isLive
    ).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }

    override suspend fun getUserSoundcloudAccessToken() =
        dallatixService.getUserSoundcloudAccessToken().let {
            if (!it.isSuccessful) throw HttpException(it)
            it.body()!!
        }

    /**
     * dallatixId, page and pageSize are required, while seriesId may be null.
     */
    override suspend fun getRelatedPreaches(
        dallatixId: Int,
        page: Int,
        pageSize: Int,
        seriesId: Int?
    ) = dallatixService.getRelatedPreaches(
        dallatixId,
        page,
        pageSize,
        seriesId
    ).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }

    /**
     * Takes the same id and DallatixPlayRequest as patchDallatixPlay and differs only in which
     * service call it makes.
     */
    override suspend fun postDallatixPlay(
        id: Int,
        dallatixPlayRequest: DallatixPlayRequest
    ) = dallatixService.postDallatixPlay(
        id,
        dallatixPlayRequest
    ).let {
        if (!it.isSuccessful) throw HttpException(it)
        it.body()!!
    }

    override suspend fun patchDallatixPlay(id: Int, dallatixPlayRequest: DallatixPlayRequest) =
        dallatixService.patchDallatixPlay(
            id,
            dallatixPlayRequest
        ).let {
            if (!it.isSuccessful) throw HttpException(it)
            it.body()!!
        }

}
