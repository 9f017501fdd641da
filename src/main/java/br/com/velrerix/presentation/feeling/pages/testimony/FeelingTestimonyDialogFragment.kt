/*
 * Shows a dialog for writing a testimony about a feeling record and sends it through a view model.
 * newInstance stores the record as JSON in the arguments, and the lazily built view model gets it
 * back from there through Koin. Once the view exists, the send button follows the description text
 * and the send state flow switches between loading, error and success display, ending in a dismiss
 * and a TESTIMONY callback.
 */
package br.com.velrerix.presentation.feeling.pages.testimony

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.feeling.pages.BaseDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import com.google.gson.Gson
import app.databinding.FeelingTestimonyDialogBinding
import app.feeling.model2.FeelingRecord
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search.state.UiState

/**
 * The callback is held only as a constructor field, so it exists only when the fragment is built
 * through newInstance; a fragment recreated by the system gets a no-op callback.
 */
class FeelingTestimonyDialogFragment(
    private val showSuccessCallback: (successPresentation: FeelingSuccessPresentation) -> Unit = {}
) : BaseDialogFragment() {

    private lateinit var binding: FeelingTestimonyDialogBinding

    // Built on first access, in setupViews; Gson turns the JSON string from the arguments back
    // into the FeelingRecord that Koin passes to the view model's constructor.
    private val viewModel: FeelingTestimonyViewModel by viewModel {
        parametersOf(
            Gson().fromJson(
                arguments?.getString("br.com.velrerix.presentation.feeling.pages.testimony.feeling"),
                FeelingRecord::class.java
            )
        )
    }

    companion object {
        fun newInstance(
            feeling: FeelingRecord,
            showSuccessCallback: (successPresentation: FeelingSuccessPresentation) -> Unit
        ): FeelingTestimonyDialogFragment = FeelingTestimonyDialogFragment(
            showSuccessCallback
        ).apply {
            // The key must match the one read in the viewModel delegate; the record goes in as a
            // JSON string rather than as a Parcelable.
            arguments = bundleOf("br.com.velrerix.presentation.feeling.pages.testimony.feeling" to Gson().toJson(feeling))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding = FeelingTestimonyDialogBinding.inflate(inflater)
        // Lets the binding observe LiveData in the layout with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeTestimonyText()
        observeSendFeelingState()
    }

    private fun setupViews() {
        // The layout shares the same form state object that sendFeelingWithTestimony reads when it
        // builds the testimony.
        binding.setModel(viewModel.formState)
        binding.submitButton.setOnClickListener {
            dismiss()
        }

        binding.feelingTestimonyDialogSendButton.setOnClickListener {
            viewModel.sendFeelingWithTestimony()
        }
    }

    private fun observeTestimonyText() {
        // Send is enabled only while the description is non-empty, so clearing the text to ""
        // disables it again.
        viewModel.formState.description.observe(this) { description ->
            binding.feelingTestimonyDialogSendButton.isEnabled = description!!.isNotEmpty()
        }
    }

    private fun observeSendFeelingState() {
        lifecycleScope.launch {
            // The state flow delivers its current value first, which is Idle for a new view model
            // and leaves the view untouched.
            viewModel.sendState.collect {
                when (it) {
                    is UiState.Error -> {
                        // Restores the send button and its label and shows a fixed error text; the
                        // error's own message is not displayed.
                        binding.feelingTestimonyDialogLoadingIcon.hide()
                        binding.feelingTestimonyDialogSendButton.enable()
                        binding.feelingTestimonyDialogSendButton.text = getText(StringResources.label_send)
                        binding.subtitle.text =
                            getString(StringResources.feeling_main_dialog_unknown_error)
                    }
                    is UiState.Processing -> {
                        // While sending, the button is disabled and its label and the subtitle are
                        // cleared, so only the loading icon shows.
                        binding.feelingTestimonyDialogLoadingIcon.show()
                        binding.feelingTestimonyDialogSendButton.disable()
                        binding.feelingTestimonyDialogSendButton.text = ""
                        binding.subtitle.text = ""
                    }
                    is UiState.Processed -> {
                        // The dialog closes before the callback runs; the callback receives
                        // TESTIMONY so its title and description resources can be used.
                        dismiss()
                        showSuccessCallback(FeelingSuccessPresentation.TESTIMONY)
                    }
                    is UiState.Idle -> Unit
                }
            }
        }
    }
}
