package analytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates as the API sends them ("2024-05-01T10:00:00", time optional).
 */
object DateFormatter {

    @JvmStatic
    fun toCalendar(date: String): Calendar? {
        val pattern = if (date.length > 10) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd"
        val parsed = SimpleDateFormat(pattern, Locale.US).parse(date) ?: return null
        return Calendar.getInstance().apply { time = parsed }
    }

    /** A date written as [pattern] (dd/MM/yyyy by default); null when [date] is null. */
    @JvmStatic
    fun toBrazilianDate(date: String?, pattern: String = "dd/MM/yyyy"): Calendar? {
        val parsed = SimpleDateFormat(pattern, Locale.US).parse(date ?: return null) ?: return null
        return Calendar.getInstance().apply { time = parsed }
    }
}
