/*
 * Works out how a ticket type is shown in the purchase list: its sale state, labels, price,
 * opacity and colors. getDateAvailability compares the current clock with the ticket's own date
 * interval or, when there is none, with the optional limitDate. getAvailabilityState and
 * getDateDescription pair that state with a text and a sold-out flag. The alpha and color getters
 * rebuild the availability state on each call, so every call reads the clock and resources again,
 * and results can change across a sale boundary.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.velrerix.ColorResources
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import app.datetime.Record
import app.event.ticket.EventTicketType
import java.util.Date

open class EventTicketTypeModel(
    val entity: EventTicketType,
    val limitDate: Record?
) {
    /**
     * Pairs a date state with its display text and a sold-out flag; the getters below combine the
     * two.
     */
    data class EventTicketTypeAvailability(
        val dateAvailability: EventTicketTypeDateAvailability,
        val text: String,
        val soldOut: Boolean = false
    ) {
        /**
         * True in the open or undated states when not sold out; getAlpha and both text color
         * getters depend on it.
         */
        val isAvailableForPurchase: Boolean
            get() = (dateAvailability == EventTicketTypeDateAvailability.BETWEEN_START_END ||
                    dateAvailability == EventTicketTypeDateAvailability.UNKNOWN ||
                    dateAvailability == EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE) && !soldOut

        val isClosed: Boolean
            get() = dateAvailability == EventTicketTypeDateAvailability.AFTER_LIMIT_DATE ||
                    dateAvailability == EventTicketTypeDateAvailability.AFTER_END_DATE

        val isUpcoming: Boolean
            get() = dateAvailability == EventTicketTypeDateAvailability.BEFORE_START_DATE

        /**
         * Counts as sold out in the same three states that count as open, because only the closed
         * and upcoming states are excluded.
         */
        val isSoldOutNow: Boolean
            get() = soldOut && !isClosed && !isUpcoming
    }

    /**
     * The start and end states come from the ticket's interval, the limit states from limitDate,
     * and UNKNOWN when neither is set.
     */
    enum class EventTicketTypeDateAvailability {
        BEFORE_START_DATE,
        BEFORE_LIMIT_DATE,
        BETWEEN_START_END,
        AFTER_END_DATE,
        AFTER_LIMIT_DATE,
        UNKNOWN
    }

    /**
     * Chooses text by remaining count. Null means unlimited and stays purchasable. A count of 0
     * marks every date state sold out, with empty text only when dates are unknown. Any other
     * value is formatted into the text. For example, available = 0 with now inside the interval
     * gives BETWEEN_START_END with soldOut = true, so isAvailableForPurchase is false.
     */
    fun getAvailabilityState(context: Context): EventTicketTypeAvailability {
        val availability = getDateAvailability()
        return when (entity.available) {
            null -> {
                EventTicketTypeAvailability(
                    availability,
                    context.applicationContext.resources
                        .getString(
                            StringResources.event_ticket_purchase_select_item_description_unlimited
                        )
                )
            }
            0 -> {
                val descriptionSoldOut =
                    context.applicationContext.resources
                        .getString(StringResources.event_ticket_purchase_select_item_description_sold_out)
                when (availability) {
                    EventTicketTypeDateAvailability.BEFORE_START_DATE ->
                        EventTicketTypeAvailability(availability, descriptionSoldOut, soldOut = true)
                    EventTicketTypeDateAvailability.AFTER_END_DATE ->
                        EventTicketTypeAvailability(availability, descriptionSoldOut, soldOut = true)
                    EventTicketTypeDateAvailability.BETWEEN_START_END ->
                        EventTicketTypeAvailability(availability, descriptionSoldOut, soldOut = true)
                    EventTicketTypeDateAvailability.UNKNOWN ->
                        EventTicketTypeAvailability(availability, "", soldOut = true)
                    EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE ->
                        EventTicketTypeAvailability(availability, descriptionSoldOut, soldOut = true)
                    EventTicketTypeDateAvailability.AFTER_LIMIT_DATE ->
                        EventTicketTypeAvailability(availability, descriptionSoldOut, soldOut = true)
                }
            }
            else -> {
                EventTicketTypeAvailability(
                    availability,
                    context.applicationContext.resources.getString(
                        StringResources.event_ticket_purchase_select_item_description_alt,
                        entity.available
                    )
                )
            }
        }
    }

    /**
     * Returns empty text for unlimited purchases and otherwise formats maxPurchaseQuantity into
     * the per-user or per-CPF limit message.
     */
    fun getPurchaseLimitText(context: Context): String {
        return when (entity.limitedPurchaseMode) {
            TicketTypeLimitedPurchaseMode.UNLIMITED -> {
                ""
            }
            TicketTypeLimitedPurchaseMode.PER_USER -> {
                context.getString(
                    StringResources
                        .event_ticket_purchase_select_item_description_limited_per_user,
                    entity.maxPurchaseQuantity
                )
            }
            TicketTypeLimitedPurchaseMode.PER_CPF -> {
                context.getString(
                    StringResources
                        .event_ticket_purchase_select_item_description_limited_per_cpf,
                    entity.maxPurchaseQuantity
                )
            }
        }
    }

    fun getSurfaceColor(context: Context): Int {
        return ContextCompat.getColor(context, ColorResources.surface)
    }

    /**
     * A zero amount in either price field wins and shows the free label. Otherwise, showFeesToUser
     * selects the plain price; when it is false, the price with fees is used, falling back to the
     * plain price and then to an empty string.
     */
    fun getPriceText(context: Context): String {
        return if (entity.priceWithFees?.isZero == true || entity.price?.isZero == true) {
            context.getString(StringResources.event_filter_item_free_to_participate)
        } else {
            if (entity.showFeesToUser) {
                entity.price?.toString() ?: ""
            } else {
                entity.priceWithFees?.toString() ?: entity.price?.toString() ?: ""
            }
        }
    }

    /**
     * Full opacity only when purchasable; for example, a sold-out or closed ticket draws at 0.5.
     */
    fun getAlpha(context: Context): Float {
        return if (getAvailabilityState(context).isAvailableForPurchase) 1.0f else 0.5f
    }

    /**
     * Builds the date line: the start date before sales open, the end date while open or once
     * closed, and limitDate for the two limit states, all in the same date pattern. With no dates,
     * the text is empty.
     */
    fun getDateDescription(context: Context): EventTicketTypeAvailability {
        val availability = getDateAvailability()
        return when (availability) {
            EventTicketTypeDateAvailability.BEFORE_START_DATE -> {
                EventTicketTypeAvailability(
                    availability,
                    context.applicationContext.resources.getString(
                        StringResources.event_ticket_purchase_select_item_description_start,
                        entity.dateInterval?.startDate?.format("dd/MM/yyy '\u00e0s' HH:mm'h'")
                    ),
                    soldOut = true
                )
            }
            EventTicketTypeDateAvailability.AFTER_END_DATE -> {
                EventTicketTypeAvailability(
                    availability,
                    context.applicationContext.resources.getString(
                        StringResources.event_ticket_purchase_select_item_description_closed,
                        entity.dateInterval?.endDate?.format("dd/MM/yyy '\u00e0s' HH:mm'h'")
                    ),
                    soldOut = true
                )
            }
            EventTicketTypeDateAvailability.BETWEEN_START_END -> {
                EventTicketTypeAvailability(
                    availability,
                    context.applicationContext.resources.getString(
                        StringResources.event_ticket_purchase_select_item_description_subscriptions_until,
                        entity.dateInterval?.endDate?.format("dd/MM/yyy '\u00e0s' HH:mm'h'")
                    ),
                    soldOut = true
                )
            }
            EventTicketTypeDateAvailability.UNKNOWN -> {
                EventTicketTypeAvailability(availability, "", soldOut = true)
            }
            EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE -> {
                EventTicketTypeAvailability(
                    availability,
                    context.applicationContext.resources.getString(
                        StringResources.event_ticket_purchase_select_item_description_subscriptions_until,
                        limitDate?.format("dd/MM/yyy '\u00e0s' HH:mm'h'")
                    ),
                    soldOut = true
                )
            }
            EventTicketTypeDateAvailability.AFTER_LIMIT_DATE -> {
                EventTicketTypeAvailability(
                    availability,
                    context.applicationContext.resources.getString(
                        StringResources.event_ticket_purchase_select_item_description_closed,
                        limitDate?.format("dd/MM/yyy '\u00e0s' HH:mm'h'")
                    ),
                    soldOut = true
                )
            }
        }
    }

    /**
     * The ticket's interval takes priority over limitDate, and both interval bounds count as open.
     * For example, with start 1000 and end 2000, now = 1000 or 2000 gives BETWEEN_START_END, 999
     * gives BEFORE_START_DATE and 2001 gives AFTER_END_DATE. At exactly limitDate the state is
     * already AFTER_LIMIT_DATE, since Date.before is strict.
     */
    fun getDateAvailability(): EventTicketTypeDateAvailability {
        val now = Date()
        return when {
            entity.dateInterval != null -> {
                when {
                    // The !! rests on the null check just above; entity.dateInterval is read again
                    // at each use.
                    now.time < entity.dateInterval!!.startDate.getTimestamp() ->
                        EventTicketTypeDateAvailability.BEFORE_START_DATE
                    now.time > entity.dateInterval!!.endDate.getTimestamp() ->
                        EventTicketTypeDateAvailability.AFTER_END_DATE
                    else ->
                        EventTicketTypeDateAvailability.BETWEEN_START_END
                }
            }
            limitDate != null -> {
                if (now.before(Date(limitDate.getTimestamp()))) {
                    EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE
                } else {
                    EventTicketTypeDateAvailability.AFTER_LIMIT_DATE
                }
            }
            else -> EventTicketTypeDateAvailability.UNKNOWN
        }
    }

    /**
     * Purchasable tickets use the surface text colors and others the background ones, here and in
     * getTextColor below.
     */
    fun getPrimaryTextColor(context: Context): Int =
        if (getAvailabilityState(context).isAvailableForPurchase) {
            ContextCompat.getColor(context, ColorResources.on_surface)
        } else {
            ContextCompat.getColor(context, ColorResources.on_background)
        }

    fun getTextColor(context: Context): Int =
        if (getAvailabilityState(context).isAvailableForPurchase) {
            ContextCompat.getColor(context, ColorResources.on_surface_variant)
        } else {
            ContextCompat.getColor(context, ColorResources.on_background_secondary)
        }

    val typeName: String
        get() = entity.name

    /**
     * Per-user mode caps purchases at maxPurchaseQuantity; the unlimited and per-CPF modes use the
     * remaining count instead, which may be null.
     */
    val purchaseLimit: Int?
        get() = if (entity.limitedPurchaseMode == TicketTypeLimitedPurchaseMode.PER_USER) {
            entity.maxPurchaseQuantity
        } else entity.available
}
