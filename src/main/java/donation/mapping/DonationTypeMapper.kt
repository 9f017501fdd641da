/*
 * Converts a domain donation type into the UI payment option model, copying id, name, resource URI
 * and the legal-person flag, and handing the nested payment options to the injected mapper.
 */
package donation.mapping

import app.mapper2.Mapper
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import donation2.DonationPaymentOptionUI
import payment.ui.PaymentOptionsUI

class DonationTypeMapper(
    private val paymentOptionsUiMapper: Mapper<PaymentOptions, PaymentOptionsUI>,
) : Mapper<DonationType, DonationPaymentOptionUI> {
    override fun map(input: DonationType): DonationPaymentOptionUI {
        return input.let {
            // When the donation type has no currency, the model falls back to
            // Money.defaultCurrency().
            DonationPaymentOptionUI(
                id = input.id,
                title = input.name,
                paymentOptions = paymentOptionsUiMapper.map(input.paymentOptions),
                resourceUri = input.resourceUri,
                currency = input.currency ?: Money.defaultCurrency(),
                allowLegalPerson = input.allowLegalPerson,
            )
        }
    }
}
