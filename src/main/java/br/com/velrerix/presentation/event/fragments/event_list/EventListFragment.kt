/*
 * Shows a list of events above a horizontal strip of active filters, both driven by the
 * activity-scoped EventListFragmentViewModel. onViewCreated creates both adapters before it starts
 * observing, so the first state emission already has a list to fill. Each state emission refreshes
 * the strip's visibility and routes the response to the list adapter by its status. Filters come
 * back as an activity result and go through applyFilters, which updates the strip and asks the
 * view model to fetch. The fragment also acts as the list adapter's host, so a tapped event is
 * forwarded to the view model.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventListFragmentBinding
import app.event.ticket.EventDetailsEntity
import app.model.Response2
import app.ui.statusbar.StatusBarFragment
import br.com.velrerix.LayoutIds
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.event.adapters.EventFilterAdapter
import br.com.velrerix.presentation.event.adapters.EventFragmentHost
import br.com.velrerix.presentation.event.adapters.EventListAdapter3
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.model.Status
import c9.hasNextPage
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ixvovel.DownloadListHost

class EventListFragment : StatusBarFragment(), EventFragmentHost, DownloadListHost {
    private lateinit var binding: EventListFragmentBinding

    private val viewModel: EventListFragmentViewModel by activityViewModel()

    /**
     * Nullable until setup runs; the ?. calls below do nothing before then.
     */
    private var filterAdapter: EventFilterAdapter? = null
    private var adapter: EventListAdapter3? = null

    /**
     * Uses the activity's manager rather than the child manager, so anything shown through the
     * host belongs to the activity.
     */
    override fun fragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    override fun provideDownloadListHost(): DownloadListHost = this

    override fun dispatchEvent(event: EventDetailsEntity) {
        viewModel.openEventDetail(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventListFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EventListFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup must come before the observers, which use both adapters and the bindings.
        setupRecyclerView()
        setupFilterList()
        observeTitle()
        observeState()
    }

    private fun observeTitle() {
        viewModel.typeLiveData.observe(viewLifecycleOwner) { type ->
            type?.let { binding.emptyText.text = getString(type.titleResource) }
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateFilterVisibility(viewModel.getFilters())

            when (state.status) {
                Status.LOADING -> binding.eventRecyclerView.showLoading()

                // On error only the spinner goes away, and the list keeps what it last showed.
                Status.ERROR -> binding.eventRecyclerView.hideLoading()

                Status.SUCCESS -> {
                    binding.eventRecyclerView.hideLoading()
                    submitState(state)
                }

                Status.EMPTY_RESPONSE -> {
                    binding.eventRecyclerView.hideLoading()
                    // The adapter gets a fresh empty response instead of the state object itself.
                    adapter?.onResponse(Response2.empty<Any>())
                }

                // Idle leaves the view untouched.
                Status.IDLE -> Unit
            }
        }
    }

    /**
     * For example, zero filters hides the strip, and one or more shows it.
     */
    fun updateFilterVisibility(filters: List<EventFilter>) {
        when {
            filters.isEmpty() -> binding.eventList.hide()
            else -> binding.eventList.show()
        }
    }

    private fun setupFilterList() {
        filterAdapter = EventFilterAdapter(
            lifecycleOwner = viewLifecycleOwner,
            onRemoveEventFilter = viewModel::removeFilter
        )

        binding.eventList.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
            // A limit of 0 keeps filter item views out of the shared pool, so each one is inflated
            // again.
            recycledViewPool.setMaxRecycledViews(LayoutIds.event_list_filter_item, 0)
        }
    }

    private fun setupRecyclerView() {
        adapter = EventListAdapter3(
            context = requireContext(),
            listener = this
        )

        binding.eventRecyclerView.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@EventListFragment.adapter
        }
    }

    private fun submitState(state: Response2<*>) {
        adapter?.onResponse(state)
    }

    fun resetFilters() {
        // Requests a further page only when the current selection reports one; otherwise nothing
        // happens.
        if (viewModel.selectedData.value?.hasNextPage() == true) {
            adapter?.showLoadingMore()
            viewModel.loadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code only reach super.
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val parcelables = data?.getParcelableArrayExtra(F_LIST)
                    if (parcelables != null) {
                        // Entries that are not EventFilter are dropped before the filters are
                        // applied.
                        applyFilters(parcelables.filterIsInstance<EventFilter>())
                    } else if (viewModel.state.value == null) {
                        applyFilters(emptyList())
                    }
                }
                else -> if (viewModel.state.value == null) activity?.onBackPressed()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun applyFilters(filters: List<EventFilter>) {
        filterAdapter?.setItems(filters)
        viewModel.fetchData(filters)
    }

    companion object {
        /**
         * Intent extra key under which the filter screen returns its selected filters.
         */
        private const val F_LIST = "br.com.velrerix.filter_fields"
    }
}
