package donation.mapping

import app.mapper2.Mapper
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import donation2.DonationPaymentOptionUI
import payment.ui.PaymentOptionsUI

class DonationTypeMapper(
    private val paymentOptionsUiMapper: Mapper,
) : Mapper {
    /**
     * Throws ClassCastException if input is not a DonationType or the payment options mapper
     * returns something other than PaymentOptionsUI.
     */
    override fun map(input: Any): Any {
        return (input as DonationType).let {
            DonationPaymentOptionUI(
                id = input.id,
                name = input.name,
                paymentOptions = paymentOptionsUiMapper.map(input.paymentOptions) as PaymentOptionsUI,
                resourceUri = input.resourceUri,
                currency = input.currency ?: Money.defaultCurrency(),
                allowsLegalPerson = input.allowLegalPerson,
            )
        }
    }
}
