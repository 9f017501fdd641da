/*
 * Builds each row of the contact list by reading one CellIndication by index and passing its
 * fields to renderCellListItem. Accept and decline are wired to actions that first record the
 * row's indicationId and then open the inclusion or exclusion bottom sheet. The status comes from
 * the shared CellIndicationState, so every row shows the same label.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.cell.model.CellIndication
import state.CellIndicationState

/**
 * ItemContent for the contact LazyList ([LazyListScope.items]).
 * Renders the contact at the given index with inclusion and exclusion actions.
 */
internal class CellContactListItemContent(
    private val items: List<CellIndication>,
    private val cellIndicationUI: CellIndicationState,
    private val setSelectedContactId: (Long) -> Unit,
    private val setBottomSheetInclusionVisible: (Boolean) -> Unit,
    private val setBottomSheetExclusionVisible: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // items[index] throws if the index is out of range, so this must be the same list the
        // LazyList was sized from.
        val contact = items[index]

        // A null cellSubtitle becomes an empty-string tag, so there are always two tags. Tapping
        // the row does nothing and no arrow is shown.
        renderCellListItem(
            name = contact.cellMemberInformation.displayName,
            tags = listOf(contact.cellInformation.cellName, contact.cellInformation.cellSubtitle ?: ""),
            status = cellIndicationUI.statusLabel,
            subtitle = contact.cellMemberInformation.shortName,
            subtitle2 = contact.email,
            subtitle3 = contact.cellPhone,
            waitingTime = contact.waitingTime,
            contactOption = contact.contactOption,
            onContactClick = CellIndicationNoOpCallback,
            hasArrow = false,
            onAcceptAction = SelectContactAndShowInclusion(
                setSelectedContactId = setSelectedContactId,
                contact = contact,
                setBottomSheetInclusionVisible = setBottomSheetInclusionVisible
            ),
            onDeclineAction = SelectContactAndShowExclusion(
                setSelectedContactId = setSelectedContactId,
                contact = contact,
                setBottomSheetExclusionVisible = setBottomSheetExclusionVisible
            )
        )
    }
}
