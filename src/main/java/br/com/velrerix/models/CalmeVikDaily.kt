package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One day of a reading plan, as the daily_reading calls of VelreRixApi return it: its number, name,
 * the verses to read and whether the user has read it. Passed to the day screen and back as a
 * Serializable extra.
 */
class CalmeVikDaily(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("day")
    val day: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("verse")
    val verse: String? = null,
    @SerializedName("was_read")
    var wasRead: Boolean = false,
) : Serializable
