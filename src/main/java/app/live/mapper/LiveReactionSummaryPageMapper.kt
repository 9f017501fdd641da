package app.live.mapper

import app.live.model.LiveReactionSummaryPage
import app.mapper2.CellMembersMapper
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse

/**
 * Builds one reaction page from the mapped reaction list and the optional new transmission.
 */
internal class LiveReactionSummaryPageMapper(
    private val liveReactionSummaryMapper: CellMembersMapper,
    private val transmissionMapper: EntityToRequestMapper,
) : Mapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage> {
    override fun map(input: LiveReactionSummaryPageResponse): LiveReactionSummaryPage {
        // Both mappers are called on every page, whether or not newTransmission is present.
        return LiveReactionSummaryPage(
            reactions = liveReactionSummaryMapper.map(input.objects),
            newTransmission = transmissionMapper.map(input.newTransmission)
        )
    }
}
