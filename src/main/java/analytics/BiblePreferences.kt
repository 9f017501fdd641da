/*
 * Keeps the reading position as three Paper keys in a book of its own, so reset can destroy that
 * book without touching other stored data. Each getter returns its default ("gn", chapter 1, verse
 * 1) until the matching setter has written a value.
 */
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
        // Destroying the book removes all three keys at once, so the next reads give "gn", 1 and 1
        // again.
        Paper.book(BOOK).destroy()
    }
    /** The book being read, by abbreviation (the key BibleStorage keeps it under); Genesis at first. */
    @JvmStatic
    fun getBookAbbrev(): String = Paper.book(BOOK).read("book_abbrev", "gn")!!

    @JvmStatic
    fun setBookAbbrev(abbrev: String) {
        Paper.book(BOOK).write("book_abbrev", abbrev)
    }

    /** The chapter being read, counted from 1. */
    @JvmStatic
    fun getChapter(): Int = Paper.book(BOOK).read("chapter", 1)!!

    @JvmStatic
    fun setChapter(chapter: Int) {
        Paper.book(BOOK).write("chapter", chapter)
    }

    /** The verse the reader stands at, counted from 1. */
    @JvmStatic
    fun getVerse(): Int = Paper.book(BOOK).read("verse", 1)!!

    @JvmStatic
    fun setVerse(verse: Int) {
        Paper.book(BOOK).write("verse", verse)
    }
}
