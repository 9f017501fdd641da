/*
 * Shows a cell's meetings as a paged list filtered by category and opens the cancel, register and
 * detail screens for a chosen meeting. The activity builds its view model from intent extras,
 * wires the adapter and an endless scroll listener, then reacts to the view model's LiveData for
 * chips, pages, loading and errors. A click stores the row's position and launches a screen with
 * request code 100, 101 or 102. onActivityResult patches that row in the adapter and the view
 * model. The running count of finished reports is returned to the caller on back press.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import app.databinding.CategoryListBinding as ReportCellMeetingActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelActivity
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailActivity
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import app.recyclerview.decoration.BottomEdgeSpacing
import app.recyclerview.decoration.GridLastRowSpacing
import app.recyclerview.decoration.HorizontalSpacing
import app.ui.helpers.SnackbarHelper
import app.livedata.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import c9.hasNextPage
import app.presentation.widgets2.EndlessScrollListener
import recycler.ErrorStateInflater as ErrorInflate
import binding.delegate.ViewBindings.activityBinding
import java.util.Calendar

/**
 * Lista de reuniões da célula, com acesso ao detalhe, ao cancelamento e ao registro do relatório de cada reunião.
 */
class ReportCellMeetingActivity : BaseActivity() {
    private val binding by activityBinding<ReportCellMeetingActivityBinding>(R.layout.report_cell_meeting_activity)
    /**
     * The parameter lambda runs on first access to viewModel, so the view model is built from the
     * launching intent's extras.
     */
    private val viewModel by viewModel<ReportCellMeetingViewModel> { buildParameters(this) }

    private lateinit var mAdapter: CellMeetingReportAdapter
    private lateinit var pagedScrollListener: EndlessScrollListener
    /**
     * Counts cancel and register results with RESULT_OK that were made on a past-dated meeting; it
     * is returned as MEETING_REPORTS_DONE.
     */
    private var reportsDone = 0
    /**
     * Row of the last clicked meeting; -1 means no row was chosen, and result handlers then skip
     * updating the list.
     */
    private var selectedPosition: Int = -1
    /**
     * Set on each cancel or register click from the meeting's date; it decides whether the next OK
     * result adds to reportsDone.
     */
    private var countsReport: Boolean = true

    companion object {
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            cellId: Long,
            cellName: String,
            categorySelected: Int,
        ) {
            val intent = Intent(activity, ReportCellMeetingActivity::class.java).apply {
                putExtra("CELL_ID_PARAM", cellId)
                putExtra("CELL_NAME_PARAM", cellName)
                putExtra("CATEGORY_SELECTED_PARAM", categorySelected)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        fun startForRegister(activity: Activity, cellId: Long, cellName: String) {
            // Opens the list on the ALL category and uses request code 101 for the caller's own
            // result.
            startForResult(activity, 101, cellId, cellName, ReportCellMeetingCategoryUI.ALL.ordinal)
        }

        private fun buildParameters(activity: ReportCellMeetingActivity): ParametersHolder {
            // With no extras, the id falls back to 0L, the name to empty and the category to null.
            return parametersOf(
                activity.intent.extras?.getLong("CELL_ID_PARAM") ?: 0L,
                activity.intent.extras?.getString("CELL_NAME_PARAM") ?: "",
                activity.intent.extras?.getInt("CATEGORY_SELECTED_PARAM")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupListeners()
        // setupMeetings runs before the observers because mAdapter and pagedScrollListener are
        // lateinit and are used when LiveData emits and in onCategoryChanged.
        setupMeetings()
        observeViewModel()
        observeLoadingStates()
    }

    private fun setupToolbar() {
        binding.appBarBinding.toolbar.apply {
            setToolbar(this)
            // Reading viewModel.cellName here is the first access that creates the view model.
            this@ReportCellMeetingActivity.title = getString(R.string.report_cell_meeting_title, viewModel.cellName)
        }
    }

    private fun setupListeners() {
        binding.categoryButton.setOnClickListener { category ->
            viewModel.selectCategory(category.id)
        }
    }

    private fun setupMeetings() {
        mAdapter = CellMeetingReportAdapter(
            ::onMeetingReportClick,
            ::onMeetingCancelClick,
            ::onRegisterMeetingReportClick,
            viewModel::reloadCellMeetings
        )

        binding.rcvMeetings.apply {
            setLayoutManager(LinearLayoutManager(context))
            setAdapter(mAdapter)

            setOnErrorInflate(
                ErrorInflate(
                    getString(R.string.report_cell_meeting_msg_error),
                ) { retryLoadFromError() }
            )
            recyclerView.apply {
                addItemDecoration(
                    HorizontalSpacing(
                        resources.getDimensionPixelSize(R.dimen.padding_or_margin_normal),
                        true
                    )
                )
                addItemDecoration(
                    BottomEdgeSpacing(
                        resources.getDimensionPixelSize(R.dimen.padding_or_margin_small),
                        false
                    )
                )
                addItemDecoration(
                    GridLastRowSpacing(
                        resources.getDimensionPixelSize(R.dimen.padding_or_margin_small), 0
                    )
                )

                // Played only for a first page, where the meetings observer calls
                // scheduleLayoutAnimation.
                layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)

                // The cast throws ClassCastException unless this RecyclerView's layout manager is
                // the LinearLayoutManager set through the wrapper above.
                pagedScrollListener = MeetingsScrollListener(layoutManager as LinearLayoutManager)
                addOnScrollListener(pagedScrollListener)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.categoryChipsLiveData.observe(this) {
            // Chips are replaced only when the list is non-empty, so an empty emission leaves the
            // current chips on screen.
            if (!it.first.isNullOrEmpty()) {
                binding.categoryButton.setCategories(it.first, it.second)
            }
        }
        viewModel.meetingsLiveData.observe(this) {
            // Only the first page after a category change restarts the animation and decides
            // between the list and the empty text; later pages are just appended.
            if (pagedScrollListener.getCurrentPage() == 0) {
                binding.rcvMeetings.recyclerView.scheduleLayoutAnimation()

                if (it.items.isEmpty()) {
                    binding.rcvMeetings.hide()
                    binding.emptyTextView.show()
                } else {
                    binding.rcvMeetings.show()
                    binding.emptyTextView.hide()
                }
            }

            mAdapter.updatePage(it)
        }
        // Each category change clears the list and resets paging before loading, so pages from
        // different categories never mix.
        viewModel.categoryLiveData.observe(this) { onCategoryChanged(it) }
    }

    private fun onCategoryChanged(category: ReportCellMeetingCategoryUI?) {
        mAdapter.clearItems()
        pagedScrollListener.reset()

        // An offset of 0 means this category has no cached page yet, so it is fetched from scratch.
        // Otherwise the cached page is published again and no request is made.
        if (viewModel.selectedPageMeta.offset == 0L) {
            viewModel.reloadCellMeetings()
            viewModel.loadCellMeetings()
        } else {
            binding.rcvMeetings.hideLoading()
            viewModel.publishSelectedPage()
        }

        // The previous empty state is cleared right away; the meetings observer shows the text
        // again if the new first page is empty.
        binding.emptyTextView.hide()
        binding.rcvMeetings.show()

        // The message is set now so it is ready when an empty first page arrives, e.g. PENDING
        // shows the pending-specific text and ALL falls to the generic one.
        binding.emptyTextView.setText(
            when (category) {
                ReportCellMeetingCategoryUI.PENDING -> {
                    R.string.report_cell_meeting_msg_empty_pending
                }
                ReportCellMeetingCategoryUI.FILLED -> {
                    R.string.report_cell_meeting_msg_empty_filled
                }
                else -> R.string.report_cell_meeting_msg_empty
            }
        )
    }

    private fun observeLoadingStates() {
        // loadingLiveData drives only the load-more footer. A failed load shows the list's error
        // view, whose tap retries.
        viewModel.loadingLiveData.observe(this, EventObserver { loading ->
            toggleLoadingMore(loading)
        })

        // Only a true event shows the error view; a false one is ignored.
        viewModel.errorLiveData.observe(this, EventObserver { hasError ->
            if (hasError) binding.rcvMeetings.showError()
        })
    }

    private fun toggleLoading(loading: Boolean) {
        binding.rcvMeetings.apply {
            if (loading) showLoading() else hideLoading()
        }
    }

    private fun toggleLoadingMore(loading: Boolean) {
        binding.rcvMeetings.apply {
            if (loading) showLoadingMore() else hideLoadingMore()
        }

    }

    private fun incrementReportsDone() {
        if (countsReport) reportsDone++
    }

    private fun onMeetingCancelClick(meeting: ReportCellMeetingUI, position: Int) {
        selectedPosition = position
        // A meeting dated yesterday gives true, so an OK cancel counts; one dated tomorrow gives
        // false and does not.
        countsReport = meeting.date.before(Calendar.getInstance())
        ReportCellMeetingCancelActivity.start(
            this,
            100,
            meeting
        )
    }

    private fun onMeetingReportClick(
        meeting: ReportCellMeetingUI,
        position: Int,
    ) {
        selectedPosition = position
        // Request code 102 does not touch countsReport, and its results never add to reportsDone.
        ReportCellMeetingDetailActivity.start(
            this,
            102,
            meeting
        )
    }

    private fun onRegisterMeetingReportClick(meeting: ReportCellMeetingUI, position: Int) {
        selectedPosition = position
        countsReport = meeting.date.before(Calendar.getInstance())
        ReportCellMeetingRegisterActivity.start(
            this,
            101,
            meeting
        )
    }

    private fun handleCancelResult(data: Intent?) {
        // Nothing happens, not even the snackbar, unless the result carries a meeting under this
        // key.
        data?.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")?.let { report ->
            if (selectedPosition != -1) {
                // In ALL the row is replaced with the returned meeting; in PENDING it is removed;
                // in any other category the adapter is left as is, but the view model is still
                // updated.
                if (viewModel.selectedCategory?.ordinal == ReportCellMeetingCategoryUI.ALL.ordinal) {
                    mAdapter.updateItem(report, selectedPosition)
                } else if (viewModel.selectedCategory?.ordinal == ReportCellMeetingCategoryUI.PENDING.ordinal) {
                    mAdapter.removeItem(selectedPosition)
                }

                viewModel.updateMeeting(report, selectedPosition)
            }

            // The success message shows even when no row was selected.
            SnackbarHelper.showResourceWithCallback(
                applicationContext,
                binding.reportCellMeetingRoot,
                R.string.report_cell_meeting_cancel_success
            )
        }
    }

    /**
     * Used for both register (showMessage true) and detail (showMessage false) results.
     */
    private fun handleRegisterResult(data: Intent?, showMessage: Boolean) {
        val report = data?.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")
        report?.let {
            if (selectedPosition != -1) {
                val category = viewModel.selectedCategory?.ordinal
                // Only PENDING removes the row; ALL, any other category and a null category all
                // replace it in place.
                when {
                    category == ReportCellMeetingCategoryUI.ALL.ordinal -> {
                        mAdapter.updateItem(it, selectedPosition)
                    }
                    category == ReportCellMeetingCategoryUI.PENDING.ordinal -> {
                        mAdapter.removeItem(selectedPosition)
                    }
                    else -> {
                        mAdapter.updateItem(it, selectedPosition)
                    }
                }

                viewModel.updateMeeting(it, selectedPosition)
            }

            if (showMessage) {
                SnackbarHelper.showResourceWithCallback(
                    applicationContext,
                    binding.reportCellMeetingRoot,
                    R.string.report_cell_meeting_register_success
                )
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored for all three codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: cancelamento, 101: registro, 102: detalhe
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The count is taken before the data is checked, so an OK result without a
                    // meeting still counts. Example: two past-dated registrations and one
                    // future-dated cancel give reportsDone 2.
                    incrementReportsDone()
                    handleCancelResult(data)
                }
            }
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    incrementReportsDone()
                    handleRegisterResult(data, true)
                }
            }
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleRegisterResult(data, false)
                }
            }
        }
    }

    override fun onBackPressed() {
        // With no counted reports no result is set here.
        if (reportsDone != 0) {
            val intent = Intent()
            intent.putExtra("MEETING_REPORTS_DONE", reportsDone)
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys match the intent extra keys read in buildParameters.
        outState.putLong("CELL_ID_PARAM", viewModel.cellId)
        outState.putString("CELL_NAME_PARAM", viewModel.cellName)
        outState.putInt(
            "CATEGORY_SELECTED_PARAM",
            (viewModel.selectedCategory ?: ReportCellMeetingCategoryUI.ALL).ordinal
        )
    }

    /**
     * Both the error view's retry and the adapter's fourth callback go to reloadCellMeetings.
     */
    private fun retryLoadFromError() {
        viewModel.reloadCellMeetings()
    }

    /**
     * Inner so it can reach viewModel and mAdapter; the page and item count it receives are not
     * used.
     */
    inner class MeetingsScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            // More pages are requested only while the selected page meta reports a next page, and
            // the adapter's loading row is shown before the request starts.
            if (viewModel.selectedPageMeta.hasNextPage()) {
                mAdapter.showLoading()
                viewModel.loadCellMeetings()
            }
        }
    }
}
