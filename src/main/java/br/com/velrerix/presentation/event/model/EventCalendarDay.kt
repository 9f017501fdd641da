/*
 * Builds a calendar label of the form month name, a slash and the year, taking the month name from
 * the default locale's DateFormatSymbols.
 */
package br.com.velrerix.presentation.event.model

import java.text.DateFormatSymbols
import java.util.Locale

class EventCalendarDay(val month: Int, val year: Int, val eventList: List<*>) {

    val label: String

    init {
        // Month is zero-based, so 0 is the first month; any value outside 0..11 gives an empty
        // label and the months array is never indexed.
        label = if (month in 0..11) {
            var monthName = DateFormatSymbols().months[month]

            if (monthName.isNotEmpty()) {
                val sb = StringBuilder()

                val firstChar = monthName[0]
                // Only the first character is title-cased, in the default locale, because some
                // locales give lower-case month names; the rest stays unchanged.
                sb.append(if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString())
                sb.append(monthName.substring(1))

                monthName = sb.toString()
            }

            monthName + "/" + year
        } else ""
    }
}
