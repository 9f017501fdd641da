package app.ui.helpers

import java.util.regex.Pattern

object CssColorExtractor {
    // Returns the first capture group of the first match, or null.
    private fun findFirstGroup(input: String?, regex: String): String? =
        if (input.isNullOrBlank()) null else Pattern.compile(regex).matcher(input).run {
            when {
                find() -> group(1)
                else -> null
            }
        }

    /**
     * Only six-digit hex colours match, so "background-color:#1A2B3C" gives "#1A2B3C" and "#fff"
     * gives null.
     */
    fun extractBackgroundColor(content: String): String? =
        findFirstGroup(content, "background-color:\\s*(#[0-9a-fA-F]{6})")
}
