/*
 * Turns one ticket type and a chosen quantity into display text: a title, a price label, and a
 * quantity label such as "x3".
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.currency.Money
import app.event.ticket.EventTicketType
import java.math.BigDecimal

class EventTicketPriceModel(
    private val entity: EventTicketType,
    private val quantity: Int,
    private val context: Context,
) {

    fun getTitle() = entity.name

    fun getPriceText(): String {
        val price = entity.price ?: Money(0, Money.defaultCurrency())

        return when {
            // A missing price has already been replaced by zero, so it shows the free label.
            // compareTo ignores scale, so 0.00 also counts as zero. A nonzero price shows the base
            // price when fees are shown, otherwise the price with fees, or empty text if that is
            // null.
            price.amount.compareTo(BigDecimal.ZERO) == 0 -> {
                context.getString(StringResources.event_filter_item_free_to_participate)
            }

            entity.showFeesToUser -> price.toString()

            else -> entity.priceWithFees?.toString().orEmpty()
        }
    }

    fun getQuantityText() = "x$quantity"
}
