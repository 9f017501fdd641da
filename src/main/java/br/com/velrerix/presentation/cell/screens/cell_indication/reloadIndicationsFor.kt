/*
 * Picks the indication loader: a zero cell id takes the all-indications load, while any other id
 * loads that cell.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

internal fun CellIndicationViewModel.reloadIndicationsFor(cellId: Long) {
    if (cellId != 0L) {
        loadCellIndicationFor(cellId)
    } else {
        loadCellAllIndicationFor()
    }
}
