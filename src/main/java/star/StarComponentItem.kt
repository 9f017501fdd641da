/*
 * Declares the two things the star reads from an item: an exclusivity flag and a host.
 */
package star

import ixvovel.DownloadListHost

/** Item behind the exclusive-content star: whether it is exclusive and the screen that shows it. */
interface StarComponentItem {
    val isExclusive: Boolean

    fun host(): DownloadListHost
}
