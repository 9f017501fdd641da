/*
 * Stores one downloaded Bible in the Paper book named book_bible. Each book is kept under its
 * abbreviation, alongside a version string, a summary of book and chapter sizes, and a downloaded
 * flag. saveBible replaces everything, and the other methods read single keys back.
 */
package app.storage2;

import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.BookSummary;
import br.com.velrerix.models.Chapter;
import br.com.velrerix.models.ChapterSummary;

import io.paperdb.Paper;

public abstract class BibleStorage {
    public static void clear() {
        Paper.book("book_bible").destroy();
    }

    public static BibleSummary getBibleSummary() {
        io.paperdb.Book book = Paper.book("book_bible");
        return book.read("BIBLE_SUMMARY");
    }

    public static Book getBook(String bookName) {
        io.paperdb.Book book = Paper.book("book_bible");
        return book.read(bookName);
    }

    public static boolean hasBible() {
        io.paperdb.Book book = Paper.book("book_bible");
        // Only checks whether a version string was stored; the books themselves are never looked
        // at.
        String currentBibleVersion = book.read("BIBLE_VERSION");

        return currentBibleVersion != null;
    }

    public static boolean isBibleVersion(String version) {
        io.paperdb.Book book = Paper.book("book_bible");
        String currentBibleVersion = book.read("BIBLE_VERSION");

        if (currentBibleVersion == null) {
            return false;
        }

        return currentBibleVersion.equals(version);
    }

    public static void saveBible(String version, Book[] books) {
        io.paperdb.Book bibleBook = Paper.book("book_bible");

        // Destroying the book first removes books and keys from an earlier save, so only the given
        // books remain afterwards.
        bibleBook.destroy();

        BibleSummary bibleSummary = new BibleSummary(books.length);

        for (Book book : books) {
            bibleBook.write(book.abbrev, book);

            BookSummary bookSummary = new BookSummary(book.abbrev, book.book, book.chapters.size());

            for (Chapter chapter : book.chapters) {
                bookSummary.addChapterSummary(new ChapterSummary(chapter.verses.size()));
            }

            bibleSummary.addBookSummary(bookSummary);
        }

        // The version is written after every book, so if the loop throws partway, hasBible stays
        // false because destroy already removed the old version.
        bibleBook.write("BIBLE_VERSION", version);
        bibleBook.write("BIBLE_SUMMARY", bibleSummary);
        bibleBook.write("BIBLE_HAS_BEEN_DOWNLOAD", true);
    }
}
