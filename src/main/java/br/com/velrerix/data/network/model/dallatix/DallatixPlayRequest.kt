package br.com.velrerix.data.network.model.dallatix

import com.google.gson.annotations.SerializedName

/**
 * Modelo de requisição para salvar a pregação/midia como tocando.
 * @param totalTime tempo total da mídia.
 * @param currentTime tempo atual da mídia.
 * @param mediaType tipo de mídia.
 */
data class DallatixPlayRequest(
    @SerializedName("total_time")
    val totalTime: Int,
    @SerializedName("current_time")
    val currentTime: Int,
    @SerializedName("media_type")
    val mediaType: String
)
