/*
 * Holds per-book and per-chapter counts, filled in by appending book after book and chapter after
 * chapter.
 */
package br.com.velrerix.models

/**
 * What BibleStorage keeps beside the books: per book its name and per chapter its verse count,
 * so that readers need not load whole books.
 */
class BibleSummary(val bookCount: Int) {
    /**
     * bookCount only sizes the list up front; adding fewer or more books is not checked.
     */
    val books: MutableList<BookSummary> = ArrayList(bookCount)

    fun addBookSummary(bookSummary: BookSummary) {
        books.add(bookSummary)
    }
}

class BookSummary(val abbrev: String, val book: String, val chapterCount: Int) {
    val chapters: MutableList<ChapterSummary> = ArrayList(chapterCount)

    fun addChapterSummary(chapterSummary: ChapterSummary) {
        chapters.add(chapterSummary)
    }
}

class ChapterSummary(val verseCount: Int)
