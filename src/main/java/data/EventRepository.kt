package data

import app.event.ticket.EventDetailsEntity
import app.events.EventCategory
import app.event.ticket.EventTicketBuyerInfo
import app.event.ticket.EventTransactionOutput
import br.com.velrerix.common.model.Result
import c9.PageMeta
import c9.PagedList
import java.util.Date

/**
 * Events as the app's use cases read them; implemented by br.com.velrerix.data.repository.EventRepositoryImpl.
 */
interface EventRepository {

    // The signed-in user's ticket transactions: a page of them, the buyer answers of one ticket,
    // and cancelling a (free) transaction.
    suspend fun getEventTransactionList(limit: Int, offset: Int): Result<PagedList<EventTransactionOutput>>

    suspend fun getEventTicketBuyerInfoList(ticketId: Int): Result<List<EventTicketBuyerInfo>>

    suspend fun postCancelEventTransaction(transactionId: Int): Result<Unit>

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

    suspend fun getCategoryList(): Result<PagedList<EventCategory>>
}
