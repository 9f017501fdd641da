/*
 * Maps a backend donation type to the domain one, replacing missing nullable flags with false and
 * missing nested blocks with their empty constructors.
 */
package donation.mapping

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import payment2.PaymentMinPrices

/**
 * A donation type as the backend sends it; missing flags are false, a missing currency is the
 * default one.
 */
class DonationTypeResponseMapper : Mapper<DonationTypeResponse, DonationType> {
    override fun map(input: DonationTypeResponse) = DonationType(
        id = input.id,
        name = input.name,
        image = input.image,
        highlighted = input.highlighted ?: false,
        isRecurrenceEnabled = input.isRecurrenceEnabled ?: false,
        paymentOptions = input.paymentOptions?.let {
            PaymentOptions(
                billet = it.billet,
                creditCard = it.creditCard,
                pixAvailable = it.pixAvailable ?: false,
                installments = it.installments,
                showPixWarning = it.showPixWarning ?: false,
                minPrices = it.minPrices?.let { min ->
                    PaymentMinPrices(min.pix ?: 0.0, min.billet ?: 0.0, min.creditCard ?: 0.0)
                } ?: PaymentMinPrices(),
            )
        } ?: PaymentOptions(),
        resourceUri = input.resourceUri,
        currency = Money.parseCurrency(input.currency),
        allowLegalPerson = input.allowLegalPerson ?: false,
    )
}
