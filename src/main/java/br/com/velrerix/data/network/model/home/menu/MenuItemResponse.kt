/*
 * Gson model for one menu entry; action and title are non-null, while image, arrow icon, arguments
 * and subtitle may be null.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

data class MenuItemResponse(
    @SerializedName("action")
    val action: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("alternative_arrow_icon")
    val alternativeArrowIcon: String? = null,
    @SerializedName("args")
    val args: List<MenuItemArgResponse>? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
)
