/*
 * Groups one day's schedules under a date label for the schedule screen and formats that label
 * into a string resource for the section title.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.StringResources
import app.event.ticket.EventSchedule

class EventDayItem(
    val date: String,
    private val eventScheduleList: List<EventSchedule>) {

    val scheduleItems: List<EventCalendarModel>
        get() = eventScheduleList.map { s -> EventCalendarModel(s)}

    fun getScheduleInfoTitle(context: Context): String {
        return context.applicationContext.resources.getString(StringResources.event_detail_time_schedule_info_title, date)
    }
}
