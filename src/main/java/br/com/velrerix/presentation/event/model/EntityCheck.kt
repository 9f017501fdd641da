package br.com.velrerix.presentation.event.model

/**
 * Whether both the buyer of the entity and the payment info are set.
 */
fun EventSessionModel.isComplete(): Boolean {
    return entity.tickets?.firstOrNull()?.owner != null && paymentInfo != null
}
