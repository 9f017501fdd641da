/*
 * Runs a series search screen: a toolbar SearchView and an embedded SearchFragment both feed
 * queries into a child list fragment's view model, and a row of filter chips narrows the results.
 * Every query path ends in searchSeries or a direct loadObvoTro call that sends the current text
 * together with the filters held in ObvoTroSearchViewModel. Filters are cleared each time the view
 * is created and edited in a separate filter activity. They are reloaded in onResume only when
 * awaitingFilterResult was set before that activity was launched. Child fragments are committed
 * with commitNow so they can be read right after setup.
 */
package br.com.velrerix.presentation.dallatix.pages.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListType
import br.com.velrerix.presentation.dallatix.pages.filter.FilterItemViewModel
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterActivity
import br.com.velrerix.presentation.search.SearchArgs
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchResultListener
import app.databinding.ObvoTroSearchFragmentBinding
import filter.Filter
import app.livedata.repost
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import search2.Search
import app.ui.statusbar.StatusBarFragment

/**
 * Passes itself in SearchArgs, so the embedded SearchFragment reports a chosen entry back through
 * onResult.
 */
class ObvoTroSearchFragment : StatusBarFragment(), SearchResultListener {
    private lateinit var binding: ObvoTroSearchFragmentBinding
    private var searchView: SearchView? = null
    /**
     * Null until onViewCreated adds or finds it; every use goes through safe calls, so loads are
     * skipped while it is null.
     */
    private var seriesListFragment: ObvoTroListFragment? = null

    private var filterAdapter: ObvoTroFilterAdapter? = null

    // Set while the filter screen is open, so onResume reloads the chosen filters
    private var awaitingFilterResult: Boolean = false

    private val viewModel: ObvoTroSearchViewModel by viewModel()

    /**
     * Always reloads the list, but only calls updateEmptySearch when filters are null or empty:
     * query "abc" with no filters does both, while the same query with one filter only reloads.
     */
    private fun searchSeries(query: String) {
        seriesListFragment?.viewModel?.loadObvoTro(search = query, filters = viewModel.filters.value)
        if (viewModel.filters.value.isNullOrEmpty()) {
            viewModel.updateEmptySearch(query)
        }
    }

    override fun onResult(search: Search) {
        searchSeries(search.query)
        // Passing false to setQuery fills the field without submitting, so onQueryTextSubmit and
        // its saveSearch are not triggered.
        setSearchQuery(search.query)
    }

    private fun setSearchQuery(query: String?) {
        searchView?.setQuery(query, false)
    }

    // <editor-fold desc="Filters">
    private fun onFilterClicked(view: View) {
        // Must be set before the activity starts, because onResume is the only place the chosen
        // filters are read back.
        awaitingFilterResult = true
        ObvoTroFilterActivity.start(requireActivity())
    }

    private fun setupFilterList() {
        filterAdapter = ObvoTroFilterAdapter(viewLifecycleOwner, ::onRemoveFilter)
        with(binding.rvSeries) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
            // A limit of zero for this view type keeps no such item views in the recycled pool.
            recycledViewPool.setMaxRecycledViews(R.layout.event_list_filter_item, 0)
        }
    }

    /**
     * The list is mutated in place, which does not change the LiveData value itself, so repost is
     * needed for observers such as the chip list to see the removal.
     */
    private fun onRemoveFilter(filter: Filter) {
        viewModel.filters.value?.remove(filter)
        viewModel.filters.repost()
        viewModel.saveFilters()
        seriesListFragment?.viewModel?.loadObvoTro(
            search = seriesListFragment?.viewModel?.searchText?.value,
            filters = viewModel.filters.value
        )
        // Unlike searchSeries, this runs whether or not filters remain, and falls back to an empty
        // string when the list has no search text yet.
        viewModel.updateEmptySearch(seriesListFragment?.viewModel?.searchText?.value ?: "")
    }

    private fun setupFilterButton() {
        binding.fab.setOnClickListener { onFilterClicked(it) }
    }
    // </editor-fold>

    // <editor-fold desc="Search">
    private fun setupSearchFragment() {
        // replace rather than add, so calling this again swaps the embedded SearchFragment instead
        // of stacking copies.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.search_fragment,
                SearchFragment(SearchArgs(SearchType.PREACHES, this))
            )
            .commitNow()
    }

    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.viewSearchToolbar.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(R.string.download_home_toolbar_search_hint)
    }

    private fun setupSearchView(menuItem: MenuItem) {
        searchView = menuItem.actionView as SearchView
        // Without this cap the expanded SearchView would not stretch across the toolbar.
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.queryHint = getString(R.string.download_home_toolbar_search_hint)
        searchView?.setIconifiedByDefault(true)
        menuItem.setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    item.actionView?.requestFocus()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Collapsing the search item closes the whole screen instead of returning to a
                    // plain toolbar.
                    requireActivity().finish()
                    return false
                }
            }
        )
        // Expands the view at once, so the screen opens already in search mode.
        searchView?.onActionViewExpanded()
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Clearing focus dismisses the keyboard; returning false leaves the SearchView's
                // default submit handling in place.
                searchView?.clearFocus()
                viewModel.saveSearch(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke reloads the list with the trimmed text, for example "  abc "
                // becomes "abc".
                val searchQuery = StringUtils.trim(newText)
                searchSeries(searchQuery)
                viewModel.saveSearchAfterDelayTime(searchQuery)
                return false
            }
        })
    }
    // </editor-fold>

    // <editor-fold desc="Lifecycle">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ObvoTroSearchFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchViewModel = viewModel

        // Without this, onCreateOptionsMenu never runs and searchView stays null.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupFilterList()
        setupFilterButton()
        // Only the first creation adds the list fragment. After recreation the restored child
        // fragment is looked up again from the container.
        if (savedInstanceState == null) {
            addSeriesListFragment()
        } else {
            seriesListFragment = childFragmentManager.findFragmentById(R.id.dallatix_series_list_fragment) as? ObvoTroListFragment
        }
        // Stays null if the restored child fragment cannot be found or has another type.
        binding.listViewModel = seriesListFragment?.viewModel
        // Runs on every view creation, so filters picked earlier are dropped when the view is
        // rebuilt.
        viewModel.clearFilters()
        setupSearchFragment()
    }

    private fun addSeriesListFragment() {
        // Added only here, on the first creation; the container id is how a recreated view finds
        // it again.
        seriesListFragment = ObvoTroListFragment.newInstance(ObvoTroListParams(type = ObvoTroListType.SEARCH)) as ObvoTroListFragment
        childFragmentManager
            .beginTransaction()
            .add(
                R.id.dallatix_series_list_fragment,
                seriesListFragment!!
            )
            .commitNow()
    }

    override fun onResume() {
        super.onResume()
        if (awaitingFilterResult) {
            awaitingFilterResult = false
            viewModel.loadFilters()
            // Everything below is skipped when filters are null, which is also what makes the
            // later !! hold.
            viewModel.filters.value?.let {
                seriesListFragment?.viewModel?.loadObvoTro(
                    search = seriesListFragment?.viewModel?.searchText?.value,
                    filters = viewModel.filters.value
                )
                viewModel.updateEmptySearch(seriesListFragment?.viewModel?.searchText?.value ?: "")
                filterAdapter?.setItems(
                    viewModel.filters.value!!.map { FilterItemViewModel(it) }
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_dallatix_series_search, menu)
        // Throws if the inflated menu has no action_search item, because setupSearchView needs
        // that item's SearchView.
        val searchMenuItem = menu.findItem(R.id.action_search)!!
        setupSearchView(searchMenuItem)
        super.onCreateOptionsMenu(menu, inflater)
    }
    // </editor-fold>
}
