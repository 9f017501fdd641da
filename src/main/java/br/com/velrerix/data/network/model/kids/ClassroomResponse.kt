package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Represents an kids classroom.
 *
 * @property id The classroom identifier.
 * @property title The classroom title.
 * @property frequency The classroom repetition pattern.
 * @property weekday The active day of week.
 * @property kidsClass The classroom class entity.
 * @property participantsLimit The participants limit.
 * @property resourceUri The classroom resource uri.
 * @property startDate The classroom start date.
 * @property endDate The classroom end date.
 * @property minAge The minimum age of a kid that can attend the event.
 * @property maxAge The maximum age of a kid that can attend the event.
 * */
class ClassroomResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("weekday")
    val weekday: String?,
    @SerializedName("kids_class")
    val kidsClass: ClassEntityResponse?,
    @SerializedName("participants_limit")
    val participantsLimit: Int?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("start")
    val startDate: String?,
    @SerializedName("end")
    val endDate: String?,
    @SerializedName("min_age")
    val minAge: Int?,
    @SerializedName("max_age")
    val maxAge: Int?,
    @SerializedName("age_unit")
    val ageUnit: String?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * Field lists that select which keys the server returns; any property not listed stays null
     * after parsing.
     */
    companion object {
        /**
         * Nests kids_class with the exact keys of ClassEntityResponse.fields_detail, so both must
         * change together; age_unit and resource_uri are not requested.
         */
        const val field_details =
            "id,title,status,frequency,weekday,kids_class{id,description,published_for,resource_uri}," +
                    "participants_limit,start,end,min_age,max_age"
        /**
         * Smaller set for check-in screens: no id, resource_uri or kids_class, so those stay null
         * here.
         */
        const val fields_check_detail = "title,start,end,min_age,max_age,status"
    }
}
