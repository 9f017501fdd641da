/*
 * Shows ticket summary rows in a RecyclerView whose rows are bare TextViews built in code.
 * update() replaces the list and the currency together and redraws every row, so a row never pairs
 * new totals with an old currency.
 */
package summary

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The ticket summary: one line per ticket type, "2 x Name: 100.00 BRL". */
class TicketSummaryAdapter(private val context: Context) : RecyclerView.Adapter<TicketSummaryAdapter.ViewHolder>() {
    private var items: List<TicketSummary> = emptyList()
    private var currency: String? = null

    fun update(items: List<TicketSummary>, currency: String?) {
        this.items = items
        this.currency = currency
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // toPlainString keeps the amount out of exponent notation, so a total stored as 1E+2 shows
        // as 100. A null currency becomes an empty string, which leaves a trailing space after the
        // amount.
        holder.text.text = "${item.quantity} x ${item.name}: ${item.total.toPlainString()} ${currency.orEmpty()}"
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
