package app.usecase5

import data.EventRepository

/**
 * GetEventTransactionList use case.
 */
class GetEventTransactionListUseCase(private val repository: EventRepository) {

    /**
     * Use this to get all event transactions (attendees) from a user
     *
     * @param page current page
     * @param size quantity of transactions on page
     */
    suspend fun getEventTransactionList(page: Int, size: Int) = repository.getEventTransactionList(page, size)

}
