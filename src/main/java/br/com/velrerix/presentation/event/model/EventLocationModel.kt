/*
 * Supplies display text for a buyer info entry: its field name, and its typed info, else the
 * chosen option name, else empty.
 */
package br.com.velrerix.presentation.event.model

import app.event.ticket.EventTicketBuyerInfo

class EventLocationModel(private val entity: EventTicketBuyerInfo) {
    val primaryText get() = if (!entity.fieldName.isNullOrBlank()) entity.fieldName else ""

    val secondaryText: String get() = if (!entity.info.isNullOrBlank()) {
        entity.info
    } else {
        entity.option?.name ?: ""
    }
}
