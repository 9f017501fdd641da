/*
 * Converts between Date and epoch milliseconds so Room can store dates as Long values.
 */
package app.feeling.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromMillis(value: Long): Date = Date(value)

    @TypeConverter
    fun toMillis(date: Date): Long = date.time
}
