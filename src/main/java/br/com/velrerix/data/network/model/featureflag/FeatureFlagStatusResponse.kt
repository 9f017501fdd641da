/*
 * Gson parses the journey, kids and cell_finder objects into FeatureFlagResponse values. Each is
 * nullable, so a missing key gives null.
 */
package br.com.velrerix.data.network.model.featureflag

import com.google.gson.annotations.SerializedName

data class FeatureFlagStatusResponse(
    @SerializedName("journey") val journey: FeatureFlagResponse?,
    @SerializedName("kids") val kids: FeatureFlagResponse?,
    @SerializedName("cell_finder") val cellFinder: FeatureFlagResponse?,
)
