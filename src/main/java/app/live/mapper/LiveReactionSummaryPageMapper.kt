package app.live.mapper

import reactions.LiveReactionsResponse as LiveReactionSummaryPage
import reactions.ReactionCount
import br.com.velrerix.data.network.model.live.LiveReactionSummaryResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import app.mapper2.CellMembersMapper
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse

/**
 * Builds a reaction summary page from its response by mapping the list of reaction objects through
 * an injected list mapper and the new transmission through an injected transmission mapper.
 */
internal class LiveReactionSummaryPageMapper(
    private val liveReactionSummaryMapper: CellMembersMapper<LiveReactionSummaryResponse, ReactionCount>,
    private val transmissionMapper: EntityToRequestMapper<LiveTransmissionResponse, LiveTransmissionResponse>,
) : Mapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage> {
    override fun map(input: LiveReactionSummaryPageResponse): LiveReactionSummaryPage {
        // The reactions list and the transmission are mapped independently, so one can be present
        // while the other is empty or null.
        return LiveReactionSummaryPage(
            reactions = liveReactionSummaryMapper.map(input.objects),
            transmission = transmissionMapper.map(input.newTransmission)
        )
    }
}
