package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * A kid as the kids endpoints answer it; the request's fields string decides which of these are
 * present.
 */
class KidResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("age") val age: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("has_allergies") val hasAllergies: Boolean?,
    @SerializedName("allergies") val allergies: String?,
    @SerializedName("has_food_restrictions") val hasFoodRestrictions: Boolean?,
    @SerializedName("food_restrictions") val foodRestrictions: String?,
    @SerializedName("has_special_needs") val hasSpecialNeeds: Boolean?,
    @SerializedName("special_needs") val specialNeeds: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("show_photo") val showPhoto: Boolean?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("classrooms") val availableClassrooms: List<ClassroomResponse>?,
    @SerializedName("booked_classrooms") val bookedClassrooms: List<ClassroomResponse>?,
    @SerializedName("membership_id") val membershipId: String?,
    @SerializedName("class_name") val className: String?,
    @SerializedName("can_go_alone") val canGoAlone: Boolean?,
    @SerializedName("relatives") val relatives: List<GuardianResponse>?,
    @SerializedName("wellelix") val welleLix: WelleLixResponse?,
    @SerializedName("classroom_history") val classroomHistory: List<ClassroomHistoryResponse>?,
    @SerializedName("check_in_pending") val checkInPending: KidCheckInResponse?,
    @SerializedName("check_in_active") val checkInActive: KidCheckInResponse?,
)
