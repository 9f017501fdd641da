/*
 * Gson maps the API's JSON for a cell onto this model, and it is Serializable. The counters and
 * member lists carry Kotlin defaults, and only some references are nullable. The companion strings
 * name which JSON keys to request.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("num_pending_reports")
    val pendingReports: Int = 0,
    @SerializedName("num_indications")
    val pendingIndications: Int = 0,
    @SerializedName("current_meeting_id")
    val currentMeetingId: Int?,
    @SerializedName("next_meeting_id")
    val nextMeetingId: Int,
    @SerializedName("current_material")
    val currentMaterialResourceUri: String?,
    @SerializedName("auxiliaries")
    val auxiliaries: List<CellMemberResponse> = emptyList(),
    @SerializedName("leaders")
    val leaders: List<CellMemberResponse> = emptyList(),
    @SerializedName("participants")
    val participants: List<CellMemberResponse>? = emptyList(),
    @SerializedName("visitors")
    val visitors: List<CellMemberResponse>? = emptyList(),
    @SerializedName("week_birthdays")
    val weekBirthdays: List<CellBirthdayMemberResponse>? = emptyList()
) : Serializable {
    /**
     * Each constant is a comma-separated list of the JSON keys used in the SerializedName
     * annotations. fields omits auxiliaries, leaders, participants and visitors.
     */
    companion object {
        const val fields = "id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material,num_indications,week_birthdays"
        /**
         * This equals fields plus the four member-list keys, for requests that need the members.
         */
        const val fields_detail = "id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material,num_indications,week_birthdays,auxiliaries,leaders,participants,visitors"
    }
}
