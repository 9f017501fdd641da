/*
 * Reactions on a live.
 */
package data

import br.com.velrerix.common.model.Result
import reactions.LiveReactionsResponse

interface LiveReactionRepository {
    suspend fun getLiveById(id: Long): Result<LiveReactionsResponse>

    /**
     * Sends the reactions list and answers the updated live.
     */
    suspend fun updateReactions(id: Long, reactions: List<*>): Result<LiveReactionsResponse>
}
