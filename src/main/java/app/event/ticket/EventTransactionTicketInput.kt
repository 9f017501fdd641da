package app.event.ticket

/**
 * Object to be used in EventTransactionInput, in field ticketInputList.
 */
data class EventTransactionTicketInput(
    val ticketTypeId: Int,
    val additionalInfoInputs: List<EventTransactionTicketAdditionalInfoInput>,
)
