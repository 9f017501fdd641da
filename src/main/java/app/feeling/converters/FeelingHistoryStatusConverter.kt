/*
 * Stores the status enum by its name; reading maps any unrecognized stored name to ERROR instead
 * of throwing, so such rows still load.
 */
package app.feeling.converters

import androidx.room.TypeConverter
import br.com.velrerix.domain.model.feeling.FeelingHistoryStatus

class FeelingHistoryStatusConverter {
    @TypeConverter
    fun fromStatus(value: FeelingHistoryStatus): String = value.name

    @TypeConverter
    fun toStatus(value: String): FeelingHistoryStatus = try {
        FeelingHistoryStatus.valueOf(value)
    } catch (exception: IllegalArgumentException) {
        FeelingHistoryStatus.ERROR
    }
}
