package app.usecase5

import data.EventRepository

/**
 * RemoveDiscountCoupon use case.
 */
class RemoveDiscountCouponUseCase(private val repository: EventRepository) {

    /**
     * Use this to remove a discount coupon from a order
     *
     * @param eventTransactionId id of event transaction
     */
    suspend fun removeDiscountCoupon(eventTransactionId: Long) =
        repository.removeDiscountCoupon(eventTransactionId)

}
