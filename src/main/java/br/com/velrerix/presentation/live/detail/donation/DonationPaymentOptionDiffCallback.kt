/*
 * Tells the ListAdapter how to diff payment options: the same id means the same row, and the row
 * is redrawn when equals reports a change.
 */
package br.com.velrerix.presentation.live.detail.donation

import androidx.recyclerview.widget.DiffUtil
import donation2.DonationPaymentOptionUI

class DonationPaymentOptionDiffCallback : DiffUtil.ItemCallback<DonationPaymentOptionUI>() {
    override fun areItemsTheSame(
        oldItem: DonationPaymentOptionUI,
        newItem: DonationPaymentOptionUI,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DonationPaymentOptionUI,
        newItem: DonationPaymentOptionUI,
    ): Boolean {
        return oldItem == newItem
    }
}
