package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the count read from the "total" key; the default applies when built in Kotlin.
 */
data class HomeNotificationResponse(
    @SerializedName("total") val totalUnread: Int = 0
) : Serializable
