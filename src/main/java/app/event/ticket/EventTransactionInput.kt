/*
 * Immutable request for an event transaction that bundles ticket inputs with optional payment and
 * coupon data.
 */
package app.event.ticket

import payment2.PaymentData

/**
 * paymentData, couponCode and couponApplication default to null, so callers may leave them out.
 */
data class EventTransactionInput(
    val eventUri: String,
    val ticketInputList: List<EventTransactionTicketInput>,
    val paymentData: PaymentData? = null,
    val couponCode: String? = null,
    val couponApplication: String? = null,
)
