/*
 * A fragment that shows the events list as a vertical, paged RecyclerView, with a dropdown for
 * picking a month from the current year or the next. onViewCreated runs setup in a fixed order:
 * toolbar, list, dropdown, navigation observer, then the first fetch. The activity-scoped view
 * model holds the selected month, which both drives the dropdown text and anchors scroll sync. The
 * list treats each visible position as one month after that selected month, and the endless scroll
 * listener requests further pages through the view model.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.presentation.event.adapters.EventCalendarAdapter
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import app.presentation.widgets2.EndlessScrollListener
import app.presentation.calendar.NavigationEvent
import app.databinding.EventCalendarFragmentBinding
import app.recyclerview.decoration.GridLastRowSpacing
import app.event.ticket.EventDetailsEntity
import java.text.DateFormatSymbols
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import c9.hasNextPage
import app.search.state.UiState
import app.ui.statusbar.StatusBarFragment

/**
 * isInitialized only decides whether the toolbar shows the up arrow; createInstance keeps the
 * default false.
 */
class SyvoNixDiaryFragment(
    private val isInitialized: Boolean = false,
) : StatusBarFragment(), SyvoNixActivity.HomeNavigationFragment {

    companion object {
        fun createInstance() = SyvoNixDiaryFragment()
    }

    /**
     * Scoped to the host activity, so its month and pagination state outlive this fragment's view
     * and are shared with any fragment of that activity using the same scope.
     */
    private val viewModel: EventCalendarViewModel by activityViewModel()
    private lateinit var binding: EventCalendarFragmentBinding
    private var adapter: EventCalendarAdapter? = null
    /**
     * The first visible position that last rewrote the dropdown text; at 0 a list resting at the
     * top leaves the text set by setupMonthDropdown untouched.
     */
    private var lastFirstVisiblePosition = 0
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener? = null

    private fun observeViewModel() {
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleNavigation)
    }

    /**
     * Only EVENT_DETAIL is handled, and only when its payload is an EventDetailsEntity; any other
     * option or payload is ignored.
     */
    private fun handleNavigation(event: NavigationEvent) {
        when (event.option) {
            EventCalendarNavigationOptions.EVENT_DETAIL -> {
                val eventDetails = event.value
                if (eventDetails is EventDetailsEntity) {
                    EventDetailActivity.launch(requireActivity(), eventDetails.id, eventDetails.name)
                }
            }

            else -> Unit
        }
    }

    /**
     * Builds 24 labels where index i is month i % 12 of year + i / 12, e.g. index 14 is
     * monthNames[2] of next year; the same index scheme is stored as the view model's month.
     */
    private fun setupMonthDropdown() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val monthNames = DateFormatSymbols().months
        val items = mutableListOf<String>()

        // Every month of the current and the following year
        repeat(2) { yearIndex ->
            repeat(12) { monthIndex ->
                items += getString(R.string.event_calendar_year_month_format, monthNames[monthIndex], year + yearIndex)
            }
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_autocomplete_textview_donnation, items)
        binding.autoCompleteView.apply {
            // The stored month counts from January of the current year and may fall in the
            // following year, so it is split into a month name and a year offset.
            setText(
                resources.getString(
                    R.string.event_calendar_year_month_format,
                    monthNames[(viewModel.month.get() ?: 0) % 12],
                    year + (viewModel.month.get() ?: 0) / 12,
                ),
            )
            setAdapter(adapter)
            setOnItemClickListener(this@SyvoNixDiaryFragment::onMonthSelected)
        }
    }

    /**
     * itemIndex uses the same 0..23 offset scheme as the labels, so it can be stored directly as
     * the month.
     */
    private fun onMonthSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        itemIndex: Int,
        position: Long,
    ) {
        viewModel.selectedMonth = itemIndex
        viewModel.month.set(itemIndex)
        adapter?.setSelectedMonth(itemIndex)
        // Resetting both trackers makes scroll sync and paging start fresh for the new month
        // instead of carrying positions and page counts over from the previous one.
        lastFirstVisiblePosition = 0
        scrollListener?.reset()
        viewModel.fetchData()
    }

    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(isInitialized)
        requireActivity().setTitle(getString(R.string.event_calendar_toolbar_title))
    }

    private fun setupList() {

        adapter =
            EventCalendarAdapter {
                viewModel.onEventItemClick(it)
            }.also {
                it.setHasStableIds(true)
                it.setSelectedMonth(viewModel.selectedMonth)
            }

        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // layoutManager was assigned just above, so the non-null assertion holds here.
        scrollListener = object : EndlessScrollListener(layoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // More data is requested only when pagination reports another page and the state
                // is Processed; otherwise reaching the end shows no loading row.
                if (viewModel.pagination?.hasNextPage() == true && viewModel.state.value is UiState.Processed) {
                    adapter?.showLoading()
                    viewModel.loadMore()
                }
            }

            // Keeps the month picker in sync with the first visible month of the list
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisiblePosition = this@SyvoNixDiaryFragment.layoutManager?.findFirstVisibleItemPosition() ?: -1
                // A negative position means nothing is visible, and an unchanged position needs no
                // text update.
                if (firstVisiblePosition != lastFirstVisiblePosition && firstVisiblePosition >= 0) {
                    // E.g. selectedMonth 10 and first visible 3 give monthIndex 13, shown as
                    // monthNames[1] of the current year + 1.
                    val monthIndex = viewModel.selectedMonth + firstVisiblePosition
                    val monthNames = DateFormatSymbols().months
                    lastFirstVisiblePosition = firstVisiblePosition

                    val yearFromPosition = Calendar.getInstance().get(Calendar.YEAR)

                    // Passing false to setText stops the AutoCompleteTextView from filtering and
                    // popping up its suggestion list on every scroll.
                    binding.autoCompleteView.setText(
                        resources.getString(
                            R.string.event_calendar_year_month_format,
                            monthNames[monthIndex % 12],
                            yearFromPosition + (monthIndex / 12),
                        ),
                        false,
                    )
                }
                // Hands the event on to the base listener so its own scroll handling still runs.
                super.onScrolled(recyclerView, dx, dy)
            }
        }

        binding.recyclerView.recyclerView.apply {
            setLayoutManager(this@SyvoNixDiaryFragment.layoutManager)
            setAdapter(this@SyvoNixDiaryFragment.adapter)
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            addOnScrollListener(scrollListener!!)
        }
    }

    /**
     * Returning false leaves back presses to the host activity.
     */
    override fun consumeBackPress(): Boolean = false

    override fun getTitleText(): String = getString(R.string.event_calendar_toolbar_title)

    override fun getToolbar(): Toolbar = binding.toolbarLayout.toolbar

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.event_ticket_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Views and the lateinit binding exist only from here on, so setNavigationHeight and the
        // setup methods must not run before onCreateView.
        binding = EventCalendarFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.event_ticket_menu_item) {
            EventTransactionListActivity.start(requireActivity())
        }
        // The super result is returned even when the ticket item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupList()
        setupMonthDropdown()
        observeViewModel()

        // Runs on every view creation, so returning to this fragment reloads data for the stored
        // month.
        viewModel.fetchData()
    }

    override fun onNavigationSelected() {
    }

    override fun setNavigationHeight(height: Int) {
        // Passes the navigation height as the second argument of a last-row spacing decoration
        // added to the list.
        binding.recyclerView.recyclerView.addItemDecoration(GridLastRowSpacing(0, height))
    }
}
