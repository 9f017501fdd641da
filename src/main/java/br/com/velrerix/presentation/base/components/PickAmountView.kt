package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row in which a ticket type's amount is picked (event_ticket_type_item).
 */
class PickAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
