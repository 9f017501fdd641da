/*
 * Turns each page of approved memberships into screen state: the page's items and next-page flag
 * are written into the UI state first, and only then are the same items published as processed on
 * the approved-groups stream.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.compose.state.update
import kotlinx.coroutines.flow.FlowCollector
import smallgroup.membership.SmallGroupMembership as SmallGroupMembership2
import c9.PagedList
import c9.hasNextPage
import app.search.state.UiState
import ixrador.ui.IxraDorUI as IxraDorUi

class ApprovedGroupsCollector(private val viewModel: IxraDorViewModel) : FlowCollector<PagedList<SmallGroupMembership2>> {
    override suspend fun emit(value: PagedList<SmallGroupMembership2>) {
        viewModel.uiState.update { it.applyGroupState(value) }
        viewModel.approvedGroups.emit(UiState.Processed(value.items))
    }

    /**
     * Because copy overwrites the field, each new page replaces the approved list held in the UI
     * state rather than adding to it.
     */
    private fun IxraDorUi.applyGroupState(page: PagedList<SmallGroupMembership2>): IxraDorUi {
        return copy(
            approvedIxraDor = page.items,
            canLoadMoreApprovedGroups = page.meta.hasNextPage(),
        )
    }
}
