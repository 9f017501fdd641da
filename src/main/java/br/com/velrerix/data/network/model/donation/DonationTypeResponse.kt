/*
 * Gson response model for one donation type: its name, image, payment options, currency and
 * optional flags. Only id, name and resourceUri are non-nullable.
 */
package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.PaymentOptionResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DonationTypeResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is_highlighted")
    val highlighted: Boolean?,
    @SerializedName("accept_recurrence")
    val isRecurrenceEnabled: Boolean?,
    @SerializedName("payment_options")
    val paymentOptions: PaymentOptionResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("allow_legal_person")
    val allowLegalPerson: Boolean?
) : Serializable {
    companion object {
        /**
         * Lists the JSON key of every property in declaration order, so it uses "is_highlighted"
         * and "accept_recurrence", not the property names; update it when fields change.
         */
        const val fields =
            "id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency,allow_legal_person"
    }
}
