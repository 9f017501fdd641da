/*
 * Converts a models CreditCard into a CreditCard2, turning expiration month and year into Ints
 * with toInt and picking the Flag constant with the same name.
 */
package payment3

import app.mapper2.Mapper
import app.payment.model.CreditCard2
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.models.CreditCard

class CardNetworkClient : Mapper<Any?, Any?> {
    override fun map(input: Any?): Any? {
        // Any input that is not a CreditCard, null included, throws ClassCastException.
        return toEntity(input as CreditCard)
    }

    fun toEntity(input: CreditCard): CreditCard2 {
        return CreditCard2(
            id = input.id,
            name = input.name,
            number = input.number,
            expirationMonth = input.expirationMonth.toInt(),
            expirationYear = input.expirationYear.toInt(),
            cvv = input.cvv,
            flag = Flag.valueOf(input.flag.name)
        )
    }
}
