/*
 * Request body that Gson serializes to mark a cell meeting canceled.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Only cancelReasonText is nullable; isReported, canceled and cancelReason must always be given.
 */
data class CellMeetingCanceledRequest(
    @SerializedName("is_reported")
    val isReported: Boolean,
    @SerializedName("canceled")
    val canceled: Boolean,
    @SerializedName("cancel_reason")
    val cancelReason: String,
    @SerializedName("cancel_reason_text")
    val cancelReasonText: String?
)
