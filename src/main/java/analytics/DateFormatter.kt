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

    /** The date in the given pattern; text that does not parse gives the current time. */
    @JvmStatic
    fun getDateFromString(date: String, pattern: String): Calendar {
        val parsed = runCatching { SimpleDateFormat(pattern, Locale.US).parse(date) }.getOrNull()
        return Calendar.getInstance().apply { if (parsed != null) time = parsed }
    }
}
