/*
 * Pairs the clamped Money with the limit the input broke, MIN or MAX.
 */
package app.payment.boundaries

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax

data class MoneyInputBoundaryError(
    val money: Money,
    val minMax: MinMax,
)
