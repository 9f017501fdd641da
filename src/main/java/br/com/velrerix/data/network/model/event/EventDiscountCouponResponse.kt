/*
 * Models a discount coupon result from JSON: a Long id, a flag for whether it was partially
 * applied, and the total discount as a Double.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventDiscountCouponResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("partially_applied")
    val partiallyApplied: Boolean,
    @SerializedName("total_discount")
    val totalDiscount: Double,
    @SerializedName("resource_uri")
    val resourceUri: String
)
