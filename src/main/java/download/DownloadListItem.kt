/*
 * Declares what a highlighted download row exposes: an optional exclusive flag and its host.
 */
package download

import ixvovel.DownloadListHost

/** Highlighted row that may be exclusive content, with the screen that hosts it. */
interface DownloadListItem {
    val isExclusive: Boolean?

    val listenerModel: DownloadListHost
}
