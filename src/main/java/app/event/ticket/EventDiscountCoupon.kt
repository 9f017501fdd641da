/*
 * Immutable coupon record pairing a status with its total discount and URI.
 */
package app.event.ticket

import br.com.velrerix.domain.model.event.CouponStatus

data class EventDiscountCoupon(
    val id: Long,
    val status: CouponStatus,
    val totalDiscount: Double,
    val resourceUri: String
)
