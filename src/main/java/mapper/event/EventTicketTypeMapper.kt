/*
 * Converts a ticket type response into the app's ticket type model and normalizes its optional
 * server fields. Missing strings and counts get empty or zero defaults, and a paired start and end
 * date becomes a DateInterval. Small group names become SmallGroup objects, prices become Money in
 * the response's currency, and the purchase mode string is parsed into an enum.
 */
package mapper.event

import app.datetime.DateInterval
import app.event.ticket.EventTicketType
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import br.com.velrerix.domain.model.smallgroup.SmallGroup

class EventTicketTypeMapper: Mapper<EventTicketTypeResponse, EventTicketType> {
    override fun map(input: EventTicketTypeResponse): EventTicketType {
        return toTicketTypeEntity(
            eventTicketType = input
        )
    }
    
    fun toTicketTypeEntity(eventTicketType: EventTicketTypeResponse): EventTicketType {
        return with(eventTicketType) {
            // dateInterval needs both dates, so if either is null the interval is null. Each name
            // in ixraDorNames becomes a SmallGroup with only its name set, and a null list stays
            // null.
            EventTicketType(
                id = id,
                available = available,
                name = name,
                price = price?.let {
                    Money(
                        amount = it,
                        currency = Money.parseCurrency(currency),
                    )
                },
                quantity = quantity,
                resourceUri = resourceUri ?: "",
                totalSold = totalSold,
                dateInterval = if (startDate != null && endDate != null) DateInterval(startDate, endDate) else null,
                ixraDor = ixraDorNames?.map { SmallGroup(
                    id = null,
                    name = it,
                    description = null,
                    resourceUri = null
                ) },
                priceWithFees = if (priceWithFees != null) Money(
                    amount = if (userPaysFees == true) {
                        // priceWithFees is null whenever the response has no fee price. Otherwise
                        // userPaysFees picks the amount: with price 100.0 and priceWithFees 105.0,
                        // true gives 105.0, while false or null gives the base 100.0. A null price
                        // in that case gives 0.0.
                        priceWithFees ?: 0.0
                    } else {
                        price ?: 0.0
                    },
                    currency = Money.parseCurrency(currency),
                ) else null,
                showFeesToUser = showFeesToUser ?: false,
                // Unknown or missing modes fall back to UNLIMITED
                limitedPurchaseMode = try {
                    // The string is uppercased first, so "unlimited" matches UNLIMITED. A null
                    // mode becomes an empty string, which matches no constant and so lands in the
                    // catch.
                    TicketTypeLimitedPurchaseMode.valueOf((limitedPurchaseMode ?: "").uppercase())
                } catch (e: IllegalArgumentException) {
                    TicketTypeLimitedPurchaseMode.UNLIMITED
                },
                maxPurchaseQuantity = maxPurchaseQuantity ?: 0
            )
        }
    }
}
