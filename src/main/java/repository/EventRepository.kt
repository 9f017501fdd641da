/*
 * Declares event access as Flows: marking an event by id, the marked events and the paged event
 * list (both filtered by EventParameters), and the category list.
 */
package repository

import app.events.Event
import app.events.EventCategory
import c9.PagedList
import event.EventParameters
import kotlinx.coroutines.flow.Flow

/**
 * Events as the shared event use cases read them (implemented by the shared feature's
 * EventRepositoryImpl).
 */
interface EventRepository {
    fun markEvent(id: Long): Flow<Unit>

    fun getMarkedEvents(parameters: EventParameters): Flow<List<Event>>

    fun getCategoriesList(): Flow<List<EventCategory>>

    fun getEventList(parameters: EventParameters): Flow<PagedList<Event>>
}
