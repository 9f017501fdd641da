/*
 * Wraps Kotlin's isNullOrBlank so Java callers can use it statically.
 */
package helper

/**
 * Checks on URLs received from web content.
 */
object UriUtils {
    @JvmStatic
    fun isNullOrBlank(url: String?): Boolean = url.isNullOrBlank()
}
