/*
 * Runs one profile flow step by step. The view model is built from the intent's flow, start step
 * and explicit-start flag, and publishes the current step. Each step replaces the previous
 * fragment in the container. Back moves the view model to the earlier step, and the send state
 * drives a loading dialog. The steps report completion through the listener methods, which finish
 * with RESULT_OK.
 */
package br.com.velrerix.presentation.profile.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileFlowBinding
import app.dialogs.LoadingDialog
import app.search.state.UiState
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts one profile section's steps (profile_flow_activity): each current step of the flow view
 * model is shown in a [ProfileStepFragment]; the answers are saved when the last step is done.
 */
class ProfileFlowActivity : BaseActivity(), ProfileFlowStepListener {
    private lateinit var binding: ProfileFlowBinding
    private var sendingDialog: LoadingDialog? = null

    private val viewModel: ProfileFlowViewModel by viewModel {
        // The flow parcelable is null if the extra is missing. A missing start step becomes an
        // empty string and the explicit flag defaults to false, the same values intent() writes
        // when there are none.
        parametersOf(
            intent.getParcelableExtra<ProfileFlow>(KEY_FLOW),
            intent.getStringExtra(KEY_START_STEP) ?: "",
            intent.getBooleanExtra(KEY_EXPLICIT_START, false),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_flow_activity)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setToolbar(binding.toolbar.toolbar)
        title = viewModel.profileFlow.title

        // Built once here and reused: shown while sending and cancelled when the send ends.
        sendingDialog = LoadingDialog.Builder(this)
            .setTitleAndMessageRes(
                R.string.profile_flow_dialog_sending_info_title,
                R.string.profile_flow_dialog_sending_info_message,
            )
            .build()

        // A null step is ignored, so the last fragment stays on screen.
        viewModel.currentStep.observe(this) { step -> step?.let(::showStep) }
        // Processing shows the dialog, an error cancels it and toasts a generic internet error,
        // and success cancels it; other states leave it as is.
        viewModel.uiState.observe(this) { state ->
            when (state.peekValue()) {
                is UiState.Processing -> sendingDialog?.show()
                is UiState.Error -> {
                    sendingDialog?.cancel()
                    showToast(getString(R.string.error_internet_generic))
                }
                is UiState.Processed<*> -> sendingDialog?.cancel()
                else -> Unit
            }
        }
    }

    private fun showStep(step: ProfileStep) {
        // Replaced without the back stack, so fragment back navigation never pops steps; stepping
        // back goes through the view model instead.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, ProfileStepFragment.newInstance(step, this))
            .commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes to the previous step; on the first step it leaves the flow.
        if (viewModel.stepPosition > 0) {
            viewModel.moveToPreviousStep()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStepDone() {
        // ProfileHomeActivity reloads the profile when it sees RESULT_OK from this screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onStepCancelled() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val KEY_FLOW = "KEY_FLOW"
        private const val KEY_START_STEP = "KEY_START_STEP"
        private const val KEY_EXPLICIT_START = "KEY_EXPLICIT_START"

        fun intent(context: Context, flow: ProfileFlow, startStep: String?, isExplicitStart: Boolean): Intent =
            Intent(context, ProfileFlowActivity::class.java)
                .putExtra(KEY_FLOW, flow)
                .putExtra(KEY_START_STEP, startStep ?: "")
                .putExtra(KEY_EXPLICIT_START, isExplicitStart)
    }
}
