package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * A notice of the kids ministry.
 */
class KidsNotificationResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("authorization_type") val authorizationType: String?,
    @SerializedName("priority") val priority: Int?,
)
