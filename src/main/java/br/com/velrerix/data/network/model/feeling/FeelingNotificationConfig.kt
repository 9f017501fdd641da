/*
 * Gson model of the feeling notification settings: one on/off switch and three integer settings,
 * all nullable.
 */
package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

data class FeelingNotificationConfig(
    @SerializedName("has_feeling_notification") val feelingModuleEnabled: Boolean?,
    @SerializedName("notification_frequency") val notificationFrequency: Int?,
    @SerializedName("put_in_blacklist_after") val putInBlacklistAfter: Int?,
    @SerializedName("send_recovery_message_after") val sendRecoveryMessageAfter: Int?,
)
