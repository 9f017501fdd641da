/*
 * Adapts a download row to StarComponentItem.
 */
package content

import ixvovel.DownloadListHost
import star.StarComponentItem

/** Download row that may be exclusive content, with the screen that hosts it. */
interface DownloadListItem : StarComponentItem {
    val isExclusiveContent: Boolean?

    val listenerItem: DownloadListHost

    /**
     * A null flag counts as not exclusive.
     */
    override val isExclusive: Boolean get() = isExclusiveContent == true

    /**
     * The hosting screen is returned as the star component's host.
     */
    override fun host() = listenerItem
}
