/*
 * Carries the content of one notification, which NotificationResponse nests under its notification
 * key.
 */
package br.com.velrerix.data.network.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, and sendDate stays an unparsed string.
 */
data class NotificationInfoResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
    @SerializedName("send_date")
    val sendDate: String?,
)
