/*
 * Gson model of a church's plan status reply, with the target app to move to nested per platform.
 */
package br.com.velrerix.data.network.model.wellelix

import com.google.gson.annotations.SerializedName

/** A church's plan: its name, status, event access and the app to move to, if any. */
data class PlanResponse(
    @SerializedName("plan") val plan: String,
    @SerializedName("status") val status: String?,
    @SerializedName("hasEventAccess") val hasEventAccess: Boolean,
    @SerializedName("new_app_info") val newAppInfo: NewAppInfo?,
) {
    /**
     * Only the android key is read; entries for other platforms are ignored by Gson.
     */
    data class NewAppInfo(@SerializedName("android") val android: String)
}
