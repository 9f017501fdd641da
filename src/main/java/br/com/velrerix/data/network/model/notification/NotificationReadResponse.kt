/*
 * Gson shape of the id and was_read pair read back for a notification.
 */
package br.com.velrerix.data.network.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationReadResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("was_read")
    val wasRead: Boolean
)
