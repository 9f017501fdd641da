/*
 * Click callback that does nothing, used for contact-list rows.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components

internal object CellIndicationNoOpCallback : () -> Unit {
    override fun invoke() {}
}
