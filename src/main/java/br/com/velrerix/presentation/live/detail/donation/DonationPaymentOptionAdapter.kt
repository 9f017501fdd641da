/*
 * Shows donation payment options as tappable buttons in a RecyclerView. The ListAdapter diffs each
 * submitted list with DonationPaymentOptionDiffCallback. onCreateViewHolder inflates a row through
 * PaymentOptionViewHolder.create, and onBindViewHolder passes the work to bindItem, which hands
 * the item and the click callback to the holder. One constructor callback is shared by every row
 * and receives the option whose button was tapped.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveDetailDonationTypeItemBinding
import donation2.DonationPaymentOptionUI

class DonationPaymentOptionAdapter(
    private val onClickListener: (donationPaymentOptionUI: DonationPaymentOptionUI) -> Unit,
) : ListAdapter<DonationPaymentOptionUI, DonationPaymentOptionAdapter.PaymentOptionViewHolder>(
    DonationPaymentOptionDiffCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = PaymentOptionViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: PaymentOptionViewHolder,
        position: Int,
    ) = bindItem(holder, position)

    fun bindItem(holder: PaymentOptionViewHolder, position: Int) {
        // getItem reads from the list last given to submitList, so position must fall inside that
        // current list.
        holder.bind(getItem(position), onClickListener)
    }

    class PaymentOptionViewHolder(val binding: LiveDetailDonationTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            donationPaymentOptionUI: DonationPaymentOptionUI,
            onClickListener: (donationPaymentOptionUI: DonationPaymentOptionUI) -> Unit,
        ) {
            binding.apply {
                mtbDonationType.text = donationPaymentOptionUI.title
                // The lambda captures this item, so when a recycled holder is rebound to another
                // option the listener is replaced and a tap reports the new option.
                mtbDonationType.setOnClickListener { onClickListener(donationPaymentOptionUI) }
                // Applies pending binding changes to the views now instead of waiting for the next
                // frame.
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): PaymentOptionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                val binding = LiveDetailDonationTypeItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                return PaymentOptionViewHolder(binding)
            }
        }
    }
}
