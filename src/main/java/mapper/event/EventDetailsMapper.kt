/*
 * Builds the EventDetailsEntity the event screens read from one EventResponse, mostly by copying
 * fields under new names. The phone and email become primaryContact and emailContact, and the
 * WhatsApp, Facebook, Twitter, YouTube and Instagram values fill the numbered link fields in that
 * order. Ticket types and info fields go through the two injected list mappers, and everything
 * else is converted in place.
 */
package mapper.event

import app.event.ticket.EventDetailsEntity
import app.event.ticket.EventTicketInfoField
import app.event.ticket.EventTicketType
import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldResponse
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse

/**
 * The API's event as the event screens show it; ticket types and info fields go through their mappers.
 */
class EventDetailsMapper(
    private val ticketTypeMapper: CellMemberListMapper<EventTicketTypeResponse, EventTicketType>,
    private val ticketFieldMapper: CellMemberListMapper<EventTicketInfoFieldResponse, EventTicketInfoField>
) : Mapper<EventResponse, EventDetailsEntity> {
    override fun map(input: EventResponse): EventDetailsEntity = with(input) {
        // availableTickets arrives as a string and becomes null when it is not a number, so "12"
        // gives 12 and "abc" gives null. isInPerson is inverted into onlineEvent and stays null
        // when unknown, and marked defaults to false. Each small-group name becomes a SmallGroup
        // that holds only that name.
        EventDetailsEntity(
            id = id,
            resourceUri = resourceUri,
            name = name,
            image = image,
            startDate = startDate,
            endDate = endDate,
            primaryContact = phone,
            emailContact = email,
            firstLink = whatsappPhone,
            secondLink = facebookUrl,
            thirdLink = twitterUrl,
            fourthLink = youtubeUrl,
            fifthLink = instagramUrl,
            availableCount = availableTickets?.toIntOrNull(),
            inscriptionStatusName = subscriptionStatus,
            isInscriptionOpen = isSubscriptionActive,
            isExclusiveContent = isExclusiveContent,
            address = address,
            onlineEvent = isInPerson?.not(),
            location = location,
            coverImageUrl = appImage,
            description = description,
            ticketFields = ticketFieldMapper.map(ticketInfoFields),
            ticketTypes = ticketTypeMapper.map(eventTicketTypes),
            siteUrl = eventUrl,
            hasExternalSubscription = hasExternalSubscription,
            externalSubscriptionUrl = externalSubscriptionUrl,
            isMarked = marked ?: false,
            ixraDor = ixraDorNames?.map { SmallGroup(id = null, name = it, description = null, resourceUri = null) }
        )
    }
}
