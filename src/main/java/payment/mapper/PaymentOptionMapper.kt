/*
 * Converts a payment option response into the domain PaymentOption. Most fields are copied as they
 * are.
 */
package payment.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.payment.PaymentOptionResponse
import br.com.velrerix.domain.model.currency.Money
import payment2.PaymentMinPrices
import payment2.PaymentOption

class PaymentOptionMapper : Mapper<PaymentOptionResponse, PaymentOption> {
    override fun map(input: PaymentOptionResponse): PaymentOption {
        return PaymentOption(
            id = input.id,
            resourceUri = input.resourceUri,
            billetChecked = input.billetChecked,
            billet = input.billet,
            daysToExpire = input.daysToExpire,
            creditCard = input.creditCard,
            pixAvailable = input.pixAvailable ?: false,
            installments = input.installments,
            inCash = input.inCash,
            price = Money(
                input.price,
                Money.defaultCurrency(),
            ),
            showPixWarning = input.showPixWarning ?: false,
            minPrices = input.minPrices?.toMinPrices() ?: PaymentMinPrices(),
        )
    }
}
