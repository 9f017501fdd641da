/*
 * Declares a series row's optional visibility flag and its host.
 */
package download

import ixvovel.DownloadListHost

/** Series row that may be exclusive content, with the screen that hosts it. */
interface DownloadListModel {
    fun isVisible(): Boolean?

    fun getHost(): DownloadListHost
}
