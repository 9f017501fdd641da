/*
 * Shows a dialog with a transparent background whose ViewPager2 pages through the tickets of one
 * EventTransactionListModel, with one EventTicketFragment per ticket. The model is only reachable
 * through the arguments that create sets, so the dialog must be built through create for the pager
 * to have data.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import app.databinding.EventTicketDetailViewPagerBinding

/**
 * The model lives in the arguments, so the dialog the system recreates shows the same tickets.
 */
class EventTicketDialogFragment : DialogFragment() {

    /**
     * Each access reads the bundle again instead of caching the model, so the adapter always sees
     * the model stored in the current arguments.
     */
    private val model: EventTransactionListModel?
        get() = arguments?.getSerializable(EVENT_TICKET_MODEL) as EventTransactionListModel?

    private lateinit var binding: EventTicketDetailViewPagerBinding

    private fun setupAdapter() {
        binding.pager.adapter = TicketPagerAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTicketDetailViewPagerBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Clears the window background so that only the inflated layout's own drawing shows around
        // the pager.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupAdapter()
        return binding.root
    }

    inner class TicketPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Each ticket in the model's list becomes one page. For example, three tickets give
         * positions 0 to 2, and each position is passed to newInstance.
         */
        override fun getItemCount(): Int = model?.getTicketList()?.value!!.size

        override fun createFragment(position: Int): Fragment =
            EventTicketFragment.newInstance(model!!, position)
    }

    companion object {
        private const val EVENT_TICKET_MODEL = "EVENT_TICKET_MODEL"

        /**
         * Stores the model in the arguments before the dialog is shown, which the model getter and
         * the pager both depend on.
         */
        fun create(model: EventTransactionListModel): DialogFragment {
            return EventTicketDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(EVENT_TICKET_MODEL, model) }
            }
        }
    }
}
