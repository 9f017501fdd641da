/*
 * Hosts the delete-account flow: a list of reasons the user picks from and a button whose label
 * follows that choice, with progress and outcome shown from the view model's delete state.
 * onCreate wires everything in a set order: the binding first, then the loading dialog, then the
 * list, and only then the two flow collectors that use them. Each collector runs only while the
 * screen is at least STARTED. When the delete succeeds, a restart dialog is shown once under a
 * fixed tag.
 */
package br.com.velrerix.presentation.settings.delete_account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.deleteaccount.DeleteAccountChoicesAdapter
import app.deleteaccount.DeleteAccountChoicesViewAdapterListener as DeleteAccountChoicesListener
import deleteaccount.DeleteAccountViewModel2
import app.dialog.RestartAppDialog
import app.dialogs.LoadingDialog
import app.recyclerview.decoration.BottomEdgeSpacing
import app.recyclerview.decoration.GridLastRowSpacing
import app.recyclerview.decoration.HorizontalSpacing
import app.search.state.UiState
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import app.databinding.DeleteAccountBinding as ActivityDeleteAccountBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import analytics.UserSession
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class DeleteAccountActivity : BaseActivity(), DeleteAccountChoicesListener {
    private val binding by activityBinding<ActivityDeleteAccountBinding>(R.layout.activity_delete_account)
    /**
     * Koin builds the view model with the arguments from buildParameters, which reads this
     * activity's launch intent.
     */
    private val viewModel by viewModel<DeleteAccountViewModel> { buildParameters(this) }
    private var adapter: DeleteAccountChoicesAdapter? = null
    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the view model before the binding is inflated
        viewModel
        // Lets the layout's data-binding expressions observe LiveData values with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setDeleteAccountViewModel(viewModel)
        setupToolbar()
        // Must run before observeDeleteState, because the delete collector calls show and cancel
        // on this lateinit dialog.
        setupLoadingDialog()
        setupRecyclerView()
        observeReasonState()
        observeDeleteState()
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbarLayout.toolbar)
        title = getString(R.string.settings_home_toolbar_title)
    }

    private fun setupLoadingDialog() {
        // It cannot be cancelled, so the user can't dismiss it while a delete request is in
        // progress.
        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(R.string.delete_account_button_request_loading, R.string.delete_account_button_request_loading_description)
            .build()
    }

    private fun setupRecyclerView() {
        adapter = DeleteAccountChoicesAdapter(ArrayList(), this, this)
        val spacing = resources.getDimension(R.dimen.padding_or_margin_small).toInt()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named explicitly.
            adapter = this@DeleteAccountActivity.adapter

            addItemDecoration(BottomEdgeSpacing(resources.getDimension(R.dimen.padding_or_margin_tiny).toInt(), false))
            addItemDecoration(GridLastRowSpacing(spacing, 0))
            addItemDecoration(HorizontalSpacing(spacing, true))
        }
    }

    private fun observeDeleteState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getDeleteStateFlow().collect {
                    when (it) {
                        is UiState.Processing -> mLoadingDialog.show()
                        is UiState.Idle -> {}
                        is UiState.Error -> {
                            mLoadingDialog.cancel()
                            showToast(this@DeleteAccountActivity, getString(R.string.delete_account_button_request_error))
                        }
                        is UiState.Processed -> {
                            mLoadingDialog.cancel()
                            // repeatOnLifecycle restarts collection each time the screen returns
                            // to STARTED. If Processed arrives again, this tag check stops a
                            // second dialog from being stacked.
                            if (supportFragmentManager.findFragmentByTag(DELETE_ACCOUNT_SUCCESS_DIALOG_TAG) == null) {
                                RestartAppDialog.newInstance(viewModel.isWhatsppLinkAvailable)
                                    .show(supportFragmentManager, DELETE_ACCOUNT_SUCCESS_DIALOG_TAG)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onChoiceClick(option: DeleteAccountViewModel2) {
        // The option's loading flag serves as its selected mark and is read before resetSelections
        // runs. Tapping the option that is already marked leaves it unmarked and shows the jump
        // label. Tapping any other option marks only that one and shows the continue label.
        val continueEnabled = option.loading.value == true
        viewModel.resetSelections()
        if (!continueEnabled) {
            option.loading.value = true
        }
        updateContinueButton(continueEnabled)
    }

    private fun observeReasonState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getReasonsFlow().collect {
                    // The adapter is created in setupRecyclerView, which onCreate calls before
                    // this collector starts, so the null-safe call always has an instance here.
                    adapter?.updateChoices(it)
                }
            }
        }
    }

    private fun updateContinueButton(continueButtonEnabled: Boolean) {
        val text = if (continueButtonEnabled) getString(R.string.delete_account_button_jump) else getString(R.string.delete_account_button_continue)
        binding.deleteAccountButton.text = text
    }

    companion object {
        private const val DELETE_ACCOUNT_SUCCESS_DIALOG_TAG = "delete_account_success_dialog"
        private const val DELETE_ACCOUNT_ARGS_DATA = "br.com.velrerix.delete_account_args_data"

        /**
         * The flag is read back by buildParameters under the same key.
         */
        fun start(activity: Activity, hasData: Boolean) {
            val intent = Intent(activity, DeleteAccountActivity::class.java)
            intent.putExtra(DELETE_ACCOUNT_ARGS_DATA, hasData)
            activity.startActivity(intent)
        }

        private fun buildParameters(activity: DeleteAccountActivity): ParametersHolder {
            // If the extra is missing, the value falls back to false.
            val hasData: Boolean = activity.intent.getBooleanExtra(DELETE_ACCOUNT_ARGS_DATA, false)
            // Falls back to group id 1 when there is no user or group
            val organizationId = UserSession.get().getCurrentGroup()?.id ?: 1

            // Koin hands these values to the view model by position, so hasData must stay first
            // and organizationId second.
            return parametersOf(hasData, organizationId)
        }
    }
}
