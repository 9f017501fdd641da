/*
 * Converts UUIDs to and from their string form; parsing a malformed string throws
 * IllegalArgumentException.
 */
package app.feeling.converters

import androidx.room.TypeConverter
import java.util.UUID

object UuidConverter {
    @TypeConverter
    @JvmStatic
    fun uuidToString(uuid: UUID): String = uuid.toString()

    @TypeConverter
    @JvmStatic
    fun uuidFromString(uuidString: String): UUID = UUID.fromString(uuidString)
}
