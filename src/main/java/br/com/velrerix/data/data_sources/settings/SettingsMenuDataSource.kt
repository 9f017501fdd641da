/*
 * Synchronous, and needs a Context to build the menu list.
 */
package br.com.velrerix.data.data_sources.settings

import android.content.Context
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse

/**
 * Items of the settings menu, read on the device.
 */
interface SettingsMenuDataSource {
    fun getSettingsMenu(context: Context): List<SettingsMenuItemResponse>
}
