/*
 * Hands out one lazily created AndroidPreferences, and all three accessors return that same
 * instance.
 */
package app.preferences

/**
 * The app's key-value store, reached from places that are not built by Koin.
 */
object AppPreferences {
    private val preferences: KeyValueStore by lazy { AndroidPreferences() }

    fun getInstance(): KeyValueStore = preferences

    fun localStorage(): KeyValueStore = preferences

    fun store(): KeyValueStore = preferences
}
