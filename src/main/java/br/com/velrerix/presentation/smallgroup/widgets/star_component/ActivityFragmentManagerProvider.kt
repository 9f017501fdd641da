/*
 * Adapts an AppCompatActivity to DownloadListHost by returning the activity's support
 * FragmentManager, on which the bottom sheets are shown.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import ixvovel.DownloadListHost

class ActivityFragmentManagerProvider(private val activity: AppCompatActivity) : DownloadListHost {
    override fun fragmentManager(): FragmentManager = activity.supportFragmentManager
}
