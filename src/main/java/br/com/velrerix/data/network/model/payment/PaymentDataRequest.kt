/*
 * Defines the JSON body sent for a payment, where Gson writes each property under the snake_case
 * key given in its SerializedName annotation, such as cardExpirationYear as exp_year.
 */
package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Only method and value must always be given. All other fields accept null, so one class can carry
 * card, tax-id or token data as needed, and the three buyer fields default to null so callers can
 * leave them out.
 */
data class PaymentDataRequest(
    @SerializedName("method") val method: String,
    @SerializedName("value") val value: Double,
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("cnpj") val cnpj: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("card_number") val cardNumber: String?,
    @SerializedName("security_code") val securityCode: String?,
    @SerializedName("exp_year") val cardExpirationYear: Int?,
    @SerializedName("exp_month") val cardExpirationMonth: Int?,
    @SerializedName("installments") val installments: Int?,
    @SerializedName("is_recurrent") val isRecurrent: Boolean?,
    @SerializedName("charge_day") val chargeDay: Int?,
    @SerializedName("token") val token: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("buyer_cpf") val buyerCpf: String? = null,
    @SerializedName("buyer_email") val buyerEmail: String? = null,
    @SerializedName("buyer_name") val buyerName: String? = null,
)
