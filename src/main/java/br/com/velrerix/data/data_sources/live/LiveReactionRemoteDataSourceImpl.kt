/*
 * Posts and fetches live reactions for an event through GeneralService, returning each call's body
 * on success and throwing HttpException otherwise.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.service.GeneralService

import retrofit2.HttpException

class LiveReactionRemoteDataSourceImpl(private val service: GeneralService) : LiveReactionDataSource {
    /**
     * eventId and the page request go to the service unchanged, and no paging logic happens here.
     */
    override suspend fun postLiveReactions(eventId: Long, request: LiveReactionPageRequest) = service.postLiveReactions(eventId, request).let {
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }

    override suspend fun getLiveReactions(eventId: Long) = service.getLiveReactions(eventId).let {
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }
}
