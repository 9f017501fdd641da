/*
 * Reads and posts live reactions for a transmission; both paths wrap their work in safeApiCall and
 * return the summary page mapped by the same page mapper inside Result.Success.
 */
package br.com.velrerix.data.repository

import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveReactionDataSource
import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.util.safeApiCall
import reactions.LiveReaction
import reactions.LiveReactionsResponse as LiveReactionSummaryPage
import br.com.velrerix.data.network.model.live.LiveReactionRequest
import data.LiveReactionRepository

internal class LiveReactionRepositoryImpl(
    private val liveReactionRemoteDataSource: LiveReactionDataSource,
    private val liveReactionSummaryPageMapper: Mapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage>,
    private val liveReactionMapper: CellMembersMapper<LiveReaction, LiveReactionRequest>
) : LiveReactionRepository {

    override suspend fun getLiveById(transmissionId: Long) = safeApiCall {
        val response = liveReactionRemoteDataSource.getLiveReactions(transmissionId)
        Result.Success(liveReactionSummaryPageMapper.map(response))
    }

    override suspend fun updateReactions(transmissionId: Long, list: List<*>) = safeApiCall {
        // The incoming list is untyped, so filterIsInstance keeps only LiveReaction elements; for
        // example [reactionA, "x", null] passes just reactionA to the mapper.
        val reactions = liveReactionMapper.map(list.filterIsInstance<LiveReaction>())
        val request = LiveReactionPageRequest(reactions)

        // The post's response goes through the same summary-page mapper as getLiveById, so both
        // methods give callers one result type.
        val response = liveReactionRemoteDataSource.postLiveReactions(transmissionId, request)
        Result.Success(liveReactionSummaryPageMapper.map(response))
    }
}
