/*
 * Wraps one NotificationInfoResponse with its was_read flag; the outer id and the nested
 * notification's id come from separate JSON objects.
 */
package br.com.velrerix.data.network.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("was_read")
    val wasRead: Boolean,
    @SerializedName("notification")
    val notification: NotificationInfoResponse
)
