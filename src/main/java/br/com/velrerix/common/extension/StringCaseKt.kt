/*
 * Derives simple string facts.
 */
package br.com.velrerix.common.extension

import java.util.Locale

/**
 * For example, "a/b/c" gives "c", and "a/b/" gives an empty string.
 */
val String.lastPathSegment: String
    get() = split("/").last().replace("/", "")

val String.isAcronym: Boolean
    get() {
        // Matches two or more capitals with an optional single trailing lowercase letter. For
        // example, "API" and "URLs" match, but "A" does not.
        val acronymPattern = "^[A-Z]{2,}[a-z]?$".toRegex()
        return matches(acronymPattern)
    }

val String.toLowerCaseUnlessAcronym: String
    get() = if (isAcronym) this else lowercase()
