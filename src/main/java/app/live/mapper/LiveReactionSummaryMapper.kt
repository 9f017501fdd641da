/*
 * Copies a reaction summary response into a reaction count, with the response's total becoming the
 * count and the name passed unchanged.
 */
package app.live.mapper

import reactions.ReactionCount as LiveReactionSummary
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse

internal class LiveReactionSummaryMapper : Mapper<LiveReactionSummaryResponse, LiveReactionSummary> {
    override fun map(input: LiveReactionSummaryResponse): LiveReactionSummary {
        return LiveReactionSummary(
            name = input.name,
            count = input.total
        )
    }
}
