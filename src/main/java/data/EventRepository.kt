/*
 * Events, tickets and ticket transactions. Most calls answer with a Result, many of them paged.
 */
package data

import app.event.ticket.EventDetailsEntity
import app.event.ticket.EventDiscountCoupon
import app.event.ticket.EventTicket
import app.event.ticket.EventTicketInfoFieldFile
import app.event.ticket.EventTicketInfoFieldFileSubmit
import app.event.ticket.EventTransactionInput
import app.events.EventCategory
import app.event.ticket.EventTicketBuyerInfo
import app.event.ticket.EventTransactionOutput
import br.com.velrerix.common.model.Result
import c9.PageMeta
import c9.PagedList
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Events as the app's use cases read them; implemented by br.com.velrerix.data.repository.EventRepositoryImpl.
 */
interface EventRepository {

    // The signed-in user's ticket transactions: a page of them, the buyer answers of one ticket,
    // and cancelling a (free) transaction.
    suspend fun getEventTransactionList(limit: Int, offset: Int): Result<PagedList<EventTransactionOutput>>

    /**
     * Answers the buyer fields filled in for one ticket.
     */
    suspend fun getEventTicketBuyerInfoList(ticketId: Int): Result<List<EventTicketBuyerInfo>>

    suspend fun postCancelEventTransaction(transactionId: Int): Result<Unit>

    /**
     * All filters are nullable; callers pass only the ones they need. The date filters are
     * separate lower and upper bounds for the start, plus lower bounds for the end and limit
     * dates. The PageMeta sets the page, as PageMeta.factory does for the first one.
     */
    suspend fun getEventList(
        meta: PageMeta?,
        isLive: Boolean?,
        showOnApp: Boolean?,
        isRegistered: Boolean?,
        startDateGte: Date?,
        startDateLte: Date?,
        endDateGte: Date?,
        limitDateGte: Date?,
        isHighlighted: Boolean?,
        payToParticipate: Boolean?,
        categoriesFilter: List<Int>?,
        hasTickets: Boolean?,
        hasFreeTickets: Boolean?,
        isSubscriptionActive: Boolean?,
        day: Date?,
        thisWeek: Boolean?,
        thisMonth: Boolean?,
        agendaEnabled: Boolean?,
        orderBy: String?
    ): Result<PagedList<EventDetailsEntity>>

    suspend fun getEvent(eventId: Int): Result<EventDetailsEntity>

    /**
     * Categories come paged, like events.
     */
    suspend fun getCategoryList(): Result<PagedList<EventCategory>>

    // Ticket purchase: the buyer's file answers, the user's tickets, the transaction (signed in or
    // not, with or without payment), the outsider check and the discount coupon.
    suspend fun postEventTicketInfoFieldFile(eventTicketInfoFieldFileSubmit: EventTicketInfoFieldFileSubmit): Result<EventTicketInfoFieldFile>

    /**
     * The parameters come in offset, limit order here, the reverse of getEventTransactionList, so
     * named arguments keep them from being swapped.
     */
    suspend fun getEventTicketList(offset: Int, limit: Int): Result<PagedList<EventTicket>>

    /**
     * A transaction without a signed-in user must say whether it is free.
     */
    suspend fun postEventTransactionWithoutLoggedUser(eventTransactionInput: EventTransactionInput, isFree: Boolean): Result<EventTransactionOutput>

    suspend fun postEventTransaction(eventTransactionInput: EventTransactionInput): Result<EventTransactionOutput>

    /**
     * Checks by e-mail whether a buyer without an account has bought before.
     */
    suspend fun isRecurrentOutsider(email: String): Result<Boolean>

    /**
     * The coupon goes with the whole transaction input.
     */
    suspend fun applyDiscountCoupon(eventTransactionInput: EventTransactionInput): Result<EventDiscountCoupon>

    /**
     * Unlike the others, this suspends and then returns a Flow, so the result arrives only when
     * the flow is collected.
     */
    suspend fun removeDiscountCoupon(id: Long): Flow<Unit>
}
