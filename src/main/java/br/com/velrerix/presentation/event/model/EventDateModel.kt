/*
 * Exposes an event's details as display fields: the remaining quantity (0 when unknown), the name,
 * and a day and three-letter month taken from the start date.
 */
package br.com.velrerix.presentation.event.model

import app.event.ticket.EventDetailsEntity

class EventDateModel(val entity: EventDetailsEntity) {
    val quantity: Int
        get() = entity.availableCount ?: 0

    val title : String
        get() = entity.name

    val monthAbbreviation: String
        get() = entity.dateInterval.startDate.label.substring(0, 3)

    val day: String
        get() = entity.dateInterval.startDate.weight.toString()
}
