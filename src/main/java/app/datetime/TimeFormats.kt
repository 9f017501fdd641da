/*
 * Shared formatting helpers for zero-padded numbers and short, locale-dependent date and time
 * text.
 */
package app.datetime

import java.text.DateFormat
import java.util.Date
import java.util.Locale

object TimeFormats {
    /**
     * 7 becomes "07", while 10 and above are returned unchanged.
     */
    fun Int.padTwoDigits(): String = if (this < 10) "0$this" else "$this"

    fun formatDate(date: Date) =
        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date)

    fun formatTime(date: Date) =
        DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
}
