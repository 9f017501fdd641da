/*
 * Date-time helpers over kotlinx-datetime: reading the system clock as epoch milliseconds or as a
 * local date-time in the system default zone, copying a LocalDateTime with chosen fields replaced,
 * counting a month's days, and formatting or parsing with Unicode pattern strings. Each format or
 * parse call builds a fresh format object from its pattern through a private builder extension
 * that applies byUnicodePattern. now() and daysInMonth depend on the running device's clock and
 * time zone.
 */
package datetime

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

import kotlinx.datetime.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant

/**
 * Null arguments keep the receiver's value, and nanoseconds are not carried over. The constructor
 * rejects impossible results, so passing month = 2 to a date-time on the 31st throws.
 */
internal fun LocalDateTime.withDateTimeFields(
    year: Int? = null,
    month: Int? = null,
    day: Int? = null,
    hour: Int? = null,
    minute: Int? = null,
    second: Int? = null
): LocalDateTime {
    return LocalDateTime(
        year = year ?: this.year,
        monthNumber = month ?: this.monthNumber,
        dayOfMonth = day ?: this.dayOfMonth,
        hour = hour ?: this.hour,
        minute = minute ?: this.minute,
        second = second ?: this.second
    )
}

@OptIn(ExperimentalTime::class)
internal fun currentEpochMillis(): Long = currentInstant().toEpochMilliseconds()

@OptIn(ExperimentalTime::class)
internal fun now(): LocalDateTime {
    return currentInstant().toLocalDateTime(TimeZone.currentSystemDefault())
}

@OptIn(FormatStringsInDatetimeFormats::class)
internal fun LocalDate.formatDate(format: String): String {
    return LocalDate.Format { applyDateFormat(format) }.format(this)
}

@OptIn(FormatStringsInDatetimeFormats::class)
internal fun LocalDateTime.formatDateTime(format: String): String {
    return LocalDateTime.Format { applyDateTimeFormat(format) }.format(this)
}

@OptIn(FormatStringsInDatetimeFormats::class)
private fun DateTimeFormatBuilder.WithDate.applyDateFormat(format: String) {
    byUnicodePattern(format)
}

@OptIn(FormatStringsInDatetimeFormats::class)
private fun DateTimeFormatBuilder.WithDateTime.applyDateTimeFormat(format: String) {
    byUnicodePattern(format)
}

@OptIn(ExperimentalTime::class)
private fun currentInstant(): Instant = Clock.System.now()

/**
 * Uses the current year, so February gives 28 or 29: for FEBRUARY, first is 1 March and last is
 * the day before it.
 */
internal fun Month.daysInMonth(): Int {
    val currentYear = now().year
    // First day of the following month; December rolls over into January of the next year
    val first = if (this == Month.DECEMBER) LocalDate(currentYear + 1, 1, 1) else LocalDate(currentYear, number + 1, 1)
    val last = first.minus(1, DateTimeUnit.DAY)
    return last.dayOfMonth
}

@OptIn(FormatStringsInDatetimeFormats::class)
internal fun String.parseDateTime(format: String): LocalDateTime {
    return LocalDateTime.Format { applyParseFormat(format) }.parse(this)
}

@OptIn(FormatStringsInDatetimeFormats::class)
private fun DateTimeFormatBuilder.WithDateTime.applyParseFormat(format: String) {
    byUnicodePattern(format)
}
