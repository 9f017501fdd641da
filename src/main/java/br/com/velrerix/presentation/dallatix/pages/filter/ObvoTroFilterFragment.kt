/*
 * Builds the series filter screen: three horizontal lists of selectable filters plus a category
 * strip driven by the view model's result stream. onViewCreated first sets up the lists, then
 * subscribes to results, wires the buttons and restores the selection. Empty, error and success
 * results all push the view model's current filter lists back into the adapters, while loading
 * only changes the placeholder. The clear action resets and refreshes view model state, and the
 * filter button saves the selection and closes the screen.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import br.com.velrerix.presentation.model.Status
import app.databinding.ObvoTroFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.statusbar.StatusBarFragment

/**
 * Filter screen for dallatix series: lists are built from view model state, restored on open and
 * saved only through the filter button.
 */
class ObvoTroFilterFragment : StatusBarFragment() {

    val viewModel: ObvoTroFilterViewModel by viewModel()

    /**
     * The adapter fields stay null until their setup method runs; refreshLists uses safe calls, so
     * it skips any list that is not yet set up.
     */
    private var speakerAdapter: ObvoTroSelectableAdapter? = null

    private var ministryAdapter: ObvoTroSelectableAdapter? = null

    private var mediaTypeAdapter: FilterItemAdapter? = null

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: ObvoTroFilterBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ObvoTroFilterBinding.inflate(inflater)
        binding.apply {
            // Using the view lifecycle stops bound LiveData from updating once the view is
            // destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

        // Without this call, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_close_item -> {
            requireActivity().onBackPressed()
            // Returning true marks the close item as handled, so the event is not passed on.
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupMediaTypeFilterList()
        setupMinistryList()
        setupSpeakerList()
        observeMediaTypes()
        setupClickListeners()
        // Restoring runs last, after every list and the result observer exist.
        loadFilters()
    }

    private fun observeMediaTypes() {
        val adapter = DallatixCategoryAdapter(viewLifecycleOwner)

        with(binding.recyclerView.recyclerView) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            this.adapter = adapter
        }

        // On an empty response the category strip is also cleared, whereas an error leaves its
        // previous items in place.
        viewModel.result.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> binding.recyclerView.showLoading()
                Status.EMPTY_RESPONSE -> {
                    binding.recyclerView.showEmptyState()
                    adapter.updateItems(emptyList())
                    refreshLists()
                }
                Status.ERROR -> {
                    binding.recyclerView.showEmptyState()
                    refreshLists()
                }
                Status.SUCCESS -> {
                    binding.recyclerView.showContent()

                    // The data is cast to a List, and only its DallatixCategoryFilterModel
                    // elements reach the adapter; any other elements are dropped.
                    adapter.updateItems(
                        (response.data as List<*>)
                            .filterIsInstance<DallatixCategoryFilterModel>()
                    )

                    refreshLists()
                }
                else -> Unit
            }
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(
            binding.includedLayoutThird.toolbar
        )

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().title = getString(R.string.dallatix_series_filter_toolbar_title)
    }

    private fun loadFilters() {
        viewModel.restoreSelection()
    }

    // region Click Listeners
    fun setupClickListeners() {
        // Unlike the toolbar close item, which only goes back, this button saves the selection
        // before leaving.
        binding.filterButton.setOnClickListener(::onBackButtonClick)

        binding.titleView.setOnClickListener(::onClearButtonClick)
    }

    private fun onBackButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.saveSelection()

        requireActivity().onBackPressed()
    }

    private fun onClearButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.resetFilters()
        // The refresh follows the reset, so it runs against the cleared filters.
        viewModel.refreshState()
    }

    // endregion

    // region Adapters
    fun setupMediaTypeFilterList() {
        val recyclerView = binding.seriesRecyclerView

        // The adapter gets the view lifecycle owner, so row bindings follow the view rather than
        // the fragment.
        mediaTypeAdapter = FilterItemAdapter(viewLifecycleOwner).also { adapter ->
            recyclerView.layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            recyclerView.adapter = adapter
        }

        // Filled at once from the view model's current list; refreshLists repeats this after each
        // non-loading result.
        mediaTypeAdapter?.setItems(viewModel.mediaTypeFilters)
    }

    fun setupSpeakerList() {
        val recyclerView = binding.firstRecyclerView

        speakerAdapter = ObvoTroSelectableAdapter(requireContext(), viewLifecycleOwner).also { adapter ->
            recyclerView.layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            recyclerView.adapter = adapter
        }

        // The speaker adapter shows date filters, and the ministry adapter below shows dallatix type
        // filters.
        speakerAdapter?.updateItems(viewModel.dateFilters)
    }

    fun setupMinistryList() {
        val recyclerView = binding.secondRecyclerView

        ministryAdapter = ObvoTroSelectableAdapter(requireContext(), viewLifecycleOwner).also { adapter ->
            recyclerView.layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            recyclerView.adapter = adapter
        }

        ministryAdapter?.updateItems(viewModel.dallatixTypeFilters)
    }
    // endregion

    fun refreshLists() {
        // Called from the result observer, so all three lists pick up whatever filter lists the
        // view model holds after each load.
        mediaTypeAdapter?.setItems(viewModel.mediaTypeFilters)
        ministryAdapter?.updateItems(viewModel.dallatixTypeFilters)
        speakerAdapter?.updateItems(viewModel.dateFilters)
    }
}
