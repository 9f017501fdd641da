package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The answer to one additional-info field of a ticket; only the answer kind the field asks for is
 * set.
 */
data class EventTransactionTicketAdditionalInfoRequest(
    @SerializedName("field_id")
    val fieldId: Int,
    @SerializedName("text_answer")
    val textAnswer: String?,
    @SerializedName("image_answer")
    val imageAnswer: String?,
    @SerializedName("upload_answer")
    val uploadAnswer: String?,
    @SerializedName("choice_answer")
    val choiceAnswer: Int?
)
