/*
 * Shows a dialog where the user writes a prayer request for one feeling record and sends it. The
 * record travels in the fragment arguments as JSON and is decoded into the parameters used to
 * build the view model. Once the view exists, the form model is bound and the buttons are wired.
 * The typed description enables or disables the send button. The view model's state flow drives
 * the loading, error and success views, and success closes the dialog and reports through the
 * constructor callback.
 */
package br.com.velrerix.presentation.feeling.pages.pray

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.invisible
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.feeling.pages.BaseDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import com.google.gson.Gson
import app.databinding.FeelingPrayDialogBinding
import app.feeling.model2.FeelingRecord
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.search.state.UiState

class FeelingPrayDialogFragment(
    private val showSuccessCallback: (FeelingSuccessPresentation) -> Unit = {}
) : BaseDialogFragment() {

    // Built lazily on first access. The arguments must already hold the record, as newInstance
    // sets them, or createParameters decodes nothing.
    private val viewModel: FeelingPrayDialogViewModel by viewModel { createParameters() }

    private lateinit var binding: FeelingPrayDialogBinding

    companion object {
        // Argument key holding the feeling record serialized as JSON
        private const val FEELING = "br.com.velrerix.presentation.feeling.pages.testimony.feeling"

        fun newInstance(
            feeling: FeelingRecord,
            showSuccessCallback: (FeelingSuccessPresentation) -> Unit,
        ): FeelingPrayDialogFragment {
            val fragment = FeelingPrayDialogFragment(showSuccessCallback)
            // The record is stored as a JSON string so it fits in the argument Bundle.
            fragment.arguments = bundleOf(
                FEELING to Gson().toJson(feeling)
            )
            return fragment
        }
    }

    private fun createParameters(): ParametersHolder {
        // Turns the JSON argument back into a FeelingRecord and passes it as the single parameter
        // for building the view model.
        return parametersOf(
            Gson().fromJson(
                arguments?.getString(FEELING),
                FeelingRecord::class.java
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Clears the dialog window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FeelingPrayDialogBinding.inflate(layoutInflater).apply {
            // A lifecycle owner lets data-binding expressions on LiveData refresh the views
            // automatically.
            lifecycleOwner = this@FeelingPrayDialogFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeFeelingText()
        observeSendFeelingState()
    }

    private fun observeSendFeelingState() {
        lifecycleScope.launch {
            // A StateFlow hands over its current value first, so a new collector starts with Idle
            // (which changes nothing) or with the latest state.
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is UiState.Processing -> {
                        // While sending, the spinner replaces the button and any earlier error
                        // text is cleared.
                        binding.feelingPrayDialogLoadingIcon.show()
                        binding.feelingPrayDialogSendButton.invisible()
                        binding.feelingPrayDialogSendButton.text = ""
                        binding.errorMessage.text = ""
                    }

                    is UiState.Error -> {
                        // The button and its label come back and the same generic message is
                        // shown, whatever message the error carries.
                        binding.feelingPrayDialogLoadingIcon.hide()
                        binding.feelingPrayDialogSendButton.visible()
                        binding.feelingPrayDialogSendButton.text = getText(R.string.label_send)
                        binding.errorMessage.text =
                            getString(R.string.feeling_main_dialog_unknown_error)
                    }

                    is UiState.Processed -> {
                        // The dialog closes first, then the caller is told to present the
                        // prayer-request success.
                        dismiss()
                        showSuccessCallback(FeelingSuccessPresentation.PRAYER_REQUEST)
                    }

                    is UiState.Idle -> Unit
                }
            }
        }
    }

    fun observeFeelingText() {
        viewModel.formState.description.observe(viewLifecycleOwner) {
            // Each description change sets the button state. For example, "" disables it, while
            // "a" or even " " enables it, since only an empty string counts.
            updateSendButtonEnabled(it)
        }
    }

    private fun updateSendButtonEnabled(s: String) {
        binding.feelingPrayDialogSendButton.isEnabled = s.isNotEmpty()
    }

    private fun setupListeners() {
        // Binding the shared form model lets the layout write the typed description and WhatsApp
        // choice straight into the view model's LiveData.
        binding.setModel(viewModel.formState)

        binding.cancel.setOnClickListener(::onCancelClick)
        binding.feelingPrayDialogSendButton.setOnClickListener(::onSendClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSendClick(view: View) {
        // Each tap starts a new send. Repeat taps are only prevented once Processing hides the
        // button.
        viewModel.sendFeelingWithPrayerRequest()
    }
}
