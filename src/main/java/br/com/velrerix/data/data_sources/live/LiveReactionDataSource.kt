/*
 * Posting and reading live reactions use the same event id, and both return the reaction summary
 * page.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse

interface LiveReactionDataSource {
    suspend fun postLiveReactions(eventId: Long, request: LiveReactionPageRequest): LiveReactionSummaryPageResponse

    suspend fun getLiveReactions(eventId: Long): LiveReactionSummaryPageResponse
}
