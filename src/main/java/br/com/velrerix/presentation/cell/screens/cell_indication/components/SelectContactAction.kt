/*
 * Row-click callback that asks the view model to start contact for one indication, using its
 * indicationId, on each invocation.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication.components

import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import app.cell.model.CellIndication

/**
 * Starts the contact for [contact] through [model].
 */
internal class SelectContactAction(
    private val model: CellIndicationViewModel,
    private val contact: CellIndication,
) : () -> Unit {
    override fun invoke() {
        model.startCellIndicationContact(contact.indicationId)
    }
}
