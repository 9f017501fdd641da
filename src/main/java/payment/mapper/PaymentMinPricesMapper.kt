/*
 * Maps a min-prices response to the domain model, turning each missing pix, billet or credit card
 * price into 0.0.
 */
package payment.mapper

import br.com.velrerix.data.network.model.payment.PaymentMinPricesResponse
import payment2.PaymentMinPrices

fun PaymentMinPricesResponse.toMinPrices(): PaymentMinPrices {
    return PaymentMinPrices(
        pix ?: 0.0,
        billet ?: 0.0,
        creditCard ?: 0.0,
    )
}
