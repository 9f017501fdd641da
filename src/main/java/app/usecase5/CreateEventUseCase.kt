package app.usecase5

import app.event.ticket.EventTicketInput
import app.event.ticket.EventTransactionInput
import data.EventRepository
import payment2.PaymentData

/**
 * CreateEvent use case.
 */
class CreateEventUseCase(private val repository: EventRepository) {

    /**
     * Use this to create and emmit new event transaction
     *
     * @param eventUri String
     * @param ticketInputList List<EventTicketInput>
     * @param paymentData PaymentData?
     * @param couponApplication String?
     */
    suspend fun createEvent(
        eventUri: String,
        ticketInputList: List<EventTicketInput>,
        paymentData: PaymentData?,
        couponApplication: String?
    ) = repository.createEvent(
        EventTransactionInput(
            eventUri = eventUri,
            paymentData = paymentData,
            couponApplication = couponApplication,
            ticketInputList = ticketInputList
        )
    )

}
