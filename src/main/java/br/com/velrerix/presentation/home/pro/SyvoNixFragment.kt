/*
 * Hosts an event home screen that puts two event lists (a highlighted one and a general one) into
 * containers in its own layout, then merges their loading states into one home state. The home
 * view model's LOADING state makes both list view models fetch. Their SUCCESS, EMPTY_RESPONSE or
 * ERROR results are written back as a single success or error on the home state. Navigation events
 * from both lists open detail, list or filter screens. Menu items open calendar and ticket
 * screens. A scroll listener calls resetFilters on each EventListFragment in the activity when the
 * scroll view is at its exact bottom.
 */
package br.com.velrerix.presentation.home.pro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvent
import app.databinding.EventHomeFragmentBinding2 as EventHomeFragmentBinding
import app.event.ticket.EventDetailsEntity
import app.model.Response2 as Response
import app.ui.events.EventListFragment2 as EventHighlightedFragment
import app.ui.events.EventHighlightedViewModel
import br.com.velrerix.R
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentFactory
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel2 as EventHomeViewModel
import br.com.velrerix.presentation.event.pages.list.EventListActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * an instance built through it has displayHomeAsUp false.
 */
class SyvoNixFragment(private val displayHomeAsUp: Boolean = false) : Fragment(), SyvoNixActivity.HomeNavigationFragment {
    /**
     * Set in onCreateView, so getToolbar, setNavigationHeight and every binding access throw if
     * called before the view exists.
     */
    lateinit var binding: EventHomeFragmentBinding
    /**
     * Kept so onDestroyView can remove the same listener instance that setupScrollListener
     * registered.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    private val homeViewModel: EventHomeViewModel by viewModel()
    /**
     * These two are activity scoped, so any fragment in the same activity that asks Koin for the
     * same type gets this instance, which is how the child lists' states reach this fragment.
     */
    private val eventListViewModel: EventListFragmentViewModel by activityViewModel()
    private val highlightedViewModel: EventHighlightedViewModel by activityViewModel()

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString(
                "screen_name",
                "event_home"
            )
        }.logEvent(requireContext(), "screen_view")
    }

    /**
     * The children go into the activity's fragment manager, not childFragmentManager, which is why
     * onActivityResult and the scroll listener search that manager's fragment list. The two
     * commits are separate transactions and both run asynchronously.
     */
    private fun addChildFragments() {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                R.id.event_home_event_list_fragment,
                EventListFragment::class.java,
                Bundle()
            )
            .commit()

        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                R.id.event_home_event_highlighted_fragment,
                EventHighlightedFragment::class.java,
                Bundle()
            )
            .commit()

    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            // The toolbar comes from this fragment's binding, so the activity's action bar points
            // at a view that is replaced each time this view is recreated.
            setSupportActionBar(binding.toolbarBinding.toolbar)
            (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                displayHomeAsUp
            )
            requireActivity().title = getTitleText()
        }
    }

    override fun getTitleText(): String = getString(R.string.option_event)
    override fun onNavigationSelected() {
    }

    /**
     * Only valid once binding has been set in onCreateView.
     */
    override fun getToolbar(): Toolbar = binding.toolbarBinding.toolbar

    fun observeViewModels() {
        homeViewModel.state.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Only LOADING triggers fetching, so the success or error written back by the
                    // observers below does not start a new fetch. Both fetches receive an empty
                    // list.
                    highlightedViewModel.fetchData(listOf())
                    eventListViewModel.fetchData(listOf())
                }
                else -> Unit
            }
        }

        // The home is only reported as loaded once the other list is no longer loading
        highlightedViewModel.state.observe(viewLifecycleOwner) {
            when (it.status) {
                // A null status on the other view model counts as finished, since null differs
                // from LOADING. Example: highlighted reports SUCCESS while the list is LOADING, so
                // nothing is written; the list then reports SUCCESS, highlighted is no longer
                // LOADING, and the home state becomes success.
                Status.SUCCESS -> if (eventListViewModel.state.value?.status != Status.LOADING) {
                    homeViewModel.state.setValue(Response.success(""))
                }
                // An error from either list is written at once, whatever the other list's status.
                Status.ERROR -> homeViewModel.state.setValue(Response.error(Throwable("")))
                Status.EMPTY_RESPONSE -> if (eventListViewModel.state.value?.status != Status.LOADING) {
                    homeViewModel.state.setValue(Response.success(""))
                }
                else -> Unit
            }
        }

        eventListViewModel.state.observe(viewLifecycleOwner) {
            when (it.status) {
                // Mirror of the highlighted observer with the roles swapped.
                Status.SUCCESS -> if (highlightedViewModel.state.value?.status != Status.LOADING) {
                    homeViewModel.state.setValue(Response.success(""))
                }
                Status.ERROR -> homeViewModel.state.setValue(Response.error(Throwable("")))
                Status.EMPTY_RESPONSE -> if (highlightedViewModel.state.value?.status != Status.LOADING) {
                    homeViewModel.state.setValue(Response.success(""))
                }
                else -> Unit
            }
        }
    }

    private fun observeNavigation() {
        eventListViewModel.navigationEvents.observe(viewLifecycleOwner) {
            when(it.option) {
                // Only payloads that are EventDetailsEntity open a detail screen; any other
                // payload is ignored.
                EventListFragmentNavigationOptions.EVENT_DETAIL -> when (val data = it.payload) {
                    is EventDetailsEntity ->
                        EventDetailActivity.launch(
                            requireActivity(),
                            data.id,
                            data.name
                        )
                    else -> Unit
                }
                EventListFragmentNavigationOptions.EVENT_FILTER -> EventListActivity.start(requireActivity())
                else -> Unit
            }
        }

        highlightedViewModel.navigation.observe(viewLifecycleOwner) {
            when(it.option) {
                EventHighlightedFragmentNavigationOptions.EVENT_DETAIL -> when (val data = it.value) {
                    is EventDetailsEntity ->
                        EventDetailActivity.launch(
                            requireActivity(),
                            data.id,
                            data.name
                        )
                    else -> Unit
                }
                // The highlighted list's EVENT_LIST option opens EventHomeActivity, while the
                // other list's EVENT_FILTER opens EventListActivity.
                EventHighlightedFragmentNavigationOptions.EVENT_LIST -> EventHomeActivity.start(requireActivity())
                else -> Unit
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment in the activity's manager, because the children
        // live there and do not get it through this fragment. This fragment is in that list too,
        // so it is skipped.
        requireActivity().supportFragmentManager.fragments.forEach { fragment ->
            if (fragment !== this) fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only called because setHasOptionsMenu(true) is set in onCreateView.
        inflater.inflate(R.menu.event_main_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set on the activity's manager before addChildFragments runs, so the class-based add
        // calls there are instantiated through this factory. It is replaced each time the view is
        // created.
        requireActivity().supportFragmentManager.fragmentFactory = EventListFragmentFactory()
        binding = EventHomeFragmentBinding.inflate(inflater).apply {
            // Lets LiveData bound in the layout follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setListener(homeViewModel)
        }

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.event_main_menu_calendar_item -> EventCalendarActivity.start(requireActivity())
            R.id.event_main_menu_ticket_item -> EventTransactionListActivity.start(requireActivity())
        }
        // The click is not marked consumed here; the super result is returned even for the two
        // handled items.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back presses are never consumed, so the host handles them.
     */
    override fun consumeBackPress(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from any launched screen logs another screen_view.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeNavigation()
        observeViewModels()
        // On a restore, the activity's manager brings the children back itself, so adding them
        // again would duplicate them in their containers.
        if(savedInstanceState == null) addChildFragments()
        setupScrollListener()
    }

    override fun setNavigationHeight(height: Int) {
        // The left, top and right padding are reset to 0, so only the bottom padding keeps a
        // value, equal to the given height.
        binding.contentLayout.setPadding(0,0,0, height )
    }

    // Asks the event list for more data once the scroll reaches the bottom
    fun setupScrollListener() {
        val scrollView = binding.scrollView
        val listener = ViewTreeObserver.OnScrollChangedListener {
                // The last child is taken as the scrolling content, and diff is the distance from
                // its bottom to the visible bottom. Example: bottom 2400, height 800, scrollY 1600
                // gives 0.
                val view = scrollView.getChildAt(scrollView.childCount - 1)
                val diff: Int = view.bottom - (scrollView.height + scrollView.scrollY)

                // Only an exact 0 matches, and every scroll event that lands at the bottom calls
                // resetFilters again.
                if (diff == 0) {
                    requireActivity().supportFragmentManager.fragments.forEach { fragment ->
                        if (fragment is EventListFragment) {
                            fragment.resetFilters()
                        }
                    }
                }
            }
        scrollChangedListener = listener
        // The scroll view's observer receives scroll changes from the whole view tree, not only
        // from this scroll view.
        scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    override fun onDestroyView() {
        // The listener is removed through both the window's observer and the scroll view's
        // observer before the binding's views are released.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
            binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    companion object
}
