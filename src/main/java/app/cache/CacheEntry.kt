package app.cache

/**
 * A URL together with its timestamp.
 */

class CacheEntry(
    val timestamp: Long,
    val url: String,
)
