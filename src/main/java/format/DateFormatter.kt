/*
 * Appends a midnight time suffix to the date string, then delegates to the helper with pattern
 * dd/MM/yyyy.
 */
package format

import android.content.Context
import app.helper.DateFormatter as DateUtils

class DateFormatter(private val context: Context) : ValueFormatter {
    override fun format(value: Any): String = DateUtils.formatDate(
        (value as String) + "T00:00:00.00",
        "dd/MM/yyyy"
    )
}
