package br.com.velrerix.presentation.event.model

import br.com.velrerix.presentation.event.adapters.EventFragmentHost
import app.event.ticket.EventDetailsEntity
import ixvovel.DownloadListHost
import star.StarComponentItem
import java.util.Locale

class EventRegular(
    entity: EventDetailsEntity,
    private val listener: EventFragmentHost,
) : EventBaseModel(entity), StarComponentItem {

    private val dateFormatPattern
        get() = "EEE dd/MMM \u2022 HH:mm'H'"

    override val isExclusive: Boolean
        get() = entity.isExclusiveContent == true
    override fun host(): DownloadListHost = listener.provideDownloadListHost()

    val placeName
        get() = entity.location ?: entity.images?.firstOrNull()?.image ?: ""

    val formattedDate
        get() = entity.dateInterval.startDate.format(dateFormatPattern)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    val displayName
        get() = entity.name
}
