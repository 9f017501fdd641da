/*
 * Applies each emitted membership to the view model, then signals completion with a processed Unit
 * on the approved-more stream, so observers of that signal read the updated membership.
 */
package br.com.velrerix.presentation.smallgroup.screen

import kotlinx.coroutines.flow.FlowCollector
import smallgroup.membership.SmallGroupMembership as SmallGroupMembership2
import app.search.state.UiState

class AssociateSmallGroupCollector(private val viewModel: IxraDorViewModel) : FlowCollector<SmallGroupMembership2> {
    override suspend fun emit(value: SmallGroupMembership2) {
        viewModel.updateMembershipOfGroup(value)
        viewModel.approvedMore.emit(UiState.Processed(Unit))
    }
}
