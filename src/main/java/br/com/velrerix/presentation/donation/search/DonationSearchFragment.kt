/*
 * Shows a donation search screen with three parts: a toolbar SearchView, a child SearchFragment
 * and a two-column grid of donation options. Each change to the typed text filters and fetches
 * through DonationsSearchViewModel, and the grid is refilled from its donationsResult LiveData.
 * Tapping a grid item either shares that donation type or opens a payment bottom sheet, which is
 * kept and reused across taps. onCreateView must run first, because onViewCreated wires the
 * toolbar, child fragment, grid and observer through binding. The options menu that creates the
 * SearchView comes only after setHasOptionsMenu.
 */
package br.com.velrerix.presentation.donation.search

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import br.com.velrerix.DimenResources
import br.com.velrerix.MenuIds
import br.com.velrerix.Strings
import br.com.velrerix.ViewIds
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.donation.options.DonationAdapter
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.search.SearchArgs
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchResultListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.DonationsSearchFragmentBinding
import app.recyclerview.decoration.GridEdgeSpacing
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import search2.Search
import app.search.state.UiState
import app.ui.statusbar.StatusBarFragment

/**
 * Implements SearchResultListener so the SearchFragment built in addSearchFragment, which receives
 * this fragment in its SearchArgs, can hand back a chosen Search.
 */
class DonationSearchFragment : StatusBarFragment(), SearchResultListener {
    private val donationsSearchViewModel: DonationsSearchViewModel by viewModel()
    /**
     * Koin scopes this view model to the host activity, so the donation type set here is shared
     * with other fragments that resolve it the same way.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModel()
    private lateinit var binding: DonationsSearchFragmentBinding
    /**
     * Stays null until setupSearchView runs from the options menu, so setSearchQuery called
     * earlier does nothing.
     */
    private var searchView: SearchView? = null
    private var paymentSheet: BottomSheetDialogFragment? = null

    private val onDonationTypeSelected = DonationAdapter.DonationActionListener { type ->
        donationsSearchViewModel.share(type!!)
    }
    private val onPaymentTypeSelected = DonationAdapter.DonationActionListener { type ->
        showPaymentSheet(type!!)
    }

    /**
     * The first listener handles payment taps and the second handles share taps.
     */
    private val adapter = DonationAdapter(onPaymentTypeSelected, onDonationTypeSelected)

    /**
     * Stores the chosen type in the shared view model before showing the sheet, so the sheet reads
     * the new type.
     */
    private fun showPaymentSheet(type: DonationType) {
        paymentViewModel.setDonationType(type)
        // Reuse the existing sheet, resetting its card state, instead of creating a new one
        if (paymentSheet == null) {
            paymentSheet = PaymentFragment()
        } else {
            (paymentSheet as? PaymentFragment)?.resetCreditCardSheet()
        }
        // The sheet is only shown if it is not already a child fragment. A second tap while it is
        // open just updates the type and resets the card state instead of adding the sheet twice.
        if (!childFragmentManager.fragments.contains(paymentSheet)) {
            paymentSheet?.show(childFragmentManager, null)
        }
    }

    private fun setupSearchView(item: MenuItem) {
        with(item.actionView as SearchView) {
            searchView = this
            // Int.MAX_VALUE lets the expanded field take the full toolbar width.
            maxWidth = Int.MAX_VALUE
            queryHint = getString(Strings.download_home_toolbar_search_hint)
            setIconifiedByDefault(true)
        }
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                item.actionView?.requestFocus()
                val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing the search action closes the whole activity, and returning false
                // keeps the item itself from collapsing.
                requireActivity().finish()
                return false
            }
        })
        // Expands the field right away so the screen opens ready for typing.
        searchView?.onActionViewExpanded()
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView?.clearFocus()
                // A submitted query is saved at once, while typed text is saved only after the
                // view model's delay.
                donationsSearchViewModel.saveSearch(query)

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // StringUtils.trim returns null only for null input, and newText is non-null, so
                // the assertion holds. For example, "  food " becomes "food".
                val query = StringUtils.trim(newText)!!

                applySearch(query)
                donationsSearchViewModel.saveSearchAfterDelayTime(query)

                return false
            }
        })
    }

    private fun setupToolbar() {
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.includedToolbar.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(Strings.download_home_toolbar_search_hint)
    }

    /**
     * Runs the picked search again and writes its text into the toolbar field without submitting
     * it, because setQuery is passed false.
     */
    override fun onResult(search: Search) {
        applySearch(search.query)
        setSearchQuery(search.query)
    }

    fun observeState() {
        // Only Processed states replace the grid items, so loading or error states leave the
        // current list on screen.
        donationsSearchViewModel.donationsResult.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is UiState.Processed -> {
                    adapter.setItems(state.data)
                }
                else -> {}
            }
        })
    }

    fun applySearch(query: String) {
        donationsSearchViewModel.onSearchTextChanged(query)
        donationsSearchViewModel.fetchDonations(query)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.menu_dallatix_series_search, menu)

        setupSearchView(menu.findItem(ViewIds.action_search)!!)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DonationsSearchFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(donationsSearchViewModel)
        // Without this call onCreateOptionsMenu never runs, and the SearchView is never created.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        addSearchFragment()
        setupRecyclerView()
        observeState()
    }

    fun setSearchQuery(query: String) {
        searchView?.setQuery(query, false)
    }

    fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        // The decoration is built with 2 columns to match the layout manager's span count of 2.
        binding.recyclerView.addItemDecoration(GridEdgeSpacing(2, resources.getDimension(DimenResources.padding_or_margin_micro).toInt(), false))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
    }

    fun addSearchFragment() {
        val searchArgs = SearchArgs(SearchType.DONATIONS, this)
        val fragment = SearchFragment(searchArgs)

        // Using replace, not add, means a recreated view swaps in a fresh SearchFragment instead
        // of stacking a second one in the same container.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.search_fragment, fragment)
            .commit()
    }
}
