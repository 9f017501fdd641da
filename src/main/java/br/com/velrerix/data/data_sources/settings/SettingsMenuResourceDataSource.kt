/*
 * Loads the settings menu from a bundled raw JSON resource. It reads the stream into a UTF-8
 * string, then Gson maps that string to an array of menu items, which is returned as a list.
 */
package br.com.velrerix.data.data_sources.settings

import android.content.Context
import br.com.velrerix.R
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream

internal class SettingsMenuResourceDataSource : SettingsMenuDataSource {
    override fun getSettingsMenu(context: Context): List<SettingsMenuItemResponse> {
        val jsonString = context.resources.openRawResource(R.raw.settings_menu).readStream()
        return Gson().fromJson(jsonString, Array<SettingsMenuItemResponse>::class.java).asList()
    }

    /**
     * Sizes the buffer from available() and fills it with a single read call. An IOException gives
     * null rather than being thrown.
     */
    fun InputStream.readStream(): String? =
        try {
            val size: Int = available()
            val buffer = ByteArray(size)
            read(buffer, 0, size)
            String(buffer, Charsets.UTF_8)
        } catch (writeException: IOException) {
            null
        }
}
