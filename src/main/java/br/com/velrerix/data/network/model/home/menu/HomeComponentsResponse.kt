/*
 * Gson model pairing a component type with its list of item strings.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

data class HomeComponentsResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: List<String>,
)
