/*
 * Star item marked exclusive whose host is built from the given activity; each host() call returns
 * a new ActivityFragmentManagerProvider wrapping it.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component

import androidx.appcompat.app.AppCompatActivity
import ixvovel.DownloadListHost
import star.StarComponentItem

class ActivityIxvoVelItem(private val activity: AppCompatActivity) : StarComponentItem {
    override val isExclusive = true

    override fun host(): DownloadListHost {
        return ActivityFragmentManagerProvider(activity)
    }
}
