/*
 * Presents an event as a highlighted list item: it formats the start date line, picks an address
 * or a placeholder, chooses a cover image and passes on the download host from its listener.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.event.adapters.EventListHost
import app.event.ticket.EventDetailsEntity
import ixvovel.DownloadListHost
import star.StarComponentItem
import java.util.Locale

class EventHighlight(entity: EventDetailsEntity,
                     val listener: EventListHost) : EventBaseModel(entity), StarComponentItem {

    private val timeFormat: String
        get() = "EEEE, dd/MMM \u2022 HH:mm'H'"
    /**
     * Only an isExclusiveContent value of exactly true counts; false and null both give false.
     */
    override val isExclusive: Boolean get() = entity.isExclusiveContent == true
    override fun host(): DownloadListHost = listener.getEventHost()

    fun getDateLine() = entity.run {
        // The formatted start date gets its first character title-cased in the default locale,
        // since weekday names can begin lower-case.
        dateInterval.startDate.format(timeFormat).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    fun getAddressOrPlaceholder(context: Context): String {
        val addressText = entity.address

        // A non-blank address is shown as it is. Otherwise an onlineEvent value of exactly true
        // picks the first placeholder, and false or null picks the second.
        return if (!addressText.isNullOrBlank()) {
            addressText
        } else if(entity.onlineEvent == true){
            context.getString(StringResources.event_highlighted_online_event)
        } else {
            context.getString(StringResources.event_highlighted_no_address)
        }
    }

    fun getCoverImageUrl(): String {
        // Falls back from the explicit cover URL to the first gallery image, then to an empty
        // string when neither exists.
        return entity.coverImageUrl ?: entity.images?.firstOrNull()?.image ?: ""
    }

    fun getCategoryName(): String? {
        return entity.categoryName
    }
}
