/*
 * Lets the user search a paged list of WelleLix entries and pick one, then returns its name and
 * resource URI to the caller as the activity result. Typed text is debounced and sent to
 * ChooseWelleLixViewModel, which publishes PagedListStateUI states. handlePagedListState turns
 * each state into show and hide calls on four adapters chained in one ConcatAdapter. Scrolling
 * near the end asks the view model for the next page. A pick goes through the view model, which
 * answers with an inactive-group event, shown as a dialog, or an active-group event, which ends
 * the activity. When the update flag is set, the result waits for the view model's dismiss value.
 */
package br.com.velrerix.presentation.wellelix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.AnimResources
import br.com.velrerix.BoolRes
import br.com.velrerix.ColorResources
import br.com.velrerix.DimenResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.adapters.ErrorStateAdapter
import br.com.velrerix.presentation.base.adapters.LoadingStateAdapter
import br.com.velrerix.presentation.base.extensions.textChanges
import br.com.velrerix.presentation.model.PagedListStateUI
import app.databinding.ChooseWelleLixBinding
import app.recyclerview.decoration.BottomEdgeSpacing
import app.recyclerview.decoration.GridLastRowSpacing
import app.recyclerview.decoration.HorizontalSpacing
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.livedata.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import retry.ui.RetryAdapter
import app.presentation.widgets2.PagedStateScrollListener
import app.ui.helpers.AlertDialogFactory
import util.DrawableTintHelper
import util.EmailHelper
import utils.KeyboardUtils
import binding.delegate.ViewBindings.activityBinding

open class ChooseWelleLixActivity : BaseActivity() {
    /**
     * The binding delegate inflates choose_tertiary_group_activity, and the view model is resolved
     * through Koin.
     */
    private val binding by activityBinding<ChooseWelleLixBinding>(LayoutIds.choose_tertiary_group_activity)
    private val viewModel by viewModel<ChooseWelleLixViewModel>()

    /**
     * This is lazy because the activity's intent is not attached while fields are being
     * constructed. The value is read only when a pick happens.
     */
    private val withUpdateWelleLix by lazy { intent.getBooleanExtra(WITH_UPDATE_TERTIARY_GROUP, false) }

    private val loadingAdapter = LoadingStateAdapter()
    /**
     * The retry row reloads from the first page, not the next one.
     */
    private val retryAdapter = RetryAdapter { viewModel.loadFirstPage() }
    private val errorAdapter = ErrorStateAdapter()
    /**
     * The pick callback passes the update flag along, so the view model knows whether the group
     * must also be updated.
     */
    private val welleLixAdapter = WelleLixAdapter { viewModel.onWelleLixPicked(it, withUpdateWelleLix) }

    /**
     * The order of the adapters is also the order on screen: result rows first, then the retry,
     * loading and error rows. This keeps a bottom loader or bottom error below the results.
     */
    private val concatAdapter = ConcatAdapter(welleLixAdapter, retryAdapter, loadingAdapter, errorAdapter)

    private lateinit var scrollListener: PagedStateScrollListener

    /**
     * Views and observers are set up before loadFirstPage, so the first Loading state already has
     * listeners and adapters in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSearchIcon()
        setupListeners()
        setupRecyclerView()
        observeViewModel()

        viewModel.loadFirstPage()
    }

    /**
     * overridePendingTransition must follow finish to replace the exit animation.
     */
    override fun finish() {
        super.finish()
        KeyboardUtils.hideKeyboard(this)
        overridePendingTransition(AnimResources.slide_in_top, AnimResources.slide_out_top)
    }

    /**
     * The tinted search drawable goes in the left slot of the input. The other three slots are
     * cleared with null.
     */
    private fun setupSearchIcon() {
        with(binding.searchInput) {
            setCompoundDrawablesWithIntrinsicBounds(
                DrawableTintHelper.getTintedDrawable(
                    this@ChooseWelleLixActivity,
                    DrawableResources.ic_search_notes,
                    ColorResources.on_background,
                ),
                null,
                null,
                null,
            )
        }
    }

    /**
     * debounce(300) emits only after 300 ms without typing, and distinctUntilChanged then drops a
     * value equal to the last one sent. For example, typing "abc", then "abcd", then back to "abc"
     * within 300 ms sends nothing new if "abc" was the last query. launchIn(lifecycleScope) ties
     * the collection to the activity's lifetime.
     */
    private fun setupListeners() {
        binding.searchInput.textChanges()
            .debounce(300)
            .distinctUntilChanged()
            .onEach { viewModel.onQueryChanged(it) }
            .launchIn(lifecycleScope)

        // Tapping the searchIcon view closes the screen instead of running a search.
        binding.searchIcon.setOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        with(binding.resultsList) {
            adapter = concatAdapter
            layoutManager =
                LinearLayoutManager(this.context).apply {
                    // scrollListener is lateinit and is assigned here, inside apply. This must
                    // happen before addOnScrollListener below, or reading it would throw.
                    scrollListener =
                        object :
                            PagedStateScrollListener(this@apply, DEFAULT_QTD_VISIBLE_THRESHOLD) {
                            // The listener reads the current paged state from the view model to
                            // decide whether loadMore may run.
                            override fun currentState(): PagedListStateUI? = viewModel.pagedList.value

                            override fun loadMore() {
                                viewModel.loadNextPage()
                            }
                        }
                }
            // Fixed size is off because the row count changes as pages, loaders and errors come
            // and go.
            setHasFixedSize(false)
            addOnScrollListener(scrollListener)
            val smallPadding = resources.getDimension(DimenResources.padding_or_margin_small).toInt()
            val mediumPadding = resources.getDimension(DimenResources.padding_or_margin_medium).toInt()
            val normalPadding = resources.getDimension(DimenResources.padding_or_margin_normal).toInt()
            addItemDecoration(BottomEdgeSpacing(smallPadding, false))
            addItemDecoration(GridLastRowSpacing(mediumPadding, 0))
            addItemDecoration(HorizontalSpacing(normalPadding, true))
        }
    }

    private fun observeViewModel() {
        viewModel.pagedList.observe(this, ::handlePagedListState)
        viewModel.inactiveGroup.observe(this, EventObserver { handleInactiveGroup(it) })
        viewModel.activeGroupSelected.observe(this, EventObserver { handleActiveGroup(it) })
    }

    /**
     * Loading and Error each branch on pageType. FIRST replaces the whole list area with a full
     * loader or full error. NEXT keeps the loaded rows and adds a row at the bottom.
     */
    private fun handlePagedListState(pagedListStateUI: PagedListStateUI) {
        when (pagedListStateUI) {
            is PagedListStateUI.Loading -> {
                retryAdapter.hide()
                errorAdapter.hideError()
                when (pagedListStateUI.pageType) {
                    PagedListStateUI.PageType.FIRST -> {
                        // Clearing the list on a first-page load keeps rows from an old query out
                        // of view while new results load.
                        welleLixAdapter.submitList(null)
                        loadingAdapter.showFullLoading()
                    }
                    PagedListStateUI.PageType.NEXT -> {
                        loadingAdapter.showBottomLoading()
                    }
                }
            }
            is PagedListStateUI.Empty -> {
                loadingAdapter.hideLoading()
                errorAdapter.hideError()
                // The Empty state does not clear the list itself. It relies on the FIRST Loading
                // state before it having done so.
                retryAdapter.show(pagedListStateUI.message)
            }
            is PagedListStateUI.Loaded -> {
                loadingAdapter.hideLoading()
                retryAdapter.hide()
                errorAdapter.hideError()
                // toList() hands the adapter a new list instance rather than the state's own list
                // object.
                welleLixAdapter.submitList((pagedListStateUI.data as List<WelleLixSearchUI>).toList())
            }

            is PagedListStateUI.Error -> {
                loadingAdapter.hideLoading()
                retryAdapter.hide()
                when (pagedListStateUI.pageType) {
                    PagedListStateUI.PageType.FIRST -> {
                        errorAdapter.showFullError(
                            pagedListStateUI.message,
                        ) { viewModel.loadFirstPage() }
                    }

                    PagedListStateUI.PageType.NEXT -> {
                        errorAdapter.showBottomError(
                            pagedListStateUI.message,
                        ) { viewModel.loadNextPage() }
                    }
                }
            }
        }
    }

    private fun handleInactiveGroup(welleLixSearchUI: WelleLixSearchUI) {
        // A boolean resource picks the dialog. One is an options dialog with email, later and call
        // actions. The other is a plain alert with only OK.
        if (resources.getBoolean(BoolRes.show_message_tertiary_group_blocked_default)) {
            showInactiveGroupDialog(welleLixSearchUI)
        } else {
            showInactiveDialog()
        }
    }

    private fun handleActiveGroup(welleLixSearchUI: WelleLixSearchUI) {
        returnSelectedGroup(welleLixSearchUI)
    }

    private fun showInactiveDialog() {
        AlertDialogFactory.createAlertDialog(
            this,
            title = getString(StringResources.label_attention),
            message = getString(StringResources.register_warn_church_inactive),
            positive = { dialog, _ ->
                dialog.dismiss()
            },
            positiveText = getString(StringResources.label_ok),
        ).show()
    }

    private fun showInactiveGroupDialog(welleLixSearchUI: WelleLixSearchUI) {
        AlertDialogFactory.createOptionsDialog(
            this,
            title = getString(StringResources.label_attention),
            message = getString(StringResources.register_warn_church_inactive),
            positive = { dialog, _ ->
                sendInactiveEmail(welleLixSearchUI, dialog)
            },
            positiveText = getString(StringResources.label_email),
            negative = { dialog, _ ->
                dismissEmailDialog(dialog)
            },
            negativeText = getString(StringResources.label_later),
            positiveOther = { dialog, _ ->
                callChurch(dialog)
            },
            positiveTextNeutral = getString(StringResources.label_call),
        ).show()
    }

    /**
     * The dialog is dismissed before the email is built. The subject is formatted with the picked
     * group's name and the app name.
     */
    private fun sendInactiveEmail(
        welleLixSearchUI: WelleLixSearchUI,
        dialog: DialogInterface,
    ) {
        dialog.dismiss()
        val subject =
            getString(
                StringResources.register_msg_church_inactive_email_subject,
                welleLixSearchUI.name,
                getString(StringResources.app_name),
            )
        val text = getString(StringResources.register_msg_church_inactive_email_text)
        val shareText = getString(StringResources.register_msg_church_inactive_email_share_text)
        EmailHelper.sendEmail(this, "support@company.example", subject, text, shareText)
    }

    private fun dismissEmailDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
     */
    private fun callChurch(dialog: DialogInterface) {
        dialog.dismiss()
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", "00000000000", null),
            ),
        )
    }

    /**
     * The result is the activity's own launching intent with two extras added, so it still carries
     * any extras it came with. The method is open so subclasses can change how the pick is
     * returned.
     */
    open fun returnSelectedGroup(welleLixSearchUI: WelleLixSearchUI) {
        val intent = intent.apply {
            putExtra(GROUP_NAME_SELECTED, welleLixSearchUI.name)
            putExtra(GROUP_URI_SELECTED, welleLixSearchUI.resourceURI)
        }

        if (withUpdateWelleLix) {
            // resetStates shows the full loader while the view model updates the group.
            resetStates()

            // Waits for the group update before returning the result
            viewModel.dismiss.observe(this) { dismiss ->
                setResultAndFinish(intent, dismiss)
            }

        } else {
            // Without the update flag, the pick is returned at once with RESULT_OK.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun resetStates() {
        loadingAdapter.showFullLoading()
        retryAdapter.hide()
        errorAdapter.hideError()
    }

    /**
     * Both branches finish the activity and put the same extras on the result. Only the result
     * code differs: OK when dismiss is true, CANCELED when it is false.
     */
    private fun setResultAndFinish(intent: Intent, dismiss: Boolean) {
        if (dismiss) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }

    }

    companion object {
        private const val DEFAULT_QTD_VISIBLE_THRESHOLD = 15
        private const val REQUEST_TERTIARY_GROUP = 10900
        private const val WITH_UPDATE_TERTIARY_GROUP = "WITH_UPDATE_TERTIARY_GROUP"
        private const val GROUP_NAME_SELECTED = "GROUP_NAME_SELECTED"
        private const val GROUP_URI_SELECTED = "GROUP_URI_SELECTED"

        /**
         * This intent sets the update flag to true, so a pick waits for the view model's dismiss
         * value before returning.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, ChooseWelleLixActivity::class.java).apply {
                putExtra(WITH_UPDATE_TERTIARY_GROUP, true)
            }
        }

        @JvmStatic
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, ChooseWelleLixActivity::class.java), REQUEST_TERTIARY_GROUP)
            activity.overridePendingTransition(AnimResources.slide_in_bottom, AnimResources.slide_out_bottom)
        }
    }
}
