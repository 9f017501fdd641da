package br.com.velrerix.presentation.cell.screens.cell_indication.components

import app.cell.model.CellIndication

/**
 * Selects [contact] through [setSelectedContactId] and shows the exclusion
 * bottom sheet through [setBottomSheetExclusionVisible].
 */
internal class SelectContactAndShowExclusion(
    private val setSelectedContactId: (Long) -> Unit,
    private val contact: CellIndication,
    private val setBottomSheetExclusionVisible: (Boolean) -> Unit,
) : () -> Unit {
    /**
     * The id is set before the sheet is shown, so the sheet opens with this contact already
     * selected.
     */
    override fun invoke() {
        setSelectedContactId(contact.indicationId)
        setBottomSheetExclusionVisible(true)
    }
}
