/*
 * Gson model of one feature flag, where the JSON key has_access becomes isEnabled and status may
 * be null.
 */
package br.com.velrerix.data.network.model.featureflag

import com.google.gson.annotations.SerializedName

data class FeatureFlagResponse(
    @SerializedName("has_access") val isEnabled: Boolean,
    @SerializedName("status") val status: String?,
)
