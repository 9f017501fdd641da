/*
 * Carries the same fields as the request, plus a numeric id and the attached basic user.
 */
package app.testimony

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.user.BasicUser

/**
 * No property has a default, so decoding fails if any key is missing, basic_user included;
 * BasicUser must itself be serializable.
 */
@Serializable
data class TestimonyResponse(
    @SerialName("id")
    val id: Long,
    @SerialName("category")
    val category: String,
    @SerialName("description")
    val description: String,
    @SerialName("can_be_published")
    val canBePublished: Boolean,
    @SerialName("has_whatsapp")
    val hasWhatsapp: Boolean,
    @SerialName("basic_user")
    val basicUser: BasicUser
)
