/*
 * Gson reads the required finder object into a FinderResponse.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellFinderResponse(
    @SerializedName("finder") val finder: FinderResponse
)
