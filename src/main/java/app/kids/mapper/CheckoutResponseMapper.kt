/*
 * Reduces a network CheckoutResponse to a CheckoutResult that keeps only the response code; map
 * casts its untyped input before delegating.
 */
package app.kids.mapper

import app.kids.entity.CheckoutResult
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.CheckoutResponse

class CheckoutResponseMapper : Mapper<Any?, CheckoutResult> {
    override fun map(input: Any?): CheckoutResult {
        return toCheckoutResult(input as CheckoutResponse)
    }

    fun toCheckoutResult(input: CheckoutResponse): CheckoutResult = input.run {
        CheckoutResult(
            code = code
        )
    }
}
