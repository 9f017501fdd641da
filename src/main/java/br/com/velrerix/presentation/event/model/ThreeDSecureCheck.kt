package br.com.velrerix.presentation.event.model

/** The card issuer asks the buyer to confirm the purchase (3-D Secure) before it is paid. */
fun EventSessionModel.requiresThreeDSecure(): Boolean = entity.threeDSecure != null
