/*
 * Feeds a RecyclerView a list whose first row is an add-card header and whose other rows are
 * credit card items. New data arrives through accept, which hands it to replaceItems; that
 * rebuilds the list with the header in front and refreshes every row. Position decides the view
 * type, onCreateViewHolder builds the matching holder, and bindHolder either wires the header's
 * click to the constructor callback or binds a card item to its layout.
 */
package app.ui.creditcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.CreditCardHeaderItemBinding
import app.databinding.PaymentNewCreditCardItemBinding
import app.payment.CreditCardItem
import br.com.velrerix.LayoutIds

class CreditCardAdapter(private val context: Context, private val onAddCreditCardPressed: () -> Unit) :
    RecyclerView.Adapter<CreditCardAdapter.BaseViewHolder>(), ResultCallback<Any?> {
    /**
     * This list is empty until the first replaceItems call, so until then the count is zero and no
     * header is shown.
     */
    private var items: MutableList<Any> = ArrayList<Any>()
    /**
     * The same header placeholder is reused on every replace and is only a marker for row 0.
     */
    private val headerItem: CreditCardItem = CreditCardItem(null)

    override fun accept(data: Any?) {
        replaceItems(data = data as List<Any>)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Index 0 always gets the header layout and every other index gets the card layout, which
        // matches replaceItems putting headerItem first.
        if (position == 0) return LayoutIds.paymentnew_credit_card_header_item
        return LayoutIds.paymentnew_credit_card_item
    }

    fun bindHolder(holder: BaseViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(false, onAddCreditCardPressed)
        } else if (holder is CardViewHolder) {
            // Non-header rows are cast to CreditCardItem, so the data passed in must hold only
            // such items.
            holder.bind(context, items[position] as CreditCardItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == LayoutIds.paymentnew_credit_card_header_item) return HeaderViewHolder.create(parent)
        return CardViewHolder.create(parent)
    }

    /**
     * Clearing first keeps repeated calls from piling up headers; for example, three cards give
     * four rows, with the header at index 0.
     */
    fun replaceItems(data: List<Any>) {
        this.items.clear()
        this.items.add(headerItem)
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
    ) {
        bindHolder(holder = holder, position = position)
    }

    internal class CardViewHolder(private val binding: PaymentNewCreditCardItemBinding) :
        BaseViewHolder(view = binding.root) {
        fun bind(
            context: Context,
            item: CreditCardItem,
        ) {
            binding.setPaymentCreditCard(item)
        }

        companion object {
            fun create(parent: ViewGroup): CardViewHolder {
                // The layout is inflated with attachToRoot false, because RecyclerView attaches
                // the row view itself.
                val binding: PaymentNewCreditCardItemBinding = PaymentNewCreditCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                return CardViewHolder(binding)
            }
        }
    }

    internal class HeaderViewHolder(private val binding: CreditCardHeaderItemBinding) :
        BaseViewHolder(view = binding.getRoot()) {
        fun bind(
            selected: Boolean,
            onAddCreditCardPressed: () -> Unit,
        ) {
            // The listener is set again on each bind and replaces any earlier one on the header's
            // card view.
            binding.card.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onAddCreditCardPressed.invoke()
                }
            })
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val binding: CreditCardHeaderItemBinding = CreditCardHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                return HeaderViewHolder(binding)
            }
        }
    }
}
