package app.checkout.ui

import androidx.compose.runtime.c3_2
import androidx.compose.runtime.snapshots.u_2

/**
 * Immutable screen state for the checkout list. The offset and total count default to 0, so an
 * empty list with no pages is the starting state.
 */
data class CheckoutUI(
    /**
     * Collection containing the checkouts.
     */
    val checkouts: List<*> = emptyList<Any>(),

    /**
     * Collection containing the selected checkouts.
     */
    val selectedCheckouts: u_2<*> = c3_2.h(),

    /**
     * Collection containing payment cards.
     */
    val cardsUI: List<*> = emptyList<Any>(),

    /**
     * The checkout pagination offset.
     */
    val checkoutListOffset: Int = 0,

    /**
     * The total number of checkouts.
     */
    val checkoutsTotalCount: Int = 0,
)
