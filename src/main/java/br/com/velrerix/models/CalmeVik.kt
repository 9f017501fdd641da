/*
 * Carries a reading plan's server fields and keeps percentRead in step with totalRead as days are
 * marked read or unread locally.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import network.pagedlist.PagedListResponse
import java.io.Serializable

/**
 * A reading plan as the reading_plan calls of VelreRixApi return it. The list screen shows name,
 * cover, progress and the exclusive badge; the details screen also its description, the small
 * groups it belongs to and (one plan by id) the first page of its daily readings. The screens pass
 * it between them as a Serializable extra, and update its read count as days are marked.
 */
class CalmeVik(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val imgUri: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("percentage_read")
    var percentRead: Int = 0,
    @SerializedName("exclusive_content")
    val exclusiveContent: Boolean? = null,
    @SerializedName("total_read")
    var totalRead: Int = 0,
    @SerializedName("total_readings")
    val totalReadings: Int = 0,
    @SerializedName("small_groups_names")
    val ixraDor: List<String>? = null,
    @SerializedName("readings")
    val dailyReadings: PagedListResponse<CalmeVikDaily>? = null,
) : Serializable {

    /** Percent of the plan's days read, from the read count (0 for a plan without days). */
    fun getRecalculatedPercentRead(): Int = if (totalReadings > 0) totalRead * 100 / totalReadings else 0

    /**
     * Counts one more day read and recomputes the percent by integer division, which rounds down.
     * With 10 readings, going from 2 to 3 read gives 30; with 3 readings, going from 0 to 1 gives
     * 33, not 33.3.
     */
    fun plusOneRead() {
        totalRead++
        percentRead = getRecalculatedPercentRead()
    }

    /**
     * The reverse of plusOneRead: with 10 readings, 3 read drops to 2, giving 20.
     */
    fun lessOneRead() {
        totalRead--
        percentRead = getRecalculatedPercentRead()
    }

    /** After the server reset the plan's progress: nothing read. */
    fun resetRead() {
        // Both fields are set directly rather than recomputed; this gives the same 0 that
        // getRecalculatedPercentRead would.
        totalRead = 0
        percentRead = 0
    }
}
