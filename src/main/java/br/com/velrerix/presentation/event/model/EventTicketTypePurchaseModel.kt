/*
 * Adds a purchase quantity, held in LiveData starting at 0, to a ticket type model and derives
 * package, discount and limit figures from it. The quantity is written only through setQuantity
 * and is read by those figures. A missing price counts as 0.0, and a missing fee price falls back
 * to the plain price.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import app.datetime.Record
import app.event.ticket.EventTicketType
import kotlin.math.ceil

class EventTicketTypePurchaseModel(
    entity: EventTicketType,
    limitDate: Record?,
    private val limited: Boolean,
    private val purchasable: Boolean,
) : EventTicketTypeModel(
    entity,
    limitDate,
) {

    constructor(eventTicketTypeModel: EventTicketTypeModel, limited: Boolean, purchasable: Boolean) :
        this(eventTicketTypeModel.entity, eventTicketTypeModel.limitDate, limited, purchasable)

    private val mutableQuantity = MutableLiveData(0)
    private val quantity: LiveData<Int> = this.mutableQuantity

    val quantityData
        get() = quantity

    fun isPurchasable() = purchasable

    fun setQuantity(quantity: Int) {
        this.mutableQuantity.value = quantity
    }

    /**
     * Rounds up. With 5 tickets and maxPurchaseQuantity 2, 5 / 2.0 = 2.5 gives 3 packages.
     */
    fun getPackageCount(): Int =
        ceil((quantity.value ?: 0).toDouble() / entity.maxPurchaseQuantity).toInt()

    fun getPriceValue() = entity.price?.amount?.toDouble() ?: 0.0

    fun getDiscountedPriceValue(): Double {
        return entity.priceWithFees?.amount?.toDouble() ?: getPriceValue()
    }

    fun getTotalDiscount(): Double {
        if (entity.showFeesToUser) {
            // This is the per-ticket difference times the quantity. A fee price of 12.0, a base
            // price of 10.0 and 3 tickets give 6.0.
            val discount = getDiscountedPriceValue().minus(getPriceValue())

            return discount.times(mutableQuantity.value ?: 0)
        }

        return 0.0
    }

    fun isLimitExceeded(): Boolean {
        // Only the per-CPF mode caps the quantity; every other mode reports no excess.
        if (entity.limitedPurchaseMode == TicketTypeLimitedPurchaseMode.PER_CPF) {
            return (mutableQuantity.value ?: 0) > entity.maxPurchaseQuantity
        }

        return false
    }
}
