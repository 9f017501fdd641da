/*
 * Outgoing body that serialises a notification's id and read flag under the keys id and was_read.
 */
package br.com.velrerix.data.network.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationRequest(
    @SerializedName("id")
    val id: Long,
    @SerializedName("was_read")
    val wasRead: Boolean,
)
