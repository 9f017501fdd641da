/*
 * Holds one checkout line for analytics and copies it into a Bundle under fixed item keys; the
 * line total is computed separately and is not put into that bundle.
 */
package analytics

import android.os.Bundle

data class AnalyticsCheckoutItem (
    val id: Int, // Obrigatório
    val name: String, // Obrigatório
    val brand: String = "examplebrand", // Opcional
    val category: String = "event_ticket", // Opcional
    val price: Double, // Obrigatório
    val quantity: Int, // Obrigatório
    val variant: String = "regular", // Opcional
) {
    fun toBundle() : Bundle {
        return Bundle().apply {
            // The numeric id is stored as a String under item_id, e.g. 42 becomes "42".
            putString("item_id", this@AnalyticsCheckoutItem.id.toString())
            putString("item_name", this@AnalyticsCheckoutItem.name)
            putString("item_brand", this@AnalyticsCheckoutItem.brand)
            putString("item_category", this@AnalyticsCheckoutItem.category)
            putDouble("price", this@AnalyticsCheckoutItem.price)
            putInt("quantity", this@AnalyticsCheckoutItem.quantity)
            putString("item_variant", this@AnalyticsCheckoutItem.variant)
        }
    }

    /**
     * Unit price times quantity, e.g. 25.0 × 3 = 75.0.
     */
    fun getTotalPrice() = this.price * this.quantity
}
