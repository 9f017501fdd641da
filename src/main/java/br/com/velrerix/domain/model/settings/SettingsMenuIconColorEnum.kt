/*
 * The constants match the menu's lower-case icon_color values once those are upper-cased.
 */
package br.com.velrerix.domain.model.settings

/**
 * The colour of a settings menu icon, as the menu's "icon_color" names it ("primary", "error").
 */
enum class SettingsMenuIconColorEnum {
    PRIMARY,
    ERROR,
}
