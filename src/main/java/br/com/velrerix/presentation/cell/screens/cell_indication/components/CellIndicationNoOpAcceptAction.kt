/*
 * Accept callback that does nothing, for rows without an accept action.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components

internal object CellIndicationNoOpAcceptAction : () -> Unit {
    override fun invoke() {}
}
