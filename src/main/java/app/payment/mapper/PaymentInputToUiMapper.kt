/*
 * Turns a domain CreditCard into a CreditCardUI; map only delegates to toUiModel.
 */
package app.payment.mapper

import app.mapper2.Mapper
import app.payment.model.CreditCard
import br.com.velrerix.presentation.payment.FlagUI
import payment.ui.CreditCardUI

class PaymentInputToUiMapper : Mapper<CreditCard, CreditCardUI> {
    fun toUiModel(input: CreditCard): CreditCardUI {
        return CreditCardUI(
            id = input.id,
            name = input.name,
            number = input.number,
            expiration = "%02d/%02d".format(input.expirationMonth, input.expirationYear),
            cvv = input.cvv,
            flag = FlagUI.valueOf(input.flag.name)
        )
    }

    override fun map(input: CreditCard): CreditCardUI {
        return toUiModel(input)
    }
}
