/*
 * Gives the ViewShaper base a ticket-shaped outline. Every getShaper call returns a new
 * TicketPathShaper, whose path has rounded corners and side notches.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.content.Context
import android.util.AttributeSet
import br.com.velrerix.presentation.base.viewshaper.ViewShaper
import shaper.PathShaper

class CustomTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewShaper(context, attrs, defStyleAttr) {

    override fun getShaper(): PathShaper {
        return TicketPathShaper()
    }
}
