/*
 * Sends a view_item analytics event built from a product id, a currency and a count of items.
 */
package ecommerce

import analytics.AnalyticsEvent
import android.content.Context

/**
 * Reports to analytics that a product (here an event's tickets) was viewed: its id when known,
 * the currency of its prices and the items shown.
 */
class ProductViewTracker(private val context: Context) {
    fun trackProductView(productId: String?, currency: String, items: List<Any>) {
        AnalyticsEvent().apply {
            // The id is added only when known, so a null productId sends the event without
            // item_id.
            productId?.let { putString("item_id", it) }
            putString("currency", currency)
            // Only the list's size is sent; its contents are not read.
            putInt("items", items.size)
            logEvent(context, "view_item")
        }
    }
}
