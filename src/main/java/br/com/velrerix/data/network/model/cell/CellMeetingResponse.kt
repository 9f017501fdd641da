/*
 * Models one cell meeting read from JSON, with Gson mapping each snake_case key to a Kotlin
 * property and nesting member models for participants and visitors. The companion holds two key
 * lists that name the short and detailed forms of a meeting.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMeetingResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("observation")
    val observation: String?,
    @SerializedName("offering")
    val contribution: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("is_reported")
    val isReported: Boolean = false,
    @SerializedName("canceled")
    val canceled: Boolean = false,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("formatted_location")
    val formattedLocation: String?,
    @SerializedName("participants_details")
    val participants: List<CellMemberResponse>,
    @SerializedName("visitors_details")
    val visitors: List<CellMemberResponse>,
    @SerializedName("material")
    val material: CellMeetingMaterialFileResponse?,
    @SerializedName("cancel_reason_display")
    val cancelReasonDisplay: String?,
    @SerializedName("cancel_reason_text")
    val cancelReasonText: String?,
    @SerializedName("cell")
    val cell: String?,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("votes")
    val votes: String? = null
) : Serializable {
    companion object {
        /**
         * Comma-separated key names with no spaces, each matching a SerializedName above;
         * participants_details, visitors_details, theme and votes are not included.
         */
        const val fields = "id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency"
        /**
         * Same keys as fields, with participants_details, visitors_details, theme and votes
         * appended.
         */
        const val fields_detail = "id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency,participants_details,visitors_details,theme,votes"
    }
}
