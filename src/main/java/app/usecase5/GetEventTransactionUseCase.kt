package app.usecase5

import data.EventRepository

/**
 * GetEventTransaction use case.
 */
class GetEventTransactionUseCase(private val repository: EventRepository) {

    /**
     * Use this to get a event transaction (attendee) by attendeeId
     *
     * @param attendeeId id of attendee
     */
    suspend fun getEventTransaction(attendeeId: Int) = repository.getEventTicketBuyerInfoList(attendeeId)

}
