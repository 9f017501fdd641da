/*
 * Turns an event schedule into display text, shortening colon-separated clock times into an
 * hour-marked form for both the time range and the localized calendar date string.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.StringResources
import app.event.ticket.EventSchedule

class EventCalendarModel(private val entity: EventSchedule) {

    fun getTopLabel() = entity.title
    fun getBottomLabel() = entity.description

    fun getTimeRange() = "${formatTime(entity.dateInterval.startDate.title)} • ${formatTime(entity.dateInterval.endDate.title)}:"

    fun getCalendarDate(context: Context) = context.applicationContext.resources.getString(
        StringResources.event_calendar_formatted_date,
        formatTime(entity.dateInterval.startDate.title),
        formatTime(entity.dateInterval.endDate.title)
    )

    /**
     * Drops a trailing seconds part when the time has two colons, then writes whole hours as "14h"
     * and other times as "14h30". For example, "14:30:00" becomes "14:30" and then "14h30". The
     * input needs at least two characters for the suffix check.
     */
    fun formatTime(time: String): String {
        val formatedTime = if (time.count { it == ':' } > 1) {
            time.substringBeforeLast(":")
        }
        else {
            time
        }
        return if (formatedTime.substring(formatedTime.length - 2) == "00") {
            "${formatedTime.substringBeforeLast(":")}h"
        }
        else {
            formatedTime.replace(':', 'h')
        }
    }
}
