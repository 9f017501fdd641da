/*
 * Picks the contact loader: a zero cell id uses the all-contacts load, while any other id loads
 * that cell.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

internal fun CellIndicationViewModel.reloadContactsFor(cellId: Long) {
    if (cellId != 0L) {
        loadCellContactFor(cellId)
    } else {
        loadCellAllContactFor()
    }
}
