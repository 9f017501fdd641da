/*
 * Holds the payment option data read from a server JSON reply, with Gson mapping each listed key
 * onto a property.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The JSON key boleto fills billet. pix, show_pix_warning and min_prices are nullable types, so
 * code reading them must handle a missing value.
 */
data class PaymentOptionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("billet_checked") val billetChecked: Boolean,
    @SerializedName("boleto") val billet: Boolean,
    @SerializedName("pix") val pixAvailable: Boolean?,
    @SerializedName("days_to_expire") val daysToExpire: Int,
    @SerializedName("credit_card") val creditCard: Boolean,
    @SerializedName("installments") val installments: Int,
    @SerializedName("in_cash") val inCash: Boolean,
    @SerializedName("price") val price: Double,
    @SerializedName("show_pix_warning") val showPixWarning: Boolean?,
    @SerializedName("min_prices") val minPrices: PaymentMinPricesResponse?,
)
