/*
 * Adds a trailing slash, then drops one final "api/": "host/api" becomes "host/api/", then
 * "host/".
 */
package urls

/**
 * The backend URL setting is Retrofit's base (it ends in "api/"); the Ktor services' paths start
 * with "api/", so their base is the server root, with a trailing slash.
 */
object UrlNormalizer {
    fun normalize(url: String): String {
        val withSlash = if (url.endsWith("/")) url else "$url/"
        // A URL without an "api/" ending keeps its added slash: "host" becomes "host/".
        return withSlash.removeSuffix("api/")
    }
}
