/*
 * Checks a Money amount against a minimum that depends on the currency and a fixed maximum of
 * 1000000. It returns an error carrying the amount clamped to the broken limit, or null when the
 * amount fits.
 */
package app.payment.boundaries

import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax
import java.math.BigDecimal

internal open class MoneyBoundaries(
    private val currency: Currency,
) {
    val minimum = computeMinimum()
    private val maximum = BigDecimal("1000000")

    private fun computeMinimum(): BigDecimal {
        // BRL allows amounts down to 0.1; any other currency needs at least 2.0.
        return when (currency) {
            Currency.BRL -> {
                BigDecimal("0.1")
            }
            else -> {
                BigDecimal("2.0")
            }
        }
    }

    fun validate(insertedValue: Money): MoneyInputBoundaryError? {
        // The maximum is checked first, so 2000000 yields a MAX error clamped to 1000000 and the
        // minimum check never runs.
        return checkMaximum(insertedValue) ?: checkMinimum(insertedValue)
    }

    private fun checkMaximum(money: Money): MoneyInputBoundaryError? {
        return if (money.amount > maximum) {
            MoneyInputBoundaryError(money.copy(amount = maximum), MinMax.MAX)
        } else {
            null
        }
    }

    private fun checkMinimum(money: Money): MoneyInputBoundaryError? {
        return if (money.amount < minimum) {
            MoneyInputBoundaryError(money.copy(amount = minimum), MinMax.MIN)
        } else {
            null
        }
    }
}
