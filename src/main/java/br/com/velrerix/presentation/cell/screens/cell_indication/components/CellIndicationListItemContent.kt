/*
 * Builds each row of the cell-indication list from the CellIndication at the given index. The
 * status is a fixed start-button string, and tapping the row asks the view model to start contact
 * for that indication. Accept and decline are bound to objects that do nothing.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import app.cell.model.CellIndication

/**
 * ItemContent for the cell-indication LazyList ([LazyListScope.items]).
 * Renders the indication at the given index; clicking it starts the contact.
 */
internal class CellIndicationListItemContent(
    private val items: List<CellIndication>,
    private val viewModel: CellIndicationViewModel,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must be in range, so the LazyList must be sized from this same list.
        val cellIndication = items[index]

        // A null cellSubtitle is shown as an empty tag, which keeps two tags.
        renderCellListItem(
            name = cellIndication.cellMemberInformation.displayName,
            tags = listOf(cellIndication.cellInformation.cellName, cellIndication.cellInformation.cellSubtitle ?: ""),
            status = stringResource(StringResources.cell_indication_start_button),
            subtitle = cellIndication.cellMemberInformation.shortName,
            waitingTime = cellIndication.waitingTime,
            onContactClick = SelectContactAction(viewModel = viewModel, contact = cellIndication),
            hasArrow = true,
            onAcceptAction = CellIndicationNoOpAcceptAction,
            onDeclineAction = CellIndicationNoOpDeclineAction
        )
    }
}
