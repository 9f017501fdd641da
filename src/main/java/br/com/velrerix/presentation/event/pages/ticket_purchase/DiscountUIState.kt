/*
 * Immutable snapshot of the ticket-purchase discount UI: loading, applied coupon, its value,
 * visibility and field-clearing flags.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import app.event.ticket.EventDiscountCoupon

data class DiscountUIState(
    val isLoading: Boolean = false,
    val hasAppliedCoupon: Boolean = false,
    val discountValue: Double = 0.0,
    val isDiscountVisible: Boolean = false,
    val clearCouponField: Boolean = false,
    val currentDiscountCoupon: EventDiscountCoupon? = null
)
