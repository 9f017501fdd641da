package app.usecase5

import app.event.ticket.EventTicketInput
import app.event.ticket.EventTransactionInput
import data.EventRepository
import payment2.PaymentData

/**
 * ListEvents use case.
 */
class ListEventsUseCase(private val repository: EventRepository) {

    /**
     * @param eventUri String
     * @param ticketInputList List<EventTicketInput>
     * @param paymentData PaymentData?
     * @param couponApplication String?
     * @param httpCall Boolean
     */
    suspend fun listEvents(
        eventUri: String,
        ticketInputList: List<EventTicketInput>,
        paymentData: PaymentData?,
        couponApplication: String?,
        httpCall: Boolean
    ) = repository.listEvents(
        EventTransactionInput(
            eventUri = eventUri,
            paymentData = paymentData,
            couponApplication = couponApplication,
            ticketInputList = ticketInputList
        ),
        httpCall
    )

}
