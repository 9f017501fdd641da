/*
 * Extracts an 11-character video id from common YouTube address forms.
 */
package util

/**
 * Takes the first match: "watch?v=abcdefghijk&t=5" yields "abcdefghijk". An id must be exactly 11
 * letters, digits, underscores or hyphens; the /v/ form also matches.
 */
private val youTubeIdPattern =
    Regex("""(?:youtu\.be/|[?&]v=|/embed/|/live/|/shorts/|/v/)([A-Za-z0-9_-]{11})""")

/**
 * The video id of a YouTube address (watch?v=, youtu.be/, embed/, live/, shorts/), or null when
 * the address holds none.
 */
fun extractYouTubeVideoId(url: String): String? = youTubeIdPattern.find(url)?.groupValues?.get(1)
