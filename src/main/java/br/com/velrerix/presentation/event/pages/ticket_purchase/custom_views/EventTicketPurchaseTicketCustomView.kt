package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The form of one ticket on the ticket-info step (event_ticket_type_info_item).
 */
class EventTicketPurchaseTicketCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
