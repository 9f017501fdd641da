/*
 * Rearranges and parses date strings whose parts are separated by dashes.
 */
package br.com.velrerix.common.extension

import analytics.DateFormatter
import mask.MaskFormatter
import java.util.Calendar

fun String.addPrefixToDay(prefix: String): String {
    // Needs at least three dash-separated parts, or the indexing below throws. For example,
    // "05-12-2024" with prefix "0" becomes "005-12-2024", while a one-digit day "5" stays as it
    // is.
    val splitDate = this.split("-")

    val day = splitDate.first()
    val month = splitDate[1]
    val year = splitDate[2]

    val processedDay = if (day.length == 2) {
        prefix + day
    } else {
        day
    }

    return "$processedDay-$month-$year"
}

fun String.parseDate(): Calendar = DateFormatter.getDateFromString(this, "yyyy-MM-dd")

fun String.toIsoDate(): String {
    return try {
        val masked = MaskFormatter.format("##-##-####", this)
        // Destructuring throws if fewer than three parts come back. That exception, like any
        // failure in formatting, is caught and turns into an empty string.
        val (day, month, year) = masked.split("-")
        "$year-$month-$day"
    } catch (e: Exception) {
        ""
    }
}
