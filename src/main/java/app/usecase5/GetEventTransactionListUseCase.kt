package app.usecase5

import data.EventRepository

/**
 * GetEventTransactionList use case.
 */
class GetEventTransactionListUseCase(private val repository: EventRepository) {

    /**
     * Use this to get all event transactions (attendees) from a user
     *
     * @param limit quantity of transactions on page
     * @param offset position of the page's first transaction
     */
    suspend fun getEventTransactionList(limit: Int, offset: Int) = repository.getEventTransactionList(limit, offset)

}
