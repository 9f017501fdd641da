/*
 * Converts event and category responses into the app's Event and EventCategory models, and turns
 * categories and filter types into EventFilter entries. Each event gets two derived fields: a
 * localized start-date label, and an inscription status taken from the status string or, when that
 * is absent, from the subscription flag and ticket count.
 */
package app.event.mapper

import br.com.velrerix.TextResources
import br.com.velrerix.shared.feature.event.domain.model.EventFilterType
import br.com.velrerix.shared.feature.event.domain.model.EventInscriptionStatus
import datetime.parseDateTime
import event.EventCategoryResponse
import event.EventResponse
import app.events.Event
import app.events.EventCategory
import app.events.EventFilter2 as EventFilter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import resources.strings.FormatterProvider.Companion.get as getStringFormatter

/**
 * Both startDate and status are computed here, and marked defaults to false when the response
 * omits it.
 */
fun EventResponse.toInscriptionModel(): Event =
    Event(
        id = id,
        resourceUri = resourceUri,
        name = name,
        startDate = formatEventDate(),
        image = image,
        thumbnail = thumbnail,
        isExclusiveContent = isExclusiveContent,
        status = resolveInscriptionStatus(),
        marked = marked ?: false,
    )

fun EventCategoryResponse.toCategoryModel(): EventCategory =
    EventCategory(
        id = id,
        title = title.orEmpty(),
        resourceUri = resourceUri ?: "",
    )

@OptIn(FormatStringsInDatetimeFormats::class)
private fun EventResponse.formatEventDate(): String {
    // The pattern has no offset and no fractional seconds, so startDate must match exactly this
    // shape.
    val startDateTime = startDate.parseDateTime("yyyy-MM-dd'T'HH:mm:ss")
    // Day names in DayOfWeekNames order, Monday first.
    val dayNames =
        listOf(
            getStringFormatter().format(TextResources.monday),
            getStringFormatter().format(TextResources.tuesday),
            getStringFormatter().format(TextResources.wednesday),
            getStringFormatter().format(TextResources.thursday),
            getStringFormatter().format(TextResources.friday),
            getStringFormatter().format(TextResources.saturday),
            getStringFormatter().format(TextResources.sunday),
        )
    // The result has the shape dd/MM (day name), HH:mm, with the day name taken from the localized
    // list above.
    return startDateTime.format(
        LocalDateTime.Format {
            date(LocalDate.Format { byUnicodePattern("dd/MM") })
            chars(" (")
            dayOfWeek(DayOfWeekNames(dayNames))
            chars("), ")
            time(LocalTime.Format { byUnicodePattern("HH:mm") })
        },
    )
}

/**
 * A non-null status string takes priority; it is matched against each entry's statusName, and an
 * unmatched value yields NO_NEED_FOR_SUBSCRIPTION rather than failing.
 */
private fun EventResponse.resolveInscriptionStatus(): EventInscriptionStatus =
    if (subscriptionStatus == null) {
        resolveStatusFromFlags()
    } else {
        EventInscriptionStatus.entries.find { subscriptionStatus == it.statusName } ?: EventInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
    }

private fun EventResponse.resolveStatusFromFlags(): EventInscriptionStatus {
    val hasNoVacancies = hasNoVacancies()

    // Order matters: an active subscription reports OPEN even with zero tickets, and FULL is
    // reached only when subscription is inactive and availableTickets is not the empty string.
    return when {
        isSubscriptionActive -> EventInscriptionStatus.OPEN
        availableTickets == "" -> EventInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
        hasNoVacancies -> EventInscriptionStatus.FULL
        else -> EventInscriptionStatus.OUT_OF_DATE
    }
}

private fun EventResponse.hasNoVacancies(): Boolean =
    try {
        // Null gives null == 0, which is false; "0" gives true and "12" gives false, and
        // non-numeric text is caught and treated as having vacancies.
        availableTickets?.toInt() == 0
    } catch (e: NumberFormatException) {
        false
    }

fun EventCategory.toCategoryFilter() =
    EventFilter(
        id = this.id,
        name = this.title,
        type = EventFilterType.CATEGORY,
    )

/**
 * The filter name is the enum constant's name rather than localized text, and no id is supplied.
 */
fun EventFilterType.toTypeFilter() =
    EventFilter(
        name = this.name,
        type = this,
    )
