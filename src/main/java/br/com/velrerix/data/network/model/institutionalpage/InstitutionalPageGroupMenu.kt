/*
 * Serializable Gson model of one menu entry. The same type nests in subMenu, so the menu is a tree
 * of any depth.
 */
package br.com.velrerix.data.network.model.institutionalpage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of the institutional pages menu: either a group of sub menus or a page, given inline
 * or by the resource uri to fetch it from.
 */
data class InstitutionalPageGroupMenu(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("sub_menu") val subMenu: List<InstitutionalPageGroupMenu>?,
    @SerializedName("page") val page: InstitutionalPage?
) : Serializable {
    /**
     * Null and empty both count as a leaf: subMenu = [] gives false, and it is true only with at
     * least one entry.
     */
    fun hasSubMenu(): Boolean = !subMenu.isNullOrEmpty()
}
