/*
 * Gives access to the book_tertiary_groups Paper book; clear deletes only its TERTIARY_GROUPS key
 * under a class-wide lock.
 */
package app.storage2;

import io.paperdb.Book;
import io.paperdb.Paper;

public abstract class WelleLixStorage {
    synchronized public static void clear() {
        getTertiaryBook().delete("TERTIARY_GROUPS");
    }

    public static Book getTertiaryBook() {
        return Paper.book("book_tertiary_groups");
    }
}
