package events

import br.com.velrerix.models.Book

/**
 * Asks BibleDownloader to download the configured Bible version and store it.
 */
class BibleDownloadRequest

/**
 * The Bible was downloaded and stored; [book] is its first book.
 */
class BibleDownloadSucceeded(@JvmField val book: Book)

/**
 * The Bible download failed; the stored copy was cleared or left as it was.
 */
class BibleDownloadFailed
