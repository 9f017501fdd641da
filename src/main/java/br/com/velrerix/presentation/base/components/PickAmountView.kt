/*
 * Builds its minus, amount and plus views in code. Clicks on minus and plus go through
 * changeAmount, which checks the bounds, updates the text and then reports the new amount to the
 * listener. setAmount and setMaxAmount only store values, so callers set them before the user
 * taps.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The row in which a ticket type's amount is picked (event_ticket_type_item): a minus button, the
 * amount and a plus button. The amount stays between 0 and the maximum (-1: no maximum).
 */
class PickAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var amount = 0
    private var maxAmount = -1
    private var onAmountChange: ((Int) -> Unit)? = null

    private val minusButton = TextView(context).apply { text = "-"; gravity = Gravity.CENTER }
    private val amountText = TextView(context).apply { text = "0"; gravity = Gravity.CENTER }
    private val plusButton = TextView(context).apply { text = "+"; gravity = Gravity.CENTER }

    init {
        orientation = HORIZONTAL
        addView(minusButton)
        addView(amountText)
        addView(plusButton)
        minusButton.setOnClickListener { changeAmount(amount - 1) }
        plusButton.setOnClickListener { changeAmount(amount + 1) }
    }

    /**
     * Neither checks bounds nor calls the listener, so a value outside 0..max is shown as given.
     */
    fun setAmount(amount: Int) {
        this.amount = amount
        amountText.text = amount.toString()
    }

    /**
     * Lowering the maximum does not clamp an amount already shown.
     */
    fun setMaxAmount(maxAmount: Int) {
        this.maxAmount = maxAmount
    }

    fun setOnAmountChange(onAmountChange: (Int) -> Unit) {
        this.onAmountChange = onAmountChange
    }

    private fun changeAmount(newAmount: Int) {
        // With a maximum of 3 and an amount of 3, plus asks for 4 and is ignored. With -1 only the
        // lower bound of 0 applies.
        if (newAmount < 0 || (maxAmount >= 0 && newAmount > maxAmount)) return
        setAmount(newAmount)
        onAmountChange?.invoke(newAmount)
    }
}
