package analytics

import io.paperdb.Paper

/**
 * Where the reader stands in the Bible (book, chapter, verse), kept apart from the stored Bible.
 */
object BiblePreferences {
    private const val BOOK = "bible_preferences"

    /**
     * Forgets the reading position, as when a new Bible version replaces the stored one.
     */
    @JvmStatic
    fun reset() {
        Paper.book(BOOK).destroy()
    }
}
