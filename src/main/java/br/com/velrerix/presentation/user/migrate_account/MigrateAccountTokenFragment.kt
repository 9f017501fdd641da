/*
 * Runs the screen where the user types the token needed to migrate an account to a new email
 * address. The new email and password arrive as fragment arguments, the email also goes to the
 * view model, and the typed token is sent with them as a MigrateAccountRequest. Two UiState flows
 * drive one shared loading dialog: migration ends in a success dialog or a toast, and resending
 * ends in a toast. A sixty-second countdown keeps the resend link disabled until it finishes, and
 * each resend restarts it.
 */
package br.com.velrerix.presentation.user.migrate_account

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.ColorResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.Strings
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import androidx.core.widget.doAfterTextChanged
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import com.google.android.material.button.MaterialButton
import app.databinding.ChangeEmailTokenBinding
import app.dialogs.LoadingDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search.state.UiState

class MigrateAccountTokenFragment : Fragment() {
    private lateinit var binding: ChangeEmailTokenBinding
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the timer from the latest startResendTimer call; it is cancelled on detach and when
     * migration succeeds.
     */
    private lateinit var mCountDown: CountDownTimer

    /**
     * Koin gets the new email argument as a constructor parameter, and the view model's newEmail
     * fills the title text.
     */
    private val viewModel: MigrateAccountTokenViewModel by viewModel {
        parametersOf(arguments?.getString(ARGUMENT_NEW_EMAIL))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChangeEmailTokenBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the countdown so onTick and onFinish do not touch the binding or call
        // requireContext after the fragment has left its activity.
        mCountDown.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the loading dialog and the timer must exist before the collectors
        // start, because their handlers call loadingDialog.show() and mCountDown.cancel().
        bindTokenInput()
        setupListeners()
        createLoadingDialog()
        startResendTimer()
        accountMigrationResult()
        resendTokenEmailMigrationResult()
    }

    private fun bindTokenInput() {
        binding.titleText.text = getString(Strings.change_email_token_label_text, viewModel.newEmail)
        // Each edit recalculates whether the confirm button can be pressed.
        binding.tokenInput.doAfterTextChanged { updateSubmitState(it.toString()) }
    }

    private fun setupListeners() {
        binding.resendText.setOnClickListener(::onResendClick)
        binding.confirmButton.setOnClickListener(::onSubmitClick)
        binding.tokenInput.setOnEditorActionListener(::onEditorAction)
    }

    fun accountMigrationResult() {
        lifecycleScope.launch {
            // Collects in the fragment's lifecycleScope, not the view's, so the collection lasts
            // until the fragment is destroyed.
            viewModel.accountMigrationState.collectLatest { state ->
                when (state) {
                    is UiState.Idle -> Unit

                    is UiState.Processing -> {
                        loadingDialog.show()
                    }

                    is UiState.Processed -> {
                        // A finished migration stops the countdown and shows the success dialog in
                        // place of any further token entry.
                        loadingDialog.cancel()
                        mCountDown.cancel()
                        showSuccessDialog()
                    }

                    is UiState.Error -> {
                        loadingDialog.cancel()
                        showToast(state.message)
                    }
                }
            }
        }
    }

    fun resendTokenEmailMigrationResult() {
        lifecycleScope.launch {
            // Uses the same loading dialog as the migration flow, so whichever request is running
            // shows and closes that one dialog.
            viewModel.resendTokenState.collectLatest { state ->
                when (state) {
                    is UiState.Idle -> Unit

                    is UiState.Processing -> {
                        loadingDialog.show()
                    }

                    is UiState.Processed -> {
                        loadingDialog.cancel()
                        showToast(getString(Strings.send_new_token))
                    }

                    is UiState.Error -> {
                        loadingDialog.cancel()
                        showToast(state.message)
                    }
                }
            }
        }
    }

    private fun startResendTimer() {
        resetResendButton()
        binding.timerText.show()

        mCountDown =
            object : CountDownTimer(
                RESEND_TIMEOUT,
                ONE_SECOND,
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the remainder, so 59400 ms left shows as 59 seconds.
                    val seconds = millisUntilFinished / 1000

                    binding.timerText.text =
                        getString(Strings.confirmation_token_resend_token_timer_text, seconds)
                }

                // When the sixty seconds run out, the resend link becomes clickable, gets the
                // secondary colour and the timer text is hidden.
                override fun onFinish() {
                    binding.resendText.run {
                        enable()
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorResources.secondary,
                            ),
                        )
                    }
                    binding.timerText.hide()
                }
            }.start()
    }

    /**
     * Disables the resend link and dims it while a countdown runs.
     */
    private fun resetResendButton() {
        binding.resendText.run {
            disable()
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.on_surface_variant,
                ),
            )
        }
    }

    fun submitToken() {
        val token = binding.tokenInput.text.toString()

        // The request is sent only when both email and password arguments are present. Otherwise
        // nothing happens. The positional fields carry password, email and token, and the rest
        // stay null.
        arguments?.getString(ARGUMENT_NEW_EMAIL)?.let { email ->
            arguments?.getString(ARGUMENT_NEW_PASSWORD)?.let { password ->
                viewModel.migrateAccount(
                    MigrateAccountRequest(
                        password,
                        null,
                        null,
                        email,
                        null,
                        token,
                    ),
                )
            }
        }
    }

    fun resendToken() {
        // A resend request carries only the email and true in its fifth position. The timer
        // restarts as soon as the request is issued, without waiting for its result.
        arguments?.getString(ARGUMENT_NEW_EMAIL)?.let { email ->
            viewModel.resendTokenEmail(
                MigrateAccountRequest(
                    null,
                    null,
                    null,
                    email,
                    true,
                    null,
                ),
            )

            startResendTimer()
        }
    }

    private fun updateSubmitState(text: String) {
        // For example, "12345" leaves the button disabled and "123456" enables it. Any length
        // other than exactly six disables it.
        binding.confirmButton.isEnabled = text.length == MAX_INPUT_LENGTH
    }

    private fun createLoadingDialog() {
        // The dialog cannot be cancelled by the user. It closes only when a collector receives
        // Processed or Error.
        loadingDialog =
            LoadingDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitleAndMessageRes(
                    Strings.confirmation_token_loading_dialog_text,
                    Strings.change_email_new_email_validation_dialog_text,
                ).build()
    }

    private fun showToast(message: String) {
        showMessage(requireContext(), message)
    }

    private fun showSuccessDialog() {
        val dialog =
            Dialog(requireContext()).apply {
                setContentView(LayoutIds.dialog_change_email_success)
                setCancelable(false)
            }

        dialog.window?.apply {
            // A transparent background inset by 24 pixels on every side, with the window set to
            // full width, leaves a margin around the dialog content.
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), DIALOG_MARGIN))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The button lookup needs the content view set above. Its click closes the dialog and the
        // whole activity.
        dialog.findViewById<MaterialButton>(ViewIds.success_dialog_success_btn).setOnClickListener { onSuccessButtonClick(dialog, it) }

        dialog.show()
    }

    private fun onSuccessButtonClick(
        dialog: Dialog,
        view: View,
    ) {
        dialog.dismiss()
        // Finishing the host activity ends the migration flow after a success.
        requireActivity().finish()
    }

    private fun onSubmitClick(view: View) = submitToken()

    private fun onResendClick(view: View) = resendToken()

    private fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // The keyboard Done action submits the token directly, without going through the confirm
        // button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitToken()
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    companion object {
        private const val ARGUMENT_NEW_EMAIL = "br.com.velrerix.new_email"
        private const val ARGUMENT_NEW_PASSWORD = "br.com.velrerix.new_password"
        private const val DIALOG_MARGIN = 24
        private const val MAX_INPUT_LENGTH = 6
        private const val RESEND_TIMEOUT = 60000L
        private const val ONE_SECOND = 1000L

        /**
         * Stores both values under the argument keys that the view model, submitToken and
         * resendToken read back.
         */
        fun newInstance(
            newEmail: String,
            newPassword: String,
        ): MigrateAccountTokenFragment =
            MigrateAccountTokenFragment().apply {
                arguments =
                    bundleOf(
                        ARGUMENT_NEW_EMAIL to newEmail,
                        ARGUMENT_NEW_PASSWORD to newPassword,
                    )
            }
    }
}
