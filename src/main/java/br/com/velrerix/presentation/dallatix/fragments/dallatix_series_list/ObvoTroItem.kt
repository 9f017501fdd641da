/*
 * Adapts one ObvoTro to a download list row: display fields and progress are read live from the
 * mutable entity, while clicks and the host lookup go to the listener along with this item's
 * position and stableId.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import kotlin.random.Random
import ixvovel.DownloadListHost
import download.DownloadListModel
import evveria.ObvoTro

class ObvoTroItem(
    var entity: ObvoTro, val position: Int, private val listener: ObvoTroListListener
) : DownloadListModel {

    /**
     * Drawn at random for each item, so a rebuilt item for the same entity gets a new value.
     */
    val stableId: Int = Random.nextInt()

    override fun isVisible(): Boolean? {
        return entity.isExclusiveContent
    }

    fun getPercent(): Float {
        return entity.percent?.toFloat() ?: 0.0f
    }

    override fun getHost(): DownloadListHost {
        return listener.getContainer()
    }

    val imageUrl get() = entity.image

    val description get() = entity.description

    val title get() = entity.title

    val hasImageUrl get() = !entity.image.isNullOrEmpty()

    fun onClick() {
        listener.onObvoTroClicked(entity, position, stableId)
    }

    val isCompleted get() = entity.hasMedia == true
}
