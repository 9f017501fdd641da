/*
 * Wraps a mutable LocalDateTime and exposes its parts through the Record accessors. Day, month and
 * year also drive matches and equals. Comparisons against another Record parse that Record's name
 * back into a LocalDateTime, so the two sides only work together when name is an ISO date-time
 * string. setTime is the only method that changes the wrapped value after construction.
 */
package app.datetime

import app.datetime.TimeFormats.padTwoDigits
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale

class LocalDateValue(private var dateTime: LocalDateTime) : Record {
    constructor() : this(LocalDateTime.now())

    /**
     * A date-only string with no time part also fails LocalDateTime.parse, so it silently becomes
     * the current moment.
     */
    constructor(date: String) : this(
        try {
            LocalDateTime.parse(date)
        } catch (e: DateTimeParseException) {
            LocalDateTime.now()
        }
    )

    /**
     * name is the ISO form, so this keeps only the date part before the 'T'.
     */
    override fun getCode(): String = name.substringBefore('T')

    override fun getCount(): Int = dateTime.hour

    /**
     * Shifts ISO weekdays (Monday 1 to Sunday 7) so Sunday is 0 and Saturday 6; Monday gives
     * 1%7 = 1.
     */
    override fun getIndex(): Int = dateTime.dayOfWeek.value % 7

    override fun getDepth(): Int = dateTime.year

    override fun getLabel(): String =
        dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()).lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    override fun getLevel(): Int = dateTime.monthValue

    /**
     * Uses a fixed UTC-3 offset instead of the device zone, so a local 12:00 maps to 15:00 UTC.
     */
    override fun getTimestamp(): Long = dateTime.toInstant(ZoneOffset.of("-03:00")).toEpochMilli()

    /**
     * count is the hour, so 9:05 renders as "09:05".
     */
    override fun getTitle(): String = "${count.padTwoDigits()}:${getMinute().padTwoDigits()}"

    override fun getWeight(): Int = dateTime.dayOfMonth

    override fun format(format: String): String =
        dateTime.format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))

    /**
     * Strictly before now, so a value equal to the current instant is not active.
     */
    override fun isActive(): Boolean = isBefore(LocalDateValue())
    /**
     * Only day, month and year are compared, so two times on the same calendar day match.
     */
    override fun matches(otherDate: Record): Boolean =
        weight == otherDate.weight && level == otherDate.level && depth == otherDate.depth
    override fun getName(): String = dateTime.toString()

    override fun getDescription(): String =
        dateTime.month.getDisplayName(TextStyle.FULL, Locale.getDefault()).lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    fun isBefore(otherDate: Record): Boolean =
        dateTime.isBefore(LocalDateTime.parse(otherDate.name))

    fun getMinute(): Int = dateTime.minute

    // Expects the time as "HH:mm:ss".
    fun setTime(time: String) {
        // For "14:30:15" this sets hour 14, minute 30 and second 15. A non-numeric part throws
        // NumberFormatException, and any fields set by earlier lines stay changed.
        dateTime = dateTime.withHour(time.substringBefore(":").toInt())
        dateTime = dateTime.withMinute(time.substringAfter(":").substringBefore(":").toInt())
        dateTime = dateTime.withSecond(time.substringAfterLast(":").toInt())
    }

    override fun equals(other: Any?): Boolean {
        if (other is Record) return matches(other)
        return false
    }

    override fun toString(): String {
        // DateInterval shows this dd/MM/yyyy form in its range string.
        return dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))
    }
}
