/*
 * Holds a start and end Record and renders them as one localized string. A single-day string is
 * used when the start matches the end, and a start–end range otherwise.
 */
package app.datetime

import android.content.Context
import br.com.velrerix.R

data class DateInterval(val startDate: Record, val endDate: Record) {
    /**
     * Unparseable strings fall back to the current time inside LocalDateValue, so this constructor
     * does not throw on a bad format.
     */
    constructor(startDate: String, endDate: String) : this(
        LocalDateValue(startDate),
        LocalDateValue(endDate)
    )

    fun hasStarted() = startDate.isActive()
    fun formatInterval(context: Context): String {
        // For LocalDateValue, the one-day form receives the day of month, the month name and the
        // year. The range form receives each date's dd/MM/yyyy toString.
        return if (startDate.matches(endDate)) context.getString(
            R.string.event_ticket_detail_item_date_one_day,
            startDate.weight.toString(),
            startDate.description,
            startDate.depth.toString()
        ) else context.getString(
            R.string.event_ticket_detail_item_date,
            startDate.toString(),
            endDate.toString()
        )
    }
}
