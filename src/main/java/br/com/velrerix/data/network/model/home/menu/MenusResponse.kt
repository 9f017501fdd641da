/*
 * Gson model for the top-level menus payload, with one menu per named key.
 */
package br.com.velrerix.data.network.model.home.menu

import com.google.gson.annotations.SerializedName

/**
 * Every slot is nullable, so each must be checked before its items are read.
 */
data class MenusResponse(
    @SerializedName("drawer")
    val drawer: MenuResponse?,

    @SerializedName("home")
    val home: MenuResponse?,

    @SerializedName("more")
    val more: MenuResponse?,

    @SerializedName("profile")
    val profile: MenuResponse?,

    @SerializedName("navigation")
    val navigation: MenuResponse?,
)
