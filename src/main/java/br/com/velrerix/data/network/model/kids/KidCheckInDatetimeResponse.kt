package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Represents the kids check-in of a specific day.
 *
 * @property id The reservation identifier.
 * @property classroom The classroom response.
 * @property resourceUri The check-in resource uri.
 * @property status The reservation status.
 * @property validatedDatetime The day checked-in as validated.
 * */
class KidCheckInDatetimeResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("classroom")
    val classroom: ClassroomResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("validated_datetime")
    val validatedDatetime: String?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * The nested classroom asks only for start, end and title, so its other properties, including
     * status, stay null; resource_uri is not requested either.
     */
    companion object {
        const val fields_detail = "id,classroom{start,end,title},status,validated_datetime"
    }
}
