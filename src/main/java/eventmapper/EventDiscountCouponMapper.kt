package eventmapper

import app.event.ticket.EventDiscountCoupon
import br.com.velrerix.data.network.model.event.EventDiscountCouponResponse
import br.com.velrerix.domain.model.event.CouponStatus

/**
 * The coupon the API applied to a transaction; partiallyApplied tells the two statuses apart.
 */
fun toEventDiscountCoupon(response: EventDiscountCouponResponse): EventDiscountCoupon =
    EventDiscountCoupon(
        id = response.id,
        status = if (response.partiallyApplied) CouponStatus.PARTIALLY_APPLIED else CouponStatus.APPLIED,
        totalDiscount = response.totalDiscount,
        resourceUri = response.resourceUri
    )
