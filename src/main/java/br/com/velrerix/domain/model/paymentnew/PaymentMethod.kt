/*
 * Maps payment method text to enum constants that each carry a string resource for display; BILLET
 * and BOLETO share one label.
 */
package br.com.velrerix.domain.model.paymentnew

import androidx.annotation.StringRes
import br.com.velrerix.StringResources

enum class PaymentMethod(val value: String, @StringRes val textResource: Int) {
    BILLET("billet", StringResources.payment_type_billet),
    BOLETO("boleto", StringResources.payment_type_billet),
    CREDIT_CARD("crédito", StringResources.payment_type_credit_card),
    EXTERNAL("external", StringResources.payment_type_external),
    PIX("pix", StringResources.payment_type_pix),
    FREE("gratuito", StringResources.event_filter_item_free_to_participate),
    UNKNOWN("desconhecido", StringResources.donation_report_type_single_payment_method_unknown_label);

    companion object {
        /**
         * Case-insensitive match on value, so "PIX" gives PIX; null or unmatched text such as
         * "debit" gives UNKNOWN.
         */
        fun fromValue(value: String?): PaymentMethod =
            entries.find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
