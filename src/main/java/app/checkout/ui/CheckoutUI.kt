package app.checkout.ui

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI

/**
 * Immutable screen state for the checkout list. The offset and total count default to 0, so an
 * empty list with no pages is the starting state.
 */
data class CheckoutUI(
    /**
     * Collection containing the checkouts.
     */
    val checkouts: List<KidCheckout> = emptyList(),

    /**
     * Collection containing the selected checkouts.
     */
    val selectedCheckouts: SnapshotStateMap<Long?, Boolean> = mutableStateMapOf(),

    /**
     * Collection containing payment cards.
     */
    val cardsUI: List<KidCardUI> = emptyList(),

    /**
     * The checkout pagination offset.
     */
    val checkoutListOffset: Int = 0,

    /**
     * The total number of checkouts.
     */
    val checkoutsTotalCount: Int = 0,
)
