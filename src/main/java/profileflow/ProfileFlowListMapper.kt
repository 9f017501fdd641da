/*
 * Builds one profile flow from its response, copying title, progress and section and mapping the
 * steps through the injected list mapper.
 */
package profileflow

import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse
import br.com.velrerix.data.network.model.profile.ProfileStepResponse
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep

/** One profile section as a flow; its steps go through [listMapper] (none gives an empty list). */
class ProfileFlowListMapper(
    private val listMapper: CellMemberListMapper<ProfileStepResponse, ProfileStep>,
) : Mapper<ProfileFlowResponse, ProfileFlow> {
    /**
     * nextType is always null in flows built here; the steps list is handed to listMapper as a
     * whole, not item by item.
     */
    override fun map(input: ProfileFlowResponse) = ProfileFlow(
        title = input.title,
        progress = input.progress,
        section = input.section,
        steps = listMapper.map(input.steps),
        nextType = null,
    )
}
