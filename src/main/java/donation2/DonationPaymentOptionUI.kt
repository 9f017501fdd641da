/*
 * Immutable UI model of one donation payment option, with its currency and legal-person allowance.
 */
package donation2

import br.com.velrerix.domain.model.currency.Currency
import payment.ui.PaymentOptionsUI

data class DonationPaymentOptionUI(
    val id: Long,
    val title: String,
    val paymentOptions: PaymentOptionsUI,
    val resourceUri: String,
    val currency: Currency,
    val allowLegalPerson: Boolean,
)
