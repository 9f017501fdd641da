/*
 * Stores booleans and strings by key; boolean reads take a default, while getString takes none.
 */
package app.preferences

/**
 * Simple key-value storage on the device; AndroidPreferences keeps it in shared preferences.
 */
interface KeyValueStore {
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, def: Boolean): Boolean
    fun putString(key: String, value: String)
    fun getString(key: String): String
    fun clear(key: String)
}
