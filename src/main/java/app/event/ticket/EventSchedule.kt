/*
 * Schedule entry linking a title and description to an event URI, date interval and Record.
 */
package app.event.ticket

import app.datetime.DateInterval
import app.datetime.Record

data class EventSchedule(
    val id: Int,
    val resourceUri: String,
    val title: String,
    val description: String,
    val dateInterval: DateInterval,
    val eventDate: Record,
    val eventUri: String,
)
