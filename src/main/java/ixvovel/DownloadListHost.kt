/*
 * A one-method interface through which list items reach their host's FragmentManager.
 */
package ixvovel

import androidx.fragment.app.FragmentManager

/**
 * Screen that hosts exclusive-content items: the exclusive-content dialog is shown through its
 * fragment manager.
 */
interface DownloadListHost {
    fun fragmentManager(): FragmentManager
}
