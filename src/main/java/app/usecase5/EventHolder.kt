/*
 * Mutable holder for one event: getEvent returns null until setEvent is called.
 */
package app.usecase5

import app.event.ticket.EventDetailsEntity

class EventHolder {

    private var event: EventDetailsEntity? = null

    fun getEvent(): EventDetailsEntity? = event

    fun setEvent(event: EventDetailsEntity) {
        this.event = event
    }

}
