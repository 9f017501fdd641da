/*
 * Associates each Bible edition with its short code string.
 */
package br.com.velrerix.models

enum class BibleVersion(val version: String) {
    KING_JAMES("aa"),
    CATHOLIC("am"),
    NVI("nvi"),
    FREE("free");

    companion object {
        /**
         * Looks up an edition by code; any unmatched code, such as "xyz", yields FREE.
         */
        @JvmStatic
        fun fromVersion(version: String) = values().find { it.version == version } ?: FREE
    }
}
