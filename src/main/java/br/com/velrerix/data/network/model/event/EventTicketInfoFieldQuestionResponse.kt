/*
 * Describes a question attached to a ticket info field, as Gson reads it from JSON, with its
 * answer options nested as EventTicketInfoFieldQuestionChoiceResponse objects.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Event, wellelix, origin and multiple_choices are nullable, so absent or null keys give null
 * here; Gson fills the other properties by reflection, so a missing key can still leave a non-null
 * String null or an Int or Boolean at 0 or false.
 */
data class EventTicketInfoFieldQuestionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("event")
    val eventResourceUri: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_reusable")
    val isReusable: Boolean,
    @SerializedName("question_type")
    val questionType: String,
    @SerializedName("wellelix")
    val welleLix: String?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("multiple_choices")
    val multipleChoices: List<EventTicketInfoFieldQuestionChoiceResponse>?
)
