package app.payment.mapper

import app.mapper2.Mapper
import app.payment.model.CreditCard
import br.com.velrerix.domain.model.payment.Flag
import payment.ui.CreditCardUI
import payment.ui.expiryMonth
import payment.ui.expiryYear

class PaymentUiToModelMapper : Mapper<CreditCardUI, CreditCard> {
    fun toDomainModel(input: CreditCardUI): CreditCard {
        return CreditCard(
            id = input.id,
            number = input.number,
            name = input.name,
            expirationMonth = input.expiryMonth().toInt(),
            expirationYear = input.expiryYear().toInt(),
            cvv = input.cvv,
            flag = Flag.valueOf(input.flag.name)
        )
    }

    override fun map(input: CreditCardUI): CreditCard {
        return toDomainModel(input)
    }
}
