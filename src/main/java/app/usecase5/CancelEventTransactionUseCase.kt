package app.usecase5

import data.EventRepository

/**
 * CancelEventTransaction use case.
 */
class CancelEventTransactionUseCase(private val repository: EventRepository) {

    /**
     * Use this to cancel a event transaction (attendee) by attendeeId
     *
     * @param attendeeId id of attendee
     */
    suspend fun cancelEventTransaction(transactionId: Int) =
        repository.postCancelEventTransaction(transactionId)

}
