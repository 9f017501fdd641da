/*
 * Holds static binding methods for the donation payment options screen. They enable a text input,
 * show or hide the card fields from the chosen payment type and recurrence, and label the chosen
 * payment method. Each method only writes to the view it gets and keeps no state between calls.
 */
package br.com.velrerix.presentation.donation.options

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.donation.PaymentTypeUI
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding adapters of the donation payment options screen.
 */
object DonationBindingAdapters {

    @JvmStatic
    fun setInputLayoutEnabled(layout: TextInputLayout, enabled: Boolean) {
        layout.isEnabled = enabled
    }

    /**
     * The card group shows, with the given visibility, for a card payment and for a monthly
     * donation (charged to a card); otherwise it is gone.
     */
    @JvmStatic
    fun setCardGroup(group: Group, visibility: Int, type: PaymentTypeUI?, period: RecurrencePeriod?) {
        // Example: BILLET with a MONTHLY period still shows the group with the given visibility; a
        // null type with any other period, or no period, makes it GONE.
        group.visibility =
            if (type == PaymentTypeUI.CREDIT_CARD || period == RecurrencePeriod.MONTHLY) visibility else View.GONE
    }

    /**
     * Names the chosen payment method; empty while none is chosen.
     */
    @JvmStatic
    fun setPaymentTypeLabel(view: TextView, type: PaymentTypeUI?) {
        when (type) {
            PaymentTypeUI.BILLET -> view.setText(StringResources.donation_type_billet_method)
            PaymentTypeUI.CREDIT_CARD -> view.setText(StringResources.donation_type_credit_card_method)
            // A null type clears the label, so a reused view does not keep the previous method's
            // text.
            null -> view.text = ""
        }
    }
}
