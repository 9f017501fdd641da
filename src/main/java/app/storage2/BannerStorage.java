/*
 * Returns the book_banner Paper book and can destroy it to clear all banner data.
 */
package app.storage2;

import io.paperdb.Book;
import io.paperdb.Paper;

public abstract class BannerStorage {
    public static void clear() {
        getBannerBook().destroy();
    }

    public static Book getBannerBook() {
        return Paper.book("book_banner");
    }
}
