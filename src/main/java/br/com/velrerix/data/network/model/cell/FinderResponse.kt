package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Only wellelix is declared nullable here; subgroup is expected in every response.
 */
data class FinderResponse(
    @SerializedName("subgroup")
    val subgroup: CellFinderDetailResponse,
    @SerializedName("wellelix")
    val welleLix: CellFinderDetailResponse?,
)
