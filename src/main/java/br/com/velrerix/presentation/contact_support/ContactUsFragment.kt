/*
 * Shows a two-field contact form, checks it and passes it to ContactUsViewModel, then switches
 * which views are visible based on the view model's UiState stream. onCreateView sets binding, and
 * onViewCreated then sets texts, wires both buttons and starts collecting state, so binding must
 * exist before any other method uses it. A submit click checks both inputs, then goes through
 * ifLoggedIn to build a ContactUs and call sendContactSupport. The Processing, Error and Processed
 * states then drive onLoading, onSuccess and resetForm.
 */
package br.com.velrerix.presentation.contact_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.TextResources
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.ifLoggedIn
import br.com.velrerix.shared.feature.contact_us.presentation.ContactUsViewModel
import app.contact.ContactUs
import app.databinding.ContactUsFragmentBinding
import resources.strings.FormatterProvider
import app.search.state.UiState
import app.ui.statusbar.StatusBarFragment
import analytics.AnalyticsEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

open class ContactUsFragment : StatusBarFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactUsFragmentBinding

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access, scoped to this
     * fragment.
     */
    private val viewModel: ContactUsViewModel by viewModel()

    companion object {
        fun newInstance() = ContactUsFragment()

        // Resolves the title text through FormatterProvider, so callers need no fragment instance.
        fun getTitle(): String {
            return FormatterProvider.get().format(TextResources.contactTitle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactUsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen_view.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()

        setupSubmitButton()
        // Must run in onViewCreated or later, because it reads viewLifecycleOwner.
        contactSupportResult()
        setupSecondaryButton()
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "contact_home")
            logEvent(requireContext(), "screen_view")
        }
    }

    fun bindTexts() = with(binding) {
        messageLayout.hint = FormatterProvider.get().format(TextResources.contactHintSubject)
        nameLayout.hint = FormatterProvider.get().format(TextResources.contactHintMessage)

        statusText.text = FormatterProvider.get().format(TextResources.contactFeedbackText)
        sendButton.text = FormatterProvider.get().format(TextResources.contactFeedbackButtonText)
    }

    private fun setupSubmitButton() {
        binding.submitButton.setOnClickListener { validateAndSubmit() }
    }

    fun setupSecondaryButton() {
        binding.sendButton.setOnClickListener { onCancelClick() }
    }

    private fun validateAndSubmit() {
        // Text is not trimmed, so input made only of spaces counts as filled in.
        if (binding.messageInput.text.toString().isEmpty() || binding.nameInput.text.toString().isEmpty()) {
            // Flags each field that is still empty
            binding.messageInput.takeIf { it.text.toString().isEmpty() }?.error =
                FormatterProvider.get().format(TextResources.contactFieldEmpty)
            binding.nameInput.takeIf { it.text.toString().isEmpty() }?.error =
                FormatterProvider.get().format(TextResources.contactFieldEmpty)
            return
        }
        // submitContactForm runs only inside the block handed to ifLoggedIn.
        requireActivity().ifLoggedIn { submitContactForm() }
    }

    fun submitContactForm() {
        // Both inputs are read when this is called: subject comes from messageInput and message
        // from nameInput.
        viewModel.sendContactSupport(
            ContactUs(
                subject = binding.messageInput.text.toString(),
                message = binding.nameInput.text.toString()
            )
        )
    }

    private fun onLoading() {
        hideKeyboard()

        // Hides the container and the form so that only the progress indicator shows while the
        // state is Processing.
        binding.container.visibility = View.GONE
        binding.formLayout.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    private fun onCancelClick() {
        // Only swaps the form for the container; both inputs keep their text.
        binding.formLayout.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    private fun onSuccess() {
        binding.progress.visibility = View.GONE
        binding.container.visibility = View.VISIBLE

        // Called for UiState.Error, so the toast shows the contactSendError text.
        showToast(FormatterProvider.get().format(TextResources.contactSendError))
    }

    private fun resetForm() {
        // text is nullable, so a null Editable is skipped rather than cleared.
        binding.messageInput.text?.clear()
        binding.nameInput.text?.clear()
        binding.progress.visibility = View.GONE
        // Brings the form back after a Processed state, with empty inputs, ready for another
        // message.
        binding.formLayout.visibility = View.VISIBLE
    }

    fun showToast(text: String) {
        requireContext().showToast(text)
    }

    fun contactSupportResult() {
        // Collection starts once per view creation and runs in the view's lifecycleScope;
        // collectLatest drops the handling of a state if a newer one arrives first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest {
                // Idle changes nothing, so the views stay as the last handled state left them.
                when (it) {
                    is UiState.Error -> {
                        onSuccess()
                    }
                    is UiState.Processed -> {
                        resetForm()
                    }
                    is UiState.Processing -> {
                        onLoading()
                    }
                    is UiState.Idle -> {
                    }
                }
            }
        }
    }
}

// The binding names these views after their ids (cu*, fcu*, formMessage); these are the names the
// fragment reads them by.
private val ContactUsFragmentBinding.messageLayout get() = cuTilMessage
private val ContactUsFragmentBinding.nameLayout get() = cuTilEmail
private val ContactUsFragmentBinding.messageInput get() = cuTieMessage
private val ContactUsFragmentBinding.nameInput get() = cuTieEmail
private val ContactUsFragmentBinding.statusText get() = fuImageText
private val ContactUsFragmentBinding.sendButton get() = fcuSend
private val ContactUsFragmentBinding.submitButton get() = addPhoto
private val ContactUsFragmentBinding.formLayout get() = formMessage
private val ContactUsFragmentBinding.progress get() = cuProgress
