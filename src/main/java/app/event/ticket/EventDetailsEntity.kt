/*
 * Holds one event's full data as the event screens use it: identity, dates kept as strings,
 * contacts and links, subscription state, place, media, ticket data and the small groups it
 * targets. Almost every member is nullable with a null default, so a mapper can fill in only what
 * it has and screens must handle absent values. Because it implements Serializable, every nested
 * type it holds must also be serializable for Java serialization to succeed.
 */
package app.event.ticket

import app.datetime.DateInterval
import app.datetime.Record
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.models.Location
import br.com.velrerix.presentation.base.components.CustomColor
import payment2.PaymentOption
import java.io.Serializable

/**
 * One event as the event screens show it (mapped from the API's event response).
 */
data class EventDetailsEntity(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val image: String?,
    val startDate: String,
    val endDate: String,
    // Contacts: phone and e-mail, then the WhatsApp, Facebook, Twitter, YouTube and Instagram links
    val primaryContact: String? = null,
    val emailContact: String? = null,
    val firstLink: String? = null,
    val secondLink: String? = null,
    val thirdLink: String? = null,
    val fourthLink: String? = null,
    val fifthLink: String? = null,
    val availableCount: Int? = null,
    // Subscription: the status name the API gives, whether it is open, and the outside subscription link
    val inscriptionStatusName: String? = null,
    val isInscriptionOpen: Boolean? = null,
    val subscriptionUrl: String? = null,
    val isExclusiveContent: Boolean? = null,
    val address: String? = null,
    val onlineEvent: Boolean? = null,
    val location: Location? = null,
    val coverImageUrl: String? = null,
    val images: List<EventImage>? = null,
    val categoryName: String? = null,
    // The detail screen's members
    val subtitle: String? = null,
    val description: String? = null,
    val neighborhood: String? = null,
    val color: CustomColor? = null,
    val featured: Boolean? = null,
    val paymentOption: PaymentOption? = null,
    val schedules: List<EventSchedule>? = null,
    val eventDetails: List<EventDetailInfo>? = null,
    val ticketFields: List<EventTicketInfoField>? = null,
    val ticketTypes: List<EventTicketType>? = null,
    val limitDate: Record? = null,
    val siteUrl: String? = null,
    val hasExternalSubscription: Boolean? = null,
    val externalSubscriptionUrl: String? = null,
    val isMarked: Boolean = false,
    /** The small groups the event is for (the detail screen shows them as tags). */
    val ixraDor: List<SmallGroup>? = null
) : Serializable {
    // Computed on every read from startDate and endDate and backed by no field, so it is left out
    // of equals, copy and serialization, and it always follows the current dates.
    val dateInterval: DateInterval
        get() = DateInterval(startDate, endDate)
}
