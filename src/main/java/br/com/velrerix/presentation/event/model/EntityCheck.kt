package br.com.velrerix.presentation.event.model

/**
 * Whether both the 3-D Secure challenge of the entity and the payment info are set (the payment step
 * then shows the challenge).
 */
fun EventSessionModel.isComplete(): Boolean {
    return entity.threeDSecure != null && paymentInfo != null
}
