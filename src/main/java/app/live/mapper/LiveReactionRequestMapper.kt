/*
 * Turns a reaction into its request body, sending the reaction's name as its type and its date as
 * formatted text.
 */
package app.live.mapper

import analytics.DateFormatter
import reactions.LiveReaction as LiveReactionRequestParams
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveReactionRequest

internal class LiveReactionRequestMapper : Mapper<LiveReactionRequestParams, LiveReactionRequest> {
    override fun map(input: LiveReactionRequestParams): LiveReactionRequest {
        return LiveReactionRequest(
            reactionType = input.name,
            date = DateFormatter.format(input.date, "yyyy-MM-dd'T'HH:mm:ss")
        )
    }
}
