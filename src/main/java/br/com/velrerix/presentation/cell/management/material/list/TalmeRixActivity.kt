/*
 * Shows a paged list of materials for one cell, with a category selector above it, and opens a
 * detail screen when a row is tapped. The cell id and name come from the launching intent or from
 * saved state and are handed to TalmeRixViewModel, whose LiveData then drives the screen. The
 * title triggers list setup, the current-materials state replaces the whole list, and the
 * next-materials state appends rows or shows a footer. Further pages are requested by a scroll
 * listener that exists only once the title has arrived.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.R
import app.databinding.CategoryRecyclerBinding2
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailActivity
import app.recyclerview.decoration.BottomEdgeSpacing
import app.recyclerview.decoration.HorizontalSpacing
import app.livedata.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.EmptyStateInflater
import app.presentation.widgets2.EndlessScrollListener
import recycler.ErrorStateInflater
import app.search.state.UiState
import java.util.Locale

class TalmeRixActivity : BaseActivity() {
    companion object {
        private const val CELL_ID_PARAM = "CELL_ID_PARAM"
        private const val CELL_NAME_PARAM = "CELL_NAME_PARAM"

        /**
         * Launches the screen with the cell id and name under the same keys that restoreArguments
         * and onSaveInstanceState use.
         */
        fun start(activity: Activity, cellId: Long, cellName: String) {
            val intent =
                Intent(activity, TalmeRixActivity::class.java).apply {
                    putExtra(CELL_ID_PARAM, cellId)
                    putExtra(CELL_NAME_PARAM, cellName)
                }

            activity.startActivity(intent)
        }
    }

    private val binding by activityBinding<CategoryRecyclerBinding2>(R.layout.material_cell_activity)

    private val viewModel: TalmeRixViewModel by viewModel()

    /**
     * The first callback opens the detail screen for a tapped row. The second is the adapter's
     * retry callback, and here it asks the view model to load more.
     */
    private val mAdapter: TalmeRixAdapter =
        TalmeRixAdapter(
            ::onMaterialDetailClick,
            ::reloadFirstPage,
        )

    /**
     * Created only in setupRecyclerView, so any code that reaches it earlier must check
     * isInitialized first.
     */
    private lateinit var pagedScrollListener: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the observers are registered so that the view model already knows the cell
        // when its LiveData starts emitting.
        restoreArguments(savedInstanceState)

        setupToolbar()

        setupClickListeners()

        observeCellName()

        observeViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Read from the view model, not the intent, so that restoreArguments gets the current cell
        // back after recreation.
        outState.putLong(CELL_ID_PARAM, viewModel.cellId)
        outState.putString(CELL_NAME_PARAM, viewModel.cellName)
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.also {
            setToolbar(it)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            categoriesStateLiveData.observe(this@TalmeRixActivity, ::bindCategories)
            currentMaterialsStateLiveData.observe(this@TalmeRixActivity, EventObserver(::handlePagedState))
            nextMaterialsStateLiveData.observe(this@TalmeRixActivity, EventObserver(::handleAdapterState))
        }
    }

    private fun observeCellName() {
        viewModel.titleLiveData.observe(this, ::onCellName)
    }

    private fun bindCategories(categories: List<CategoryType>) {
        // The button starts with the entry at CellMaterialCategoryUI.CURRENT's ordinal selected.
        binding.categoryButton.setCategories(categories, CellMaterialCategoryUI.CURRENT.ordinal)
    }

    private fun handlePagedState(uiState: UiState<List<TalmeRixUI>>) {
        when (uiState) {
            is UiState.Idle -> Unit
            is UiState.Processing -> binding.recyclerView.showLoading()

            is UiState.Processed ->
                with(binding.recyclerView) {
                    // A Processed state can arrive before the title has triggered
                    // setupRecyclerView, when the listener does not exist yet. Reading an unset
                    // lateinit would throw UninitializedPropertyAccessException, and this check
                    // prevents that.
                    if (::pagedScrollListener.isInitialized) {
                        pagedScrollListener.reset()
                    }
                    // Runs on every full replacement so that a new first page animates in, using
                    // the layout animation set in setupRecyclerView.
                    recyclerView.scheduleLayoutAnimation()
                    mAdapter.replaceItems(uiState.data)
                }

            is UiState.Error -> binding.recyclerView.showError()
        }
    }

    /**
     * Handles later pages only: results are appended after the existing rows, while loading and
     * error states go to the adapter's footer rather than the whole list.
     */
    private fun handleAdapterState(uiState: UiState<List<TalmeRixUI>>) {
        when (uiState) {
            is UiState.Idle -> Unit
            is UiState.Processing -> mAdapter.showLoading()

            is UiState.Processed -> mAdapter.appendItems(uiState.data)

            is UiState.Error -> mAdapter.showError(uiState.message)
        }
    }

    private fun onCellName(name: String) {
        // The formatted title combines the emitted name with the cell name held by the view model.
        setTitle(getString(R.string.material_cell_title_pattern, name, viewModel.cellName))

        viewModel.setupMaterialCategories()

        // Runs after the title is known because the error and empty messages built there read
        // titleLiveData's current value.
        setupRecyclerView()
    }

    private fun onMaterialDetailClick(talmeRix: TalmeRixUI) {
        TalmeRixDetailActivity.start(this, talmeRix, viewModel.cellName)
    }

    private fun reloadFirstPage() {
        viewModel.loadMore()
    }

    private fun retryLoadMore() {
        viewModel.refreshMaterials()
    }

    private fun onCategoryClick(category: CategoryType) {
        viewModel.selectCategory(category.id)
    }

    private fun restoreArguments(savedInstanceState: Bundle?) {
        // Saved state takes precedence over the intent extras, and with neither present no cell is
        // selected.
        val bundle = (savedInstanceState ?: intent.extras) ?: return

        // getLong returns 0 when the key is missing.
        val celId = bundle.getLong(CELL_ID_PARAM)
        val cellName = bundle.getString(CELL_NAME_PARAM, "")

        viewModel.selectCell(celId, cellName)
    }

    private fun setupClickListeners() {
        binding.categoryButton.setOnClickListener(::onCategoryClick)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.also {
            it.setLayoutManager(LinearLayoutManager(it.context))
            it.setAdapter(mAdapter)
            // The error view's retry action calls refreshMaterials on the view model.
            it.setOnErrorInflate(
                ErrorStateInflater(
                    getString(
                        R.string.material_cell_msg_error_pattern,
                        viewModel.titleLiveData.value?.lowercase(Locale.getDefault()),
                    ),
                ) {
                    retryLoadMore()
                },
            )
            it.setOnEmptyInflate(
                EmptyStateInflater(
                    getString(
                        R.string.material_cell_msg_empty_pattern,
                        viewModel.titleLiveData.value?.lowercase(Locale.getDefault()),
                    ),
                ),
            )

            it.recyclerView.also { recycler ->
                recycler.addItemDecoration(
                    HorizontalSpacing(
                        recycler.resources.getDimensionPixelSize(R.dimen.space_5x),
                        true,
                    ),
                )

                recycler.addItemDecoration(
                    BottomEdgeSpacing(
                        recycler.resources.getDimensionPixelSize(R.dimen.space_3x),
                        false,
                    ),
                )

                recycler.layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(
                        recycler.context,
                        R.anim.layout_animation_from_bottom,
                    )

                // Created after the LinearLayoutManager is set, because PagedScrollListener casts
                // the layout manager to that type.
                pagedScrollListener = PagedScrollListener(this, recycler.layoutManager)

                recycler.addOnScrollListener(pagedScrollListener)
            }
        }
    }

    class PagedScrollListener(
        private val activity: TalmeRixActivity,
        layoutManager: RecyclerView.LayoutManager?,
    ) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
        ) {
            // Scroll callbacks can fire repeatedly while a page is in flight, so a request is made
            // only when more pages remain and nothing is loading. The page and count arguments are
            // ignored.
            if (activity.viewModel.hasMorePages() && activity.viewModel.isLoading().not()) {
                activity.viewModel.loadMore()
            }
        }
    }
}
