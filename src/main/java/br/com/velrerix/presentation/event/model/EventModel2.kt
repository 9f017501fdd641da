/*
 * Turns an event's details into what the detail screen shows: date and time text, address and map
 * link, status-based colours, schedule days, banners, detail images, ticket fields and ticket
 * types. Most members read straight from the entity held by EventBaseModel, and derived lists are
 * rebuilt on every call. Contact handling is handed to an EventModel built from the same entity
 * and listener.
 */
package br.com.velrerix.presentation.event.model

import android.net.Uri
import br.com.velrerix.ColorResources
import br.com.velrerix.presentation.base.components.CustomColor
import app.datetime.Record
import app.datetime.TimeFormats.padTwoDigits
import app.event.ticket.EventDetailsEntity
import app.model.BannerUI
import payment2.PaymentOption
import java.util.Locale

class EventModel2(entity: EventDetailsEntity, @Transient val listener: EventModelListener?) : EventBaseModel(entity) {

    val subtitle : String?
        get() = entity.subtitle

    private val datePattern: String
        get() = "EEEE, dd/MMM \u2022 HH:mm'H'" // segunda-feira, 26/jun • 17:00H

    private val timePattern: String
        get() = "'\u00e0s' HH:mm'h'" // às 17:00h

    private val longDatePattern: String
        get() = "EEEE, dd/MMM, 'das' HH:mm'h'" // segunda-feira, 26/jun, das 17:00h

    fun getLocation() = entity.location

    val status: PaymentOption? get() = entity.paymentOption

    val isOnlineEvent: Boolean
        get() = entity.onlineEvent == true

    val startDate: Record
        get() = entity.dateInterval.startDate

    val endDate: Record
        get() = entity.dateInterval.endDate


    val dateTimeDescription: String
        get() {
            // When start and end match under Record.matches, one compact line is shown: the long
            // start date followed by the end time.
            return if (entity.dateInterval.startDate.matches(entity.dateInterval.endDate)) {
                dateRangeText
            } else {
                // start and end each on their own line, both in datePattern
                "${dateLine}\n${formattedDate}"
            }
        }

    /**
     * The start date is formatted with longDatePattern and its first letter title-cased, then a
     * space and the end time in timePattern are appended.
     */
    val dateRangeText: String
        get() = entity.dateInterval.startDate.format(longDatePattern).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + " ${entity.dateInterval.endDate.format(timePattern)}"

    val dateLine: String
        get() = entity.dateInterval.startDate.format(datePattern).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    val formattedDate: String
        get() = entity.dateInterval.endDate.format(datePattern).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    fun hasAddress(): Boolean {
        // Only location.address is checked, while getAddressText reads the separate entity.address
        // field.
        return getLocation()?.address != null
    }

    fun getAddressText(): String {
        return entity.address ?: ""
    }

    fun getNeighborhood(): String {
        return entity.neighborhood ?: ""
    }

    fun getButtonColor(): Int {
        // Every status, OPEN or not, maps to the same secondary colour.
        return when (inscriptionStatus) {
            EventBaseInscriptionStatus.OPEN -> {
                ColorResources.secondary
            }
            else -> {
                ColorResources.secondary
            }
        }
    }

    fun getStatusTextColor(): Int {
        return when (inscriptionStatus) {
            EventBaseInscriptionStatus.OPEN -> {
                ColorResources.on_secondary
            }
            else -> {
                ColorResources.on_secondary_variant
            }
        }
    }

    fun getAlpha(): Float {
        // Any status other than OPEN dims the element to half opacity.
        return when (inscriptionStatus) {
            EventBaseInscriptionStatus.OPEN -> {
                1f
            }
            else -> {
                0.5f
            }
        }
    }

    fun getContactActions(): EventModel {
        // A new EventModel is created on each call, sharing this entity and listener.
        return EventModel(entity, listener)
    }

    fun getMapUri(): String {
        // Both encoded queries are built up front; a null location or field is written into the
        // string template as the text null.
        val addressWithNumber = Uri.encode("${getLocation()?.addressNumber},${getLocation()?.address}")
        val address = Uri.encode("${getLocation()?.address}")

        // With a latitude the URI centres on the coordinates at zoom 15. For example, latitude
        // 1.5, longitude 2.5 and a set addressNumber give geo:1.5,2.5?z=15&q= followed by the
        // encoded number,address; without a latitude, geo:0,0 leaves the search to the query
        // alone.
        return if (getLocation()?.latitude != null) {
            val coordinates = getLocation()?.run { "${latitude},${longitude}" }
            val addressForLocation = when {
                getLocation()?.addressNumber != null -> addressWithNumber
                else -> address
            }

            "geo:${coordinates}?z=15&q=${addressForLocation}"
        } else if (getLocation()?.addressNumber != null) {
            "geo:0,0?q=$addressWithNumber"
        } else {
            "geo:0,0?q=$address"
        }
    }

    fun getColor(): CustomColor? {
        return entity.color
    }

    /**
     * Orders Records by timestamp, ascending.
     */
    private class SortKeyComparator : Comparator<Record> {
        override fun compare(lhs: Record, rhs: Record): Int = compareValues(lhs.timestamp, rhs.timestamp)
    }

    fun getScheduleDays(): List<EventDayItem>? {
        val schedules = entity.schedules
        // Null or empty schedules give null, not an empty list.
        if (schedules.isNullOrEmpty()) return null

        val dateList = mutableListOf<Record>()

        // Collects distinct dates under Record.matches, keeping the first Record seen for each;
        // each schedule is checked against every date kept so far.
        outerloop@ for (scheduleItem in schedules) {
            for (it in dateList) {
                if (it.matches(scheduleItem.eventDate)) continue@outerloop
            }
            dateList.add(scheduleItem.eventDate)
        }

        dateList.apply {
            // After sorting, days appear in ascending timestamp order whatever order the schedules
            // came in.
            if (size > 1)
                sortWith(SortKeyComparator())
        }

        return dateList.map { date ->
            // label each distinct date and group its schedules under it
            val label = date.run {
                // The description is cut to its first three characters: six letters become three,
                // and three or fewer are kept whole.
                val weekOfDayAbbrev = description.run { if (length > 3) substring(0,3) else this }
                "${date.weight.padTwoDigits()}/$weekOfDayAbbrev"
            }

            EventDayItem(
                label,
                schedules.filter { date.matches(it.eventDate) }
            )
        }
    }

    fun getDescription(): String? {
        return entity.description
    }

    fun getCategoryName(): String? {
        return entity.categoryName
    }

    fun getFeatured(): Boolean? {
        return entity.featured
    }

    fun getInfoElements(): List<BannerUI>? {
        // A non-empty cover URL comes first, then one banner per image. With no images only the
        // cover is returned, and with neither the result is null.
        var coverBanner: BannerUI? = null

        entity.coverImageUrl?.let {
            if (it.isNotEmpty()) {
                coverBanner = BannerUI("Element1", it, false, null)
            }
        }

        entity.images?.let {
            // An empty images list falls through to the cover-only result.
            if (it.isNotEmpty()) {
                val bannerList = it.map { image ->
                    BannerUI("Element1", image.image, false, null)
                }

                return coverBanner?.let { cover ->
                    val tmp = bannerList.toMutableList()

                    tmp.add(0, cover)

                    tmp
                } ?: bannerList
            }
        }

        return coverBanner?.let { listOf(it) }
    }

    fun getImages(): List<EventDetailModel>? {
        // Null or empty eventDetails give null rather than an empty list.
        entity.eventDetails?.let {
            if (it.isNotEmpty()) {
                val images: List<EventDetailModel> = it.map { eventDetailEntity ->
                    EventDetailModel(eventDetailEntity)
                }

                return images
            }
        }

        return null
    }

    fun getTicketFields(): List<EventTicketInfoFieldModel>? {
        // Each field's choice string is compared with the enum titles. IMAGE and UPLOAD both
        // become file fields, while CPF and any unmatched choice become text fields.
        return entity.ticketFields?.map {
            when {
                it.choice == EventTicketInfoFieldEnumChoiceModel.IMAGE.title || it.choice == EventTicketInfoFieldEnumChoiceModel.UPLOAD.title -> EventTicketInfoFieldFileModel(it)
                it.choice == EventTicketInfoFieldEnumChoiceModel.CHOICES.title -> EventTicketChoice(it)
                it.choice == EventTicketInfoFieldEnumChoiceModel.DATE.title -> EventDetailModel2(it)
                it.choice == EventTicketInfoFieldEnumChoiceModel.PHONE.title -> EventTicketInfoPhoneFieldModel(it)
                it.choice == EventTicketInfoFieldEnumChoiceModel.CPF.title -> EventTicketTextFieldModel(it)
                else -> EventTicketTextFieldModel(it)
            }
        }
    }

    fun getTicketTypes(): List<EventTicketTypeModel>? {
        return entity.ticketTypes?.map {
            // Every ticket type receives the event-wide limitDate.
            EventTicketTypeModel(it, entity.limitDate)
        }
    }
}
