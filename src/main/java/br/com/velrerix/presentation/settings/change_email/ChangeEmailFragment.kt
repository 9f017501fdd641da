/*
 * Lets the user enter a new email, sends it to ChangeEmailViewModel and reacts to the view model's
 * UiState stream. Processing hides the keyboard and shows a blocking loading dialog; Processed
 * closes it and navigates to the token screen with the entered text; Error closes it and shows the
 * message. The session email pre-fills emailInput, while both submission and the navigation
 * argument read passwordInput.
 */
package br.com.velrerix.presentation.settings.change_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.UserSession
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import app.databinding.ChangeEmailFragmentBinding2
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.visible
import app.dialogs.LoadingDialog
import app.search.state.UiState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeEmailFragment : Fragment() {

    companion object

    val viewModel by viewModel<ChangeEmailViewModel>()

    lateinit var binding: ChangeEmailFragmentBinding2

    lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner to the view's owner lets data-binding expressions observe
        // data only while the view exists.
        binding = ChangeEmailFragmentBinding2.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUserData()
        bindEmailValidation()
        // The dialog must exist before any Processing, Processed or Error state reaches the
        // collector, since those branches call show or cancel on this lateinit field.
        createLoadingDialog()
        setupListeners()
    }

    private fun setupListeners() {
        binding.saveButton.setOnClickListener {
            submitEmail()
        }
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) submitEmail()
            // Returning false leaves the action unconsumed, so the keyboard's default handling for
            // Done still runs after submission.
            return@setOnEditorActionListener false
        }
    }

    fun bindEmailValidation() {
        // This collection is bound to the view's lifecycle, so it ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getState().collect {
                when (it) {
                    is UiState.Idle -> {}
                    is UiState.Processing -> {
                        this@ChangeEmailFragment.hideKeyboard()
                        loadingDialog.show()
                    }
                    is UiState.Processed -> {
                        navigateToEmailToken()
                        viewModel.resetState()
                    }
                    is UiState.Error -> {
                        showEmailError(it.message)
                    }
                }
            }
        }
    }

    fun submitEmail() {
        // The value sent to the view model comes from passwordInput, the same field passed on as
        // the new email when navigating.
        viewModel.changeEmail(binding.passwordInput.text.toString())
    }

    fun showEmailError(message: String) {
        loadingDialog.cancel()
        binding.errorText.text = message
        binding.errorText.visible()
    }

    fun navigateToEmailToken() {
        loadingDialog.cancel()
        findNavController().navigate(
            ViewIds.action_changeEmailFragment_to_emailTokenFragment,
            bundleOf("br.com.velrerix.new_email" to binding.passwordInput.text.toString()),
        )
    }

    fun setupUserData() {
        val user = UserSession.getInstance().getBasicUserPerson()
        // Without a session user the email field is left empty.
        if (user != null) binding.emailInput.setText(user.email)
    }

    private fun createLoadingDialog() {
        // Not cancelable, so the user cannot dismiss it while the request runs; only the Processed
        // and Error paths close it through cancel().
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
                StringResources.change_email_new_email_validation_dialog_title,
                StringResources.change_email_new_email_validation_dialog_text,
            ).build()
    }
}
