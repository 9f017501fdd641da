/*
 * Maps one event from a JSON payload onto a serializable Kotlin value, renaming snake_case keys
 * such as start and app_image to Kotlin property names.
 */
package event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except marked lacks a default, so default Json decoding fails if its key is
 * absent; a missing marked becomes null.
 */
@Serializable
@SerialName("br.com.velrerix.shared.feature.event.data.remote.model.EventResponse")

data class EventResponse(

    @SerialName("id")
    val id: Long,

    @SerialName("resource_uri")
    val resourceUri: String,

    @SerialName("name")
    val name: String,

    @SerialName("start")
    val startDate: String,

    @SerialName("available_tickets")
    val availableTickets: String?,

    @SerialName("is_subscription_active")
    val isSubscriptionActive: Boolean,

    @SerialName("app_image")
    val image: String?,

    @SerialName("thumbnail")
    val thumbnail: String?,

    @SerialName("exclusive_content")
    val isExclusiveContent: Boolean,

    @SerialName("subscription_status")
    val subscriptionStatus: String?,

    @SerialName("marked")
    val marked: Boolean? = null
)
