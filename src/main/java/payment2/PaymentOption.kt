/*
 * Describes one offered payment setup: which methods are enabled, installment and expiry settings,
 * a Money price and per-method minimums. Only recurrence has a default.
 */
package payment2

import br.com.velrerix.domain.model.currency.Money

public data class PaymentOption(
    val id: Int,
    val resourceUri: String,
    val billetChecked: Boolean,
    val billet: Boolean,
    val daysToExpire: Int,
    val creditCard: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
    val inCash: Boolean,
    val price: Money,
    val isRecurrenceEnabled: Boolean = false,
    val showPixWarning: Boolean,
    val minPrices: PaymentMinPrices,
)
