/*
 * Decline callback that does nothing, for cell-indication list rows.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components

internal object CellIndicationNoOpDeclineAction : () -> Unit {
    override fun invoke() {}
}
