/*
 * Shows events from the activity-scoped EventHighlightedViewModel in a horizontal list and
 * switches between the progress, empty and header views by load status. onCreateView inflates the
 * binding, then onViewCreated builds the adapter and starts observing viewModel.state, so
 * renderState only runs once both the binding and the adapter exist. Each successful page is
 * narrowed to EventDetailsEntity items wrapped as EventHighlight, and clicks go back to the view
 * model as detail navigation requests.
 */
package app.ui.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.event.adapters.EventListAdapter
import br.com.velrerix.presentation.event.adapters.EventListHost
import br.com.velrerix.presentation.event.model.EventHighlight
import br.com.velrerix.presentation.model.Status
import app.databinding.EventHighlightedFragmentBinding
import ixvovel.DownloadListHost
import app.model.Response2 as Response
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import c9.PagedList
import app.event.ticket.EventDetailsEntity

class EventListFragment2 : Fragment(), EventListHost, DownloadListHost {
    /**
     * activityViewModel shares one instance with the host activity and its other fragments, so
     * navigation requests posted here reach observers at the activity level.
     */
    val viewModel: EventHighlightedViewModel by activityViewModel()
    lateinit var binding: EventHighlightedFragmentBinding
    var adapter: EventListAdapter? = null

    private fun observeState() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // renderState never touches a binding from an old view.
        viewModel.state.observe(viewLifecycleOwner, Observer(::renderState))
    }

    private fun renderState(state: Response<*>) {
        when (state.status) {
            Status.LOADING -> {
                binding.includedHeader.root.hide()
                binding.includedEmpty.root.hide()
                binding.includedProgress.root.show()
            }

            Status.ERROR -> {
                binding.includedProgress.root.hide()
                binding.includedEmpty.root.show()
            }

            Status.SUCCESS -> {
                binding.includedProgress.root.hide()
                // Data that is not a PagedList, null items and elements of other types all drop
                // out; for example, a page holding three entities and one other object yields
                // three highlights.
                showEvents((state.data as? PagedList<*>)?.items?.filterIsInstance<EventDetailsEntity>()?.map { EventHighlight(it, this) } ?: listOf())
            }

            Status.EMPTY_RESPONSE -> {
                binding.includedProgress.root.hide()
                binding.includedHeader.root.show()
                binding.root.hide()

                // Clearing the adapter keeps rows from an earlier result from staying visible.
                adapter?.update(listOf())
            }

            // IDLE leaves every view as it is.
            Status.IDLE -> Unit
        }
    }

    private fun setupRecycler() {
        adapter = EventListAdapter(requireContext(), this)

        binding.highlightList.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@EventListFragment2.adapter
        }
    }

    override fun fragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    override fun getEventHost(): DownloadListHost {
        // The fragment also acts as the download host that the adapter asks for.
        return this
    }

    override fun onEventClicked(event: EventDetailsEntity) {
        viewModel.showEventDetail(event)
    }

    fun showEvents(events: List<EventHighlight>) {
        binding.includedProgress.root.hide()
        adapter?.update(events)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EventHighlightedFragmentBinding.inflate(inflater).apply {
            // Lets the layout's LiveData bindings follow the view lifecycle and gives the layout
            // access to the view model.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EventListFragment2.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()

        observeState()
    }
}
