/*
 * Shows a confirm-password screen with its own toolbar. Pressing the action button posts true
 * under a fixed request key through the Fragment Result API, then pops the activity's back stack.
 * onCreateView inflates the binding first. onViewCreated then sets up the toolbar and click
 * listener and starts collecting the view model state, which no branch acts on yet. The host must
 * be an AppCompatActivity, because the toolbar and pop calls cast requireActivity() to that type
 * and throw ClassCastException otherwise.
 */
package br.com.velrerix.presentation.confirm_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.Strings
import app.databinding.ConfirmPasswordBinding
import app.search.state.UiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConfirmPasswordFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConfirmPasswordBinding

    private val viewModel: ConfirmPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmPasswordBinding.inflate(inflater).apply {
            // Ties the layout's data bindings to the view lifecycle, so they stop updating once
            // the view is destroyed even while the fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindClickListeners()
        bindPassword()
    }

    // Observes the view model state; no state currently triggers any UI change
    fun bindPassword() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older state as soon as a newer one arrives.
            viewModel.state.collectLatest { uiState ->
                when(uiState) {
                    is UiState.Error -> {}
                    is UiState.Idle -> {}
                    is UiState.Processed -> {}
                    is UiState.Processing -> {}
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onConfirmClicked(view: View) {
        // The result is set before the pop, so a listener registered for
        // CONFIRM_PASSWORD_REQUEST_KEY receives it once it is started again. It reads the value
        // true under CONFIRM_PASSWORD_BUNDLE_KEY.
        setFragmentResult(
            requestKey = CONFIRM_PASSWORD_REQUEST_KEY,
            result = bundleOf(CONFIRM_PASSWORD_BUNDLE_KEY to true)
        )
        (requireActivity() as AppCompatActivity).supportFragmentManager.popBackStack()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarInclude.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The title is set on the activity, so it shows in the support action bar installed just
        // above.
        requireActivity().title = getString(Strings.confirm_password_toolbar_title)
    }

    companion object {
        /**
         * The listener side must use these same constants to receive the confirmation.
         */
        const val CONFIRM_PASSWORD_REQUEST_KEY = "CONFIRM_PASSWORD_REQUEST_KEY"
        const val CONFIRM_PASSWORD_BUNDLE_KEY = "CONFIRM_PASSWORD_BUNDLE_KEY"
    }
}
