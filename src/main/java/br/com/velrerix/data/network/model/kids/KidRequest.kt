package br.com.velrerix.data.network.model.kids

import br.com.velrerix.models.Photo
import com.google.gson.annotations.SerializedName

/**
 * Represents a request to create or update a kid.
 *
 * This model is only used to parse the request. For response, [ChildResponse] must be used.
 *
 * @property id The kid identifier.
 * @property fullName The kid full name.
 * @property nickname The kid nickname.
 * @property birthday The kid birthday.
 * @property email The kid email, if available.
 * @property gender The kid gender.
 * @property hasAllergies Whether the kid has allergies.
 * @property allergies The allergies description.
 * @property hasFoodRestrictions Whether the kid will have dietary restrictions.
 * @property foodRestrictions The dietary restrictions description.
 * @property hasSpecialNeeds Whether the child has special needs.
 * @property specialNeeds The description of the kid's special needs.
 * @property observations Any other info that are good to be known about the kid.
 * @property photo The kid photo.
 * @property showPhoto Whether the photo can be used for official material promotions.
 * @property relatives A list of the kid relatives (mother, father, etc.).
 * @property canGoAlone Whether the kid goes alone or need someone to bring him to church.
 * */
class KidRequest(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("has_allergies")
    val hasAllergies: Boolean?,
    @SerializedName("allergies")
    val allergies: String?,
    @SerializedName("has_food_restrictions")
    val hasFoodRestrictions: Boolean?,
    @SerializedName("food_restrictions")
    val foodRestrictions: String?,
    @SerializedName("has_special_needs")
    val hasSpecialNeeds: Boolean?,
    @SerializedName("special_needs")
    val specialNeeds: String?,
    @SerializedName("observations")
    val observations: String?,
    @SerializedName("photo")
    val photo: Photo?,
    @SerializedName("show_photo")
    val showPhoto: Boolean?,
    @SerializedName("relatives")
    val relatives: List<KidRelativeRequest>,
    @SerializedName("can_go_alone")
    val canGoAlone: Boolean?
)
