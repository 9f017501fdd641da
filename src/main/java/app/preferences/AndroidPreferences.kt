/*
 * Keeps key-value settings in the app's private SharedPreferences file, which is named after the
 * package and reached through the Application injected by Koin. Each call fetches the preferences
 * again and opens a fresh editor, so no state is held between calls.
 */
package app.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AndroidPreferences : KeyValueStore, KoinComponent {
    val application: Application by inject()

    fun AndroidPreferences.getPreferences(): SharedPreferences =
        application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)

    fun AndroidPreferences.getEditor(): SharedPreferences.Editor = getPreferences().edit()

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the returned Unit carries no success signal.
     */
    override fun putBoolean(key: String, value: Boolean) = getEditor().putBoolean(key, value).apply()

    override fun getBoolean(key: String, def: Boolean): Boolean =
        getPreferences().getBoolean(key, def)

    override fun putString(key: String, value: String) = getEditor().putString(key, value).apply()

    /**
     * A missing key yields an empty string, never null.
     */
    override fun getString(key: String): String = getPreferences().getString(key, "").orEmpty()

    override fun clear(key: String) = getEditor().remove(key).apply()
}
