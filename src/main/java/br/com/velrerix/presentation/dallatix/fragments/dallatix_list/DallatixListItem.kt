package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import br.com.velrerix.domain.model.dallatix.Dallatix
import listitem.ContentListItem
import ixvovel.DownloadListHost
import star.StarComponentItem

/**
 * Wraps one dallatix for the list and forwards clicks and download hosting to the listener, passing
 * along the position it was built with.
 */
class DallatixListItem(private val entity: Dallatix, private val position: Int, private val obvoTroListModelListener: DallatixListListener) : ContentListItem {
    fun getImage() = entity.image

    fun getDescription() = entity.description

    fun getTitle() = entity.title

    /**
     * A null image and an empty image both count as no image.
     */
    fun hasImage() = entity.image?.isNotEmpty() ?: false

    override fun isExclusive() = entity.isExclusiveContent

    fun onItemClick() {
        obvoTroListModelListener.onDallatixClicked(entity, position)
    }

    /**
     * A null hasMedia counts as false.
     */
    fun hasMedia() = entity.hasMedia == true

    override fun getListenerModel(): DownloadListHost = obvoTroListModelListener.getContainer()

    /** The star of this row: exclusive as the entity is, hosted where the list is. */
    fun starItem(): StarComponentItem = object : StarComponentItem {
        override val isExclusive get() = isExclusive() == true
        override fun host() = getListenerModel()
    }
}
