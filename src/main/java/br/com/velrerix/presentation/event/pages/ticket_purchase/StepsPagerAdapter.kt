package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchasePaymentFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseSelectTicketsFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseTicketInfoFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.TicketPurchaseFragment
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep

// Behavior 1: only the current page fragment is resumed
class StepsPagerAdapter(
    private val steps: List<TicketPurchaseStep>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // Page count
    override fun getCount(): Int = steps.size

    // Fragment shown for the page at the given position
    override fun getItem(i: Int): Fragment {
        // Every step gets a fresh fragment on each call, though only the one at position i is
        // returned; the others are discarded. A new instance is created each time the pager asks
        // for a page.
        val fragmentList = steps.map {
            when(it) {
                TicketPurchaseStep.SELECT_TICKETS -> { EventTicketPurchaseSelectTicketsFragment() }
                TicketPurchaseStep.BUYER -> { TicketPurchaseFragment() }
                TicketPurchaseStep.INFO -> { EventTicketPurchaseTicketInfoFragment() }
                TicketPurchaseStep.PAYMENT -> { EventTicketPurchasePaymentFragment() }
            }
        }

        // Indexes a list the same size as steps, so i must be in 0 until getCount(); any other value
        // throws IndexOutOfBoundsException.
        return fragmentList[i]
    }
}
