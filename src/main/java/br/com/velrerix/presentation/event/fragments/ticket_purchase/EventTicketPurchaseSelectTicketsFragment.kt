/*
 * Shows the ticket-selection step of a purchase flow, using the activity-scoped
 * EventTicketPurchaseViewModel that other screens of the activity share. Creating the view binds
 * the layout to the view model. Once the view exists, the ticket RecyclerView gets a
 * TicketListAdapter that reports back to the view model, and each list emitted by ticketsLiveData
 * is mapped and handed to a TicketSummaryAdapter.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.EventTicketPurchaseSelectTicketsBinding

import br.com.velrerix.presentation.event.adapters.TicketListAdapter
import summary.TicketSummaryAdapter
import mapper.TicketPurchaseMapper
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventTicketPurchaseSelectTicketsFragment : Fragment() {
    private lateinit var binding: EventTicketPurchaseSelectTicketsBinding

    private val viewModel by activityViewModel<EventTicketPurchaseViewModel>()


    /**
     * Created on the first non-null ticket list and reused for every later update.
     */
    private var ticketAdapter: TicketSummaryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventTicketPurchaseSelectTicketsBinding.inflate(inflater)
        // Uses the view lifecycle, so data binding stops updating once the view is destroyed even
        // if the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    private fun bindTickets(list: List<EventTicketPurchaseModel>?) {
        if (list == null) return
        if (ticketAdapter == null) ticketAdapter = TicketSummaryAdapter(requireContext())

        val ticketsMapped = TicketPurchaseMapper().map(list)
        // The currency name comes from the first ticket only. An empty list, or a first ticket
        // with no price or currency, passes null.
        ticketAdapter?.update(ticketsMapped, list.firstOrNull()?.entity?.price?.currency?.name)
    }

    private fun setupRecyclerView() {
        val adapter = TicketListAdapter(viewModel::notifyTicketListObserver)
        binding.ticketsList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.ticketsList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeTickets()
    }

    private fun observeTickets() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again
        // when the view is recreated. LiveData then delivers the current list again.
        viewModel.ticketsLiveData.observe(viewLifecycleOwner) { tickets ->
            bindTickets(tickets)
        }
    }
}
