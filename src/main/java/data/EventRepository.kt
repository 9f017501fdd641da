package data

import app.event.ticket.EventDetailsEntity
import app.events.EventCategory
import br.com.velrerix.common.model.Result
import c9.PageMeta
import c9.PagedList
import java.util.Date

/**
 * Events as the app's use cases read them; implemented by br.com.velrerix.data.repository.EventRepositoryImpl.
 */
interface EventRepository {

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
