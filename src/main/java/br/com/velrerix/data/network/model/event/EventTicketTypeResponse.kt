/*
 * Describes one event ticket type as decoded by Gson: each @SerializedName key maps a JSON name
 * such as "total_sold" or "price_with_fees" to its property, and most fields are nullable, so
 * absent or null keys become null.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Start and end stay as raw strings with no date parsing here, and currency is the only var, so it
 * can be reassigned after decoding while every other field stays fixed.
 */
data class EventTicketTypeResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("available")
    val available: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("total_sold")
    val totalSold: Int?,
    @SerializedName("start")
    val startDate: String?,
    @SerializedName("end")
    val endDate: String?,
    @SerializedName("small_groups_names")
    val ixraDorNames: List<String>?,
    @SerializedName("price_with_fees")
    val priceWithFees: Double?,
    @SerializedName("show_fees_to_user")
    val showFeesToUser: Boolean?,
    @SerializedName("user_pays_fees")
    val userPaysFees: Boolean?,
    @SerializedName("limited_purchase_mode")
    val limitedPurchaseMode: String?,
    @SerializedName("max_purchase_quantity")
    val maxPurchaseQuantity: Int?
)
