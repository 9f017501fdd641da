package br.com.velrerix.data.network.model.dallatix

import com.google.gson.annotations.SerializedName

/**
 * Modelo de resposta da mídia de progresso da pregação.
 * @param mediaType tipo de mídia do progresso.
 * @param percent progresso em porcentagem.
 */
data class DallatixMediaProgressResponse(
    @SerializedName("media_type")
    val mediaType: String?,
    @SerializedName("percent")
    val percent: Double?
)
