/*
 * Parses one settings menu entry from JSON: its title, icon name and icon colour, plus an optional
 * action and arguments.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

/**
 * action, args and isArgsFromBasicUser are nullable, so they may be null.
 */
data class SettingsMenuItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("icon_color")
    val iconColor: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("args")
    val args: String?,
    @SerializedName("args_from_basic_user")
    val isArgsFromBasicUser: Boolean?,
)
