/*
 * A data class whose equality and copy cover only the constructor fields. Theme and votes default
 * to null, while the cancel fields are required strings.
 */
package app.cell.model

import app.datetime.LocalDateValue
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.currency.Money

/**
 * One meeting of a cell, as the meeting register screen loads and reports it.
 */
data class CellMeeting(
    val id: Long,
    val dateTime: LocalDateValue,
    val currentMeetingId: String,
    val isOpen: Boolean,
    val isReported: Boolean,
    val participants: List<CellMember>,
    val visitors: List<CellMember>,
    val material: CellMaterialFile?,
    val location: String,
    val cellId: Int,
    val image: String?,
    val observation: String?,
    val contribution: Money,
    val cancelReason: String,
    val cancelJustification: String,
    val theme: String? = null,
    val votes: String? = null
) {
    /**
     * Declared in the body, so copy, equals and toString ignore it, and a copied meeting starts
     * with an empty name.
     */
    var cellName: String = ""
}
