/*
 * Maps payment status text to enum constants, each carrying a string resource used to display that
 * status.
 */
package br.com.velrerix.domain.model.paymentnew

import androidx.annotation.StringRes
import br.com.velrerix.StringResources

enum class PaymentStatus(val value: String, @StringRes val stringRes: Int) {
    PENDING("pendente", StringResources.event_transaction_payment_status_pending),
    PROCESSED("processado", StringResources.event_transaction_payment_status_processed),
    PAID("pago", StringResources.event_transaction_payment_status_paid),
    FREE("gratuito", StringResources.event_transaction_payment_status_free),
    EXPIRED("expirado", StringResources.event_transaction_payment_status_expired),
    UNKNOWN("desconhecido", StringResources.event_transaction_payment_status_unknown);

    companion object {
        /**
         * Case-insensitive match on value, so "Pago" gives PAID; null or any unlisted text falls
         * back to UNKNOWN rather than throwing.
         */
        fun fromValue(value: String?): PaymentStatus =
            entries.find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
