package app.usecase5

import app.event.ticket.EventTransactionInput
import data.EventRepository

/**
 * SearchEvents use case.
 */
class SearchEventsUseCase(private val repository: EventRepository) {

    /**
     * @param eventTransactionInput Event Transaction Input
     */
    suspend fun searchEvents(eventTransactionInput: EventTransactionInput) =
        repository.searchEvents(eventTransactionInput)

}
