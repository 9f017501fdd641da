/*
 * Parses and formats date strings with SimpleDateFormat, building a new formatter on each call.
 * Parsing always uses Locale.US, while display uses the default locale or the context's first
 * locale. The methods taking API dates go through toCalendar, which picks a date or a date-time
 * pattern by the text's length. The methods that must not fail wrap it in runCatching and return
 * the text itself or null instead.
 */
package analytics

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.time.LocalDate
import java.time.format.TextStyle

/**
 * Dates as the API sends them ("2024-05-01T10:00:00", time optional).
 */
object DateFormatter {

    @JvmStatic
    fun toCalendar(date: String): Calendar? {
        // The length alone picks the pattern: "2024-05-01" has 10 characters and parses as a date
        // only, while "2024-05-01T10:00:00" has 19 and needs the time. Text matching neither
        // pattern makes parse throw, so callers that must not fail wrap this in runCatching.
        val pattern = if (date.length > 10) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd"
        val parsed = SimpleDateFormat(pattern, Locale.US).parse(date) ?: return null
        return Calendar.getInstance().apply { time = parsed }
    }

    /** The date in the given pattern; text that does not parse gives the current time. */
    @JvmStatic
    fun getDateFromString(date: String, pattern: String): Calendar {
        // runCatching also catches an invalid pattern, so both a bad pattern and unparsable text
        // leave the calendar at the current time.
        val parsed = runCatching { SimpleDateFormat(pattern, Locale.US).parse(date) }.getOrNull()
        return Calendar.getInstance().apply { if (parsed != null) time = parsed }
    }

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** A calendar date in the pattern; empty without a date. */
    @JvmStatic
    fun format(date: Calendar?, pattern: String): String = date?.let { format(it.time, pattern) } ?: ""

    /**
     * Throws when the text does not match the pattern.
     */
    @JvmStatic
    fun parse(date: String, pattern: String): Calendar =
        Calendar.getInstance().apply { time = SimpleDateFormat(pattern, Locale.US).parse(date)!! }

    /**
     * An API date for display in the context's locale, with the time when the API sent one; text
     * that is not a date is shown as it came.
     */
    @JvmStatic
    fun format(date: String, context: Context): String {
        // Any failure, including text that toCalendar cannot parse, returns the original string
        // unchanged.
        val calendar = runCatching { toCalendar(date) }.getOrNull() ?: return date
        // The same length test as toCalendar decides whether the time is shown.
        val pattern = if (date.length > 10) "dd/MM/yyyy HH:mm" else "dd/MM/yyyy"
        return SimpleDateFormat(pattern, context.resources.configuration.locales[0]).format(calendar.time)
    }

    /** A date written as [pattern] (dd/MM/yyyy by default); null when [date] is null. */
    @JvmStatic
    fun toBrazilianDate(date: String?, pattern: String = "dd/MM/yyyy"): Calendar? {
        // A null date returns null before any parsing; text that does not match the pattern throws
        // instead of giving null.
        val parsed = SimpleDateFormat(pattern, Locale.US).parse(date ?: return null) ?: return null
        return Calendar.getInstance().apply { time = parsed }
    }

    /** The day's weekday name in the device's language, e.g. "segunda-feira". */
    fun getDayOfWeek(date: LocalDate): String = date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())

    /** An API date ("2024-05-01", time optional) written as [pattern]; null without a date or when it does not parse. */
    @JvmStatic
    fun format(pattern: String, date: String?): String? =
        runCatching { toCalendar(date ?: return null) }.getOrNull()?.let { format(it.time, pattern) }
}
