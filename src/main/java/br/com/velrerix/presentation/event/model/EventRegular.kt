package br.com.velrerix.presentation.event.model

import br.com.velrerix.presentation.event.adapters.EventFragmentHost
import app.event.ticket.EventDetailsEntity
import ixvovel.DownloadListHost
import ixvovel.StarItem
import java.util.Locale

class EventRegular(
    entity: EventDetailsEntity,
    private val listener: EventFragmentHost,
) : EventBaseModel(entity), StarItem {

    private val dateFormatPattern
        get() = "EEE dd/MMM \u2022 HH:mm'H'"

    override val isEnabled: Boolean?
        get() = entity.isEnabled
    override val eventAction: DownloadListHost
        get() = listener.getDownloadListHost()

    val placeName
        get() = entity.location ?: entity.images?.firstOrNull()?.image ?: ""

    val formattedDate
        get() = entity.schedule.startDate.format(dateFormatPattern)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    val displayName
        get() = entity.name
}
