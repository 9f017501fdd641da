/*
 * Two outcomes a coupon can have; there is no rejected state here.
 */
package br.com.velrerix.domain.model.event

/**
 * What a discount coupon did to the purchase: applied in full or only in part.
 */
enum class CouponStatus {
    APPLIED,
    PARTIALLY_APPLIED,
}
