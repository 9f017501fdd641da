/*
 * Lets a row report, as a nullable Boolean, whether it is exclusive, and reach its hosting screen.
 */
package listitem

import ixvovel.DownloadListHost

/** List row that may be exclusive content, with the screen that hosts it. */
interface ContentListItem {
    fun isExclusive(): Boolean?

    fun getListenerModel(): DownloadListHost
}
