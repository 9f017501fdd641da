package app.event.ticket

/**
 * Object to be used in EventTransactionTicketInput, in field additionalInfoInputs.
 */
data class EventTransactionTicketAdditionalInfoInput(
    val id: Int,
    val info: String?,
    val image: String?,
    val upload: String?,
    val choice: Int?,
)
