/*
 * Gson model for one menu: an optional type plus its list of entries.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("items")
    val items: List<MenuItemResponse>,
)
