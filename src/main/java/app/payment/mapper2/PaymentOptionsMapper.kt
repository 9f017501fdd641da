/*
 * Converts domain payment options into their UI model by copying each field, renaming the billet
 * and credit card flags to their enabled forms.
 */
package app.payment.mapper2

import app.mapper2.Mapper
import br.com.velrerix.domain.model.payment.PaymentOptions
import payment.ui.PaymentOptionsUI

class PaymentOptionsMapper : Mapper<PaymentOptions, PaymentOptionsUI> {
    override fun map(input: PaymentOptions): PaymentOptionsUI =
        PaymentOptionsUI(
            billetEnabled = input.billet,
            creditCardEnabled = input.creditCard,
            pixAvailable = input.pixAvailable,
            installments = input.installments,
            showPixWarning = input.showPixWarning,
        )
}
