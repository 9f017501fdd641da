/*
 * Converts a CreditCard2 back into a models CreditCard, joining month and year as slash-separated
 * text and matching the CreditCardFlag constant by name.
 */
package payment3

import app.mapper2.Mapper
import app.payment.model.CreditCard2
import br.com.velrerix.models.CreditCard
import br.com.velrerix.models.CreditCardFlag

class EntityToCreditCardMapper : Mapper<Any?, Any?> {
    override fun map(input: Any?): Any? {
        return toCreditCard(input as CreditCard2)
    }

    fun toCreditCard(input: CreditCard2): CreditCard {
        // Month 3 and year 27 give "03/27"; %02d only pads, so year 2027 gives "03/2027".
        return CreditCard(
            input.number,
            String.format("%02d/%02d", input.expirationMonth, input.expirationYear),
            input.cvv,
            input.name,
            CreditCardFlag.valueOf(input.flag.name)
        )
    }
}
