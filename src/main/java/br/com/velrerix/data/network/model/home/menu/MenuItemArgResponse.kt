/*
 * Gson model for one typed string argument attached to a menu item.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

data class MenuItemArgResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
)
