/*
 * Immutable ticket-type record that combines Money prices, a DateInterval, a SmallGroup list and
 * purchase-limit settings.
 */
package app.event.ticket

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import app.datetime.DateInterval

/**
 * available, quantity and totalSold are nullable counts, while maxPurchaseQuantity is a plain Int;
 * price and priceWithFees are separate nullable Money values.
 */
data class EventTicketType(
    val id: Int,
    val available: Int?,
    val name: String,
    val price: Money?,
    val quantity: Int?,
    val resourceUri: String,
    val totalSold: Int?,
    val dateInterval: DateInterval?,
    val ixraDor: List<SmallGroup>?,
    val priceWithFees: Money?,
    val showFeesToUser: Boolean,
    val limitedPurchaseMode: TicketTypeLimitedPurchaseMode,
    val maxPurchaseQuantity: Int,
)
