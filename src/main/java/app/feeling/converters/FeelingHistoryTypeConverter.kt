/*
 * Persists the history type enum by its name and restores it with valueOf, which throws for
 * unrecognized names.
 */
package app.feeling.converters

import androidx.room.TypeConverter
import br.com.velrerix.domain.model.feeling.FeelingHistoryType

class FeelingHistoryTypeConverter {
    @TypeConverter
    fun fromType(value: FeelingHistoryType): String = value.name

    @TypeConverter
    fun toType(value: String): FeelingHistoryType = FeelingHistoryType.valueOf(value)
}
