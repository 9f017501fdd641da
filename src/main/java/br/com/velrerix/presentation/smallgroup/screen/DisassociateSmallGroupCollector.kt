/*
 * When the upstream emits Unit, the membership given at construction, not the emitted value, is
 * applied to the view model, and that Unit is then forwarded as processed on the pending-more
 * stream.
 */
package br.com.velrerix.presentation.smallgroup.screen

import kotlinx.coroutines.flow.FlowCollector
import smallgroup.membership.SmallGroupMembership as SmallGroupMembership2
import app.search.state.UiState

class DisassociateSmallGroupCollector(
    private val viewModel: IxraDorViewModel,
    private val membership: SmallGroupMembership2
): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.updateMembershipState(membership)
        viewModel.pendingMore.emit(UiState.Processed(value))
    }
}
