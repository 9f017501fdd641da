/*
 * Wraps one Dallatix as a list row model that exposes display values and sends taps back to the
 * highlighted-list listener. A null media flag or percent reads as false or 0. For example, a
 * percent of 0.35 gives hasProgress true and percentValue 0.35f.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import br.com.velrerix.domain.model.dallatix.Dallatix
import kotlin.random.Random
import ixvovel.DownloadListHost
import download.DownloadListItem

class ObvoTroItemModel(
    private val entity: Dallatix,
    private val position: Int,
    private val obvoTroListModelListener: ObvoTroHighlightedListener
) : DownloadListItem {
    /**
     * Drawn once for each instance, and passed as the sectionPosition argument of every click.
     */
    private val randomId = Random.nextInt()

    val hasImage: Boolean
        get() = !entity.image.isNullOrEmpty()

    val hasMedia: Boolean
        get() = entity.hasMedia == true

    val hasProgress: Boolean
        get() = (entity.percent ?: 0.0) > 0.0

    val imageUrl: String?
        get() = entity.image

    val title: String?
        get() = entity.title

    val description: String?
        get() = entity.description

    val percentValue: Float
        get() = entity.percent?.toFloat() ?: 0.0f

    override val isExclusive: Boolean?
        get() = entity.isExclusiveContent

    override val listenerModel: DownloadListHost
        get() = obvoTroListModelListener.getContainer()

    fun onClick() {
        obvoTroListModelListener.onHighlightedDallatixClicked(entity, position, (randomId))
    }
}
