/*
 * Stores the filter type enum as its constant name and reads it back with valueOf, which throws on
 * unknown strings.
 */
package app.feeling.converters

import androidx.room.TypeConverter
import br.com.velrerix.domain.model.feeling.FeelingHistoryFilterType

class FeelingHistoryFilterTypeConverter {
    @TypeConverter
    fun fromFilterType(value: FeelingHistoryFilterType): String = value.name

    @TypeConverter
    fun toFilterType(value: String): FeelingHistoryFilterType = FeelingHistoryFilterType.valueOf(value)
}
