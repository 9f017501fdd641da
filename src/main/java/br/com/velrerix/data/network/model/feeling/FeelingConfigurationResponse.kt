/*
 * A wrapper whose only field holds the feeling_notification_config object, which Gson parses into
 * FeelingNotificationConfig.
 */
package br.com.velrerix.data.network.model.feeling

import com.google.gson.annotations.SerializedName

data class FeelingConfigurationResponse (
    @SerializedName("feeling_notification_config") val feelingNotificationConfig: FeelingNotificationConfig
)
