/*
 * Carries one answer option of a question, built by Gson from the JSON key named in each
 * SerializedName annotation.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The question key is read as a plain string, so a choice refers back to its question without
 * embedding it.
 */
data class EventTicketInfoFieldQuestionChoiceResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_other")
    val isOther: Boolean,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("question")
    val questionUri: String
)
