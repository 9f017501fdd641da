package br.com.velrerix.data.network.model.dallatix

import com.google.gson.annotations.SerializedName

/**
 * Modelo de resposta de categoria de pregação.
 * @param id identificador da categoria
 * @param title título da categoria
 */
data class DallatixCategoryResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?
)
