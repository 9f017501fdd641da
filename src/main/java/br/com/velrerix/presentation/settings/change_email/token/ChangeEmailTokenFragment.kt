/*
 * Runs the step of an email change where the user enters the token sent to the new address. Text
 * typed into the input enables or disables the confirm button, and confirming or pressing Done
 * hands the text to the view model. The view model's token-result flow then drives the screen: it
 * shows the loading dialog, shows an error message, or stores the returned person and opens a
 * success dialog. A sixty-second countdown keeps the resend link locked, and each resend starts
 * the countdown again. The loading dialog is built once in onViewCreated and reused for every
 * later state.
 */
package br.com.velrerix.presentation.settings.change_email.token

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
import android.view.ViewGroup.LayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.UserSession
import br.com.velrerix.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.onTextChanged
import br.com.velrerix.presentation.base.extensions.show
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import app.databinding.ChangeEmailTokenBinding
import app.dialogs.LoadingDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search.state.UiState

class ChangeEmailTokenFragment : Fragment() {
    /**
     * The view model is created with the email string read from the fragment arguments, under a
     * key taken from string resources; it is null when the fragment has no arguments.
     */
    private val viewModel by viewModel<ChangeEmailTokenViewModel> {
        parametersOf(
            arguments?.getString(getString(R.string.email_token_fragment_arg_key))
        )
    }

    private lateinit var binding: ChangeEmailTokenBinding
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Reassigned each time startResendTimer runs, so onDetach and onEmailChanged cancel only the
     * most recent timer.
     */
    private lateinit var mCountDown: CountDownTimer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ties the binding to the view's lifecycle rather than the fragment's, so bound observers
        // stop when the view is destroyed.
        binding = ChangeEmailTokenBinding.inflate(inflater).apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    /**
     * Cancelling here stops timer callbacks, which use binding and requireContext, from firing
     * after the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        mCountDown.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTokenInput()
        setupListeners()
        observeTokenResult()
        showLoadingDialog()
        startResendTimer()
    }

    /**
     * Bound to the confirm button in setupListeners, so a confirm click submits the entered token.
     */
    private fun onResendClick(view: View) {
        submitToken()
    }

    private fun setupListeners() {
        binding.resendText.setOnClickListener(::onResendButtonClick)
        binding.confirmButton.setOnClickListener(::onResendClick)
        binding.tokenInput.setOnEditorActionListener(::onEditorAction)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves the IME's default handling of the action in place.
        if (actionId == EditorInfo.IME_ACTION_DONE) submitToken()
        return false
    }

    fun observeTokenResult() {
        lifecycleScope.launch {
            // collectLatest drops work on an older state when a newer one arrives; the scope
            // belongs to the fragment, not to its view.
            viewModel.getTokenResult().collectLatest {
                when (it) {
                    is UiState.Error -> showTokenError(it.message)
                    is UiState.Idle -> return@collectLatest
                    is UiState.Processed<*> -> onEmailChanged(it.data as BasicUserPerson)
                    is UiState.Processing -> {
                        hideKeyboard()
                        mLoadingDialog.show()
                    }
                }
            }
        }
    }

    fun submitToken() {
        viewModel.submitToken(binding.tokenInput.text.toString())
    }

    fun showTokenError(message: String) {
        // The loading dialog is closed so the message can be read; nothing in this screen hides
        // the message again.
        mLoadingDialog.cancel()

        binding.messageText.text = message
        binding.messageText.show()
    }

    private fun setupTokenInput() {
        binding.titleText.text = getString(
            R.string.change_email_token_label_text,
            viewModel.getEmail()
        )
        binding.tokenInput.onTextChanged(::onTokenTextChanged)
    }

    // The confirm button only becomes usable once a full six-character token is entered
    private fun onTokenTextChanged(text: String) {
        // For example, 5 characters disable the button, 6 enable it, and 7 disable it again.
        binding.confirmButton.isEnabled = text.length == 6
    }

    private fun startResendTimer() {
        disableResendButton()

        binding.timerText.show()

        // Ticks once a second over 60000 ms; integer division truncates, so 59400 ms left shows
        // 59.
        mCountDown = object : CountDownTimer(RESEND_TIMER_INTERVAL_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.timerText.text = getString(R.string.confirmation_token_resend_token_timer_text, seconds)
            }

            // Restores the enabled state and the colour that disableResendButton took away.
            override fun onFinish() {
                binding.resendText.enable()

                binding.resendText.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary))
                binding.timerText.hide()
            }
        }.start()
    }

    fun disableResendButton() {
        binding.resendText.disable()

        binding.resendText.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_surface_variant))
    }

    private fun onResendButtonClick(view: View) {
        resendToken()
    }

    private fun resendToken() {
        viewModel.resendToken()

        // Starts a fresh countdown for the new token; it replaces the timer held in mCountDown.
        startResendTimer()
    }

    private fun showLoadingDialog() {
        // Only built here, not shown; a Processing state shows it, and an error or a success
        // cancels it.
        mLoadingDialog = LoadingDialog
            .Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.confirmation_token_loading_dialog_text,
                R.string.change_email_new_email_validation_dialog_text,
            )
            .build()
    }

    fun onEmailChanged(person: BasicUserPerson) {
        saveUser(person)

        mLoadingDialog.cancel()
        mCountDown.cancel()
        showSuccessDialog()
    }

    private fun showSuccessDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_change_email_success)

        dialog.setCancelable(false)
        // The transparent background is inset by DIALOG_MARGIN pixels on every side, so a
        // full-width dialog still keeps margins.
        dialog.window?.apply {
            setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT),
                    DIALOG_MARGIN
                )
            )
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        val successBtn: MaterialButton = dialog.findViewById(R.id.success_dialog_success_btn)

        successBtn.setOnClickListener { onSuccessDialogDismiss(dialog, it) }

        dialog.show()
    }

    private fun onSuccessDialogDismiss(dialog: Dialog, view: View) {
        dialog.dismiss()

        // Closes the host activity, which ends the email change flow.
        finishActivity()
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    fun saveUser(userPerson: BasicUserPerson) {
        // Stores the updated person in the shared user session singleton.
        UserSession.getInstance().saveUser(userPerson)
    }

    companion object {
        const val RESEND_TIMER_INTERVAL_MILLIS = 60000L
        const val DIALOG_MARGIN = 24
    }
}
