/*
 * Shows a scrolling list of events month by month, with a dropdown of month-and-year labels
 * covering the current and the next calendar year. onCreateView inflates the binding and reads the
 * arguments, then onViewCreated sets up the toolbar, list, dropdown and navigation observer and
 * asks the activity-scoped view model to fetch data. Picking a month stores its index in the view
 * model, resets scroll tracking and fetches again. While the list scrolls, the first visible row
 * plus the selected month index drives the dropdown label, and reaching the end of the list
 * requests the next page.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.statusbar.StatusBarFragment
import br.com.velrerix.LayoutIds
import br.com.velrerix.MenuIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import app.event.ticket.EventDetailsEntity as Event
import br.com.velrerix.presentation.event.adapters.EventCalendarAdapter
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import app.databinding.EventCalendarFragmentBinding
import app.recyclerview.decoration.GridLastRowSpacing
import java.text.DateFormatSymbols
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import c9.hasNextPage
import app.search.state.UiState
import app.presentation.widgets2.EndlessScrollListener

class EventCalendarFragment : StatusBarFragment(), SyvoNixActivity.HomeNavigationFragment {
    /**
     * Scoped to the host activity, so the same view model instance and its selected month outlive
     * this fragment's view.
     */
    private val viewModel by activityViewModel<EventCalendarViewModel>()

    private lateinit var binding: EventCalendarFragmentBinding

    private var adapter: EventCalendarAdapter? = null
    /**
     * Read from the arguments in onCreateView and applied later in setupToolbar, so the toolbar
     * sees the value passed to newInstance.
     */
    private var homeUpEnabled: Boolean = false
    /**
     * Last first-visible row seen by the scroll listener; the dropdown label is rewritten only
     * when this changes, and a month selection resets it to 0.
     */
    private var firstVisiblePosition: Int = 0

    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener? = null

    override fun getTitleText(): String = resources.getString(StringResources.option_diary)

    override fun getToolbar(): Toolbar = binding.toolbarLayout.toolbar

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupList()
        setupMonthDropdown()
        observeNavigation()

        viewModel.fetchData()
    }

    /**
     * Adds bottom spacing equal to the navigation height so the last rows are not hidden behind
     * the home navigation.
     */
    override fun setNavigationHeight(navigationHeight: Int) {
        binding.recyclerView.recyclerView.addItemDecoration(
            GridLastRowSpacing(0, navigationHeight),
        )
    }

    override fun onNavigationSelected() {}

    override fun consumeBackPress(): Boolean = false

    private fun observeNavigation() {
        // Bound to viewLifecycleOwner so events stop arriving once the view is destroyed; only
        // EVENT_DETAIL is handled, and a value that is not an event entity is ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navEvent ->
            when (navEvent.option) {
                EventCalendarNavigationOptions.EVENT_DETAIL -> {
                    (navEvent.value as? Event)?.let { entity ->
                        EventDetailActivity.launch(
                            context = requireActivity(),
                            eventId = entity.id,
                            eventTitle = entity.name,
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        val parentActivity = requireActivity() as AppCompatActivity
        parentActivity.setSupportActionBar(binding.toolbarLayout.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(homeUpEnabled)
        requireActivity().title = getString(StringResources.event_calendar_toolbar_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a container; the binding must exist before onViewCreated and getToolbar
        // run.
        binding = EventCalendarFragmentBinding.inflate(inflater)
        // Needed so LiveData used in the layout's binding expressions updates with the view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        setHasOptionsMenu(true)

        // With no arguments homeUpEnabled stays false.
        arguments?.let {
            homeUpEnabled = it.getBoolean(BUNDLE_ARG_HOME_UP_ENABLED)
        }

        return binding.root
    }

    private fun setupList() {
        adapter =
            EventCalendarAdapter(viewModel::onEventItemClick).apply {
                setHasStableIds(true)
            }
        // Gives the adapter the current month index before it is attached to the list.
        adapter?.setSelectedMonth(viewModel.selectedMonth)

        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        layoutManager = manager

        scrollListener =
            object : EndlessScrollListener(manager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                ) {
                    // More is loaded only when the pagination reports another page and the state
                    // is Processed; in any other UiState the scroll is ignored.
                    if (viewModel.pagination?.hasNextPage() == true &&
                        viewModel.state.value is UiState.Processed<*>
                    ) {
                        adapter?.showLoading()

                        viewModel.loadMore()
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // Falls back to -1 when no layout manager is set, which the check below skips.
                    val position = this@EventCalendarFragment.layoutManager?.findFirstVisibleItemPosition() ?: -1

                    if (position != firstVisiblePosition && position >= 0) {
                        // Row offset counted from the selected month; e.g. selectedMonth 10 and
                        // position 3 give 13, so month index 1 in the next year.
                        val adjustedPosition = viewModel.selectedMonth + position

                        firstVisiblePosition = position

                        val month = adjustedPosition % 12
                        val year = Calendar.getInstance().get(Calendar.YEAR) + (adjustedPosition / 12)

                        // Passing false as the filter flag updates the text without opening the
                        // dropdown's filtered suggestions.
                        binding.autoCompleteView.setText(
                            resources.getString(
                                StringResources.event_calendar_year_month_format,
                                DateFormatSymbols().months[month],
                                year,
                            ),
                            false,
                        )
                    }

                    // The label update runs first, then the base listener gets the scroll event.
                    super.onScrolled(recyclerView, dx, dy)
                }
            }

        binding.recyclerView.recyclerView.apply {
            layoutManager = this@EventCalendarFragment.layoutManager
            adapter = this@EventCalendarFragment.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            // scrollListener was assigned a few lines above, so it is non-null here.
            addOnScrollListener(scrollListener!!)
        }
    }

    private fun setupMonthDropdown() {
        // Builds 24 labels, 12 per year; entry i is month i % 12 of year currentYear + i / 12,
        // e.g. entry 14 is month index 2 of next year, matching the arithmetic used in onScrolled.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val months =
            DateFormatSymbols().months.let { months ->
                val years = List(2) { currentYear + it }

                buildList {
                    years.forEach { year ->
                        // DateFormatSymbols may carry a 13th, empty month name
                        months.take(12).forEach { month ->
                            add(resources.getString(StringResources.event_calendar_year_month_format, month, year))
                        }
                    }
                }
            }

        val adapter =
            ArrayAdapter(
                requireContext(),
                LayoutIds.item_autocomplete_textview_donnation,
                months,
            )

        binding.autoCompleteView.apply {
            // Initial label comes from viewModel.month, treating null as 0, i.e. the first month
            // of the current year.
            setText(
                resources.getString(
                    StringResources.event_calendar_year_month_format,
                    DateFormatSymbols().months[(viewModel.month.get() ?: 0) % 12],
                    currentYear + (viewModel.month.get() ?: 0) / 12,
                ),
            )
            setAdapter(adapter)
            // The clicked position is the index into the 24-entry list, which onMonthSelected
            // stores as the month index.
            setOnItemClickListener { parent, view, position, id ->
                onMonthSelected(parent, view, position, id)
            }
        }
    }

    private fun onMonthSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The month is stored in the view model before adapter and scroll state are reset, so the
        // fetchData call at the end uses the new selection and paging starts over from the first
        // page.
        viewModel.selectedMonth = position
        viewModel.month.set(position)
        adapter?.setSelectedMonth(position)

        firstVisiblePosition = 0
        scrollListener?.reset()

        viewModel.fetchData()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.event_ticket_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The ticket menu item opens the transaction list; the superclass result is still returned
        // for every item.
        if (item.itemId == ViewIds.event_ticket_menu_item) {
            EventTransactionListActivity.start(requireActivity())
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onCreateView.
         */
        private const val BUNDLE_ARG_HOME_UP_ENABLED = "br.com.velrerix.home_up_enabled_bundle_arg"

        /**
         * Factory that passes the home-as-up flag through the arguments, so the value survives the
         * fragment being recreated.
         */
        fun newInstance(homeUpEnabled: Boolean): Fragment =
            EventCalendarFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putBoolean(
                                BUNDLE_ARG_HOME_UP_ENABLED,
                                homeUpEnabled,
                            )
                        }
                }
    }
}
