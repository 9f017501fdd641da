/*
 * Lets the user search members for a cell meeting report and returns the chosen member, with its
 * status string, to the activity that launched it. The launch method packs a member status and a
 * meeting into the intent, and those extras become the view model's constructor parameters. Query
 * text goes to the view model, and its search results switch the list's loading state. Scrolling
 * calls loadMore through PaginationScrollListener, which reaches the internal viewModel and
 * adapter fields. Navigation events from the view model show or close the loading dialog, finish
 * with a result, or open the add-member screen, whose result is passed back through
 * finishWithResult.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import cell.register.adapters.CellMemberSearchAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import app.databinding.ReportSearchMemberBinding as ReportCellMeetingRegisterSearchMemberActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.model.Status
import binding.delegate.ViewBindings
import app.dialogs.LoadingDialog
import app.model.Response2 as Response
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportCellMeetingRegisterSearchMemberActivity : BaseActivity() {

    private val binding by
        ViewBindings.activityBinding<ReportCellMeetingRegisterSearchMemberActivityBinding>(R.layout.report_cell_meeting_register_search_member_activity)

    private var searchView: SearchView? = null
    /**
     * The extras are read back with safe casts, so a missing extra or one of the wrong type
     * reaches the view model as null instead of throwing.
     */
    internal val viewModel: ReportCellMeetingRegisterSearchMemberViewModel by viewModel(
        qualifier = null, extrasProducer = null,
        parameters = {
            val memberStatus = intent.getParcelableExtra<Parcelable?>("br.com.velrerix.member_status")
            val meetingUI = intent.getParcelableExtra<Parcelable?>("br.com.velrerix.cell_meeting")
            parametersOf(memberStatus as? ReportCellMeetingRegisterMemberStatus, meetingUI as? ReportCellMeetingUI)
        }
    )

    /**
     * This is assigned in createLoadingDialog, so the navigation observer in onCreate has to be
     * registered after that call.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * This is null until setupRecycler runs; the scroll listener's safe call skips the loading row
     * while it is null.
     */
    internal var adapter: CellMemberSearchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        binding.executePendingBindings()
        // Data binding needs a lifecycle owner before LiveData bound in the layout can update the
        // views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        createLoadingDialog()
        setupRecycler()

        viewModel.navigationEvents.observe(this) { handleNavigation(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report_cell_meeting_register_search_member_menu, menu)
        // The menu resource must contain action_search, otherwise the non-null assertion throws.
        val searchItem = menu.findItem(R.id.action_search)!!
        setupSearchView(searchItem)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A result is set only for a non-null member; otherwise the screen closes with no result data,
     * so the caller sees the default cancelled result.
     */
    private fun finishWithResult(cellMember: ReportCellMeetingRegisterCellMemberUI?, registerStatus: String) {
        if (cellMember != null) {
            val intent = Intent().apply {
                putExtra("br.com.velrerix.new_member", cellMember)
                putExtra("br.com.velrerix.new_member_status", registerStatus)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 97 is the request code used to open the add-member screen
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            val cellMember: ReportCellMeetingRegisterCellMemberUI? =
                data?.getParcelableExtra("br.com.velrerix.new_member")
            // A null member leaves this screen open, and a missing status extra becomes an empty
            // string.
            if (cellMember != null) {
                finishWithResult(cellMember, data?.getStringExtra("br.com.velrerix.new_member_status") ?: "")
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setToolbar(toolbar)
        title = getString(R.string.report_cell_meeting_register_search_member_search_hint)
    }

    private fun setupSearchView(searchItem: MenuItem) {
        searchView = searchItem.actionView as SearchView
        // Removing the width cap lets the expanded search field span the toolbar.
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.queryHint = getString(R.string.report_cell_meeting_register_search_member_search_hint)

        val listener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each text change sends a search, trimmed first, so "  ana " is searched as
                // "ana". Returning false keeps the default handling.
                viewModel.searchMember(StringUtils.trim(newText))
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only hides the keyboard, because the search already ran on each
                // change.
                searchView?.clearFocus()
                return false
            }
        }
        searchView?.setOnQueryTextListener(listener)

        searchView?.setOnQueryTextFocusChangeListener { v, hasFocus -> collapseIfEmpty(v, hasFocus) }
    }

    private fun createLoadingDialog() {
        // The dialog is not cancelable, so the user cannot dismiss it mid-request; only
        // handleNavigation closes it.
        mLoadingDialog = LoadingDialog.Builder(this).setCancelable(false).setTitleAndMessageRes(
            R.string.report_cell_meeting_register_search_member_title_request,
            R.string.report_cell_meeting_register_search_member_subtitle_request
        ).build()
    }

    private fun setupRecycler() {
        adapter = CellMemberSearchAdapter()

        // The layout manager is set before the scroll listener is built, because the listener
        // reads it and casts it.
        binding.membersList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.membersList.recyclerView.setHasFixedSize(true)
        binding.membersList.recyclerView.adapter = adapter
        binding.membersList.recyclerView.addOnScrollListener(
            PaginationScrollListener(this, binding.membersList.recyclerView.layoutManager)
        )
        // The list starts in the loading state until the first searchResults response hides it.
        binding.membersList.showLoading()
        binding.membersList.setOnEmptyInflate { setEmptyErrorText(it) }

        viewModel.searchResults.observe(this) { updateEmptyState(it) }
    }

    private fun handleNavigation(option: ReportCellMeetingRegisterSearchMemberNavigationOption?) {
        // A null option, like any value not listed here, falls through to the empty else branch.
        when (option) {
            ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING -> {
                mLoadingDialog.show()
            }
            ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED -> {
                mLoadingDialog.cancel()
                // The second argument is the member status's realName key ("participant" or
                // "visitor"), falling back to an empty string, and fills the status extra of the
                // result.
                finishWithResult(viewModel.cellMemberUI, viewModel.memberRealName ?: "")
            }
            ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR -> {
                mLoadingDialog.cancel()
                showToast(viewModel.errorMessage.value ?: "")
            }
            ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER -> {
                // Request code 97 must match the check in onActivityResult. Each `?: return` exits
                // handleNavigation without launching when the status or the meeting is null.
                ReportCellMeetingRegisterAddMemberActivity.launch(
                    this, 97,
                    viewModel.memberStatus ?: return,
                    viewModel.meetingUI ?: return
                )
            }
            else -> {}
        }
    }

    private fun updateEmptyState(response: Response<*>) {
        // LOADING is the only status that shows the loading state; every other listed status hides
        // it.
        when (response.status) {
            Status.EMPTY_RESPONSE -> binding.membersList.hideLoading()
            Status.LOADING -> binding.membersList.showLoading()
            Status.SUCCESS -> binding.membersList.hideLoading()
            Status.ERROR -> binding.membersList.hideLoading()
            else -> Unit
        }
    }

    private fun setEmptyErrorText(view: View) {
        // The inflated empty view must contain txt_empty.
        view.findViewById<TextView>(R.id.txt_empty).setText(R.string.report_cell_meeting_register_search_member_error_label)
    }

    private fun collapseIfEmpty(view: View?, hasFocus: Boolean) {
        // The search view collapses only when it loses focus and the view model's query is null,
        // empty or only whitespace.
        if (!hasFocus && StringUtils.isBlank(viewModel.query)) {
            searchView?.onActionViewCollapsed()
        }
    }

    companion object {

        /**
         * The caller gets the outcome in its own onActivityResult under requestCode, with the
         * member and status extras set on success.
         */
        fun launch(
            activity: Activity,
            requestCode: Int,
            status: ReportCellMeetingRegisterMemberStatus,
            cellMeetingUI: ReportCellMeetingUI,
        ) {
            val intent = Intent(activity, ReportCellMeetingRegisterSearchMemberActivity::class.java).apply {
                // The status type must implement Parcelable for this cast to succeed, and the view
                // model parameters read it back under the same key.
                putExtra("br.com.velrerix.member_status", status as Parcelable)
                putExtra("br.com.velrerix.cell_meeting", cellMeetingUI)
                // If an instance of this screen is already in the task, activities above it are
                // cleared instead of a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
