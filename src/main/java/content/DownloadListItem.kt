package content

import ixvovel.DownloadListHost

/** Download row that may be exclusive content, with the screen that hosts it. */
interface DownloadListItem {
    val isExclusiveContent: Boolean?

    val listenerItem: DownloadListHost
}
