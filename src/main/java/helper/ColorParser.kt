/*
 * Finds the first CSS background or background-color hex value in an HTML string; "background:
 * #FAFAFA;" gives "#FAFAFA".
 */
package helper

/**
 * Reads the page background colour declared in an HTML document's style.
 */
object ColorParser {
    private val background = Regex("background(?:-color)?\\s*:\\s*(#[0-9a-fA-F]{3,8})\\b")

    /** The first background colour as a hex string, or null when the HTML declares none. */
    fun parse(html: String?): String? = html?.let { background.find(it)?.groupValues?.get(1) }
}
