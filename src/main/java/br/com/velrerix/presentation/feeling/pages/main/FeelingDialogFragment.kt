/*
 * Lets the user pick feelings from a three-column grid and send the choice. On view creation it
 * asks the view model to load feelings and collects two state flows. The feelings flow builds the
 * list once loading succeeds. The send flow drives the loading bar, the send button and the title
 * text. When sending succeeds, the dialog dismisses itself and passes the sent record to listener;
 * if listener is still null at that point, the result goes nowhere.
 */
package br.com.velrerix.presentation.feeling.pages.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import br.com.velrerix.DimenResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.extensions.hideButton
import br.com.velrerix.presentation.base.extensions.hideLoader
import br.com.velrerix.presentation.base.extensions.showButton
import br.com.velrerix.presentation.base.extensions.showLoader
import br.com.velrerix.presentation.feeling.pages.BaseDialogFragment
import br.com.velrerix.presentation.feeling.pages.FeelingDialogCallback
import app.databinding.FeelingMainDialogBinding
import app.recyclerview.decoration.GridEdgeSpacing
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.state.UiState

class FeelingDialogFragment : BaseDialogFragment() {
    private lateinit var binding: FeelingMainDialogBinding
    var listener: FeelingDialogCallback? = null

    private val viewModel: FeelingDialogViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FeelingMainDialogBinding.inflate(LayoutInflater.from(context))
        // Lets binding expressions that observe lifecycle-aware data follow this fragment.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coroutines launched below use the fragment's lifecycleScope, so they run until the
        // fragment itself is destroyed.
        loadFeelings()
        setupClickListeners()
        observeSendFeelingState()
        observeFeelingsState()
    }

    private fun loadFeelings() {
        viewModel.loadFeelings()
    }

    private fun setupClickListeners() {
        with(binding) {
            iconView.setOnClickListener {
                dismiss()
            }
            // Despite its name, this button sends the current selection; its visible states come
            // from observeSendFeelingState.
            retryButton.setOnClickListener {
                viewModel.sendSelectedFeeling()
            }
        }
    }

    private fun observeFeelingsState() {
        lifecycleScope.launch {
            viewModel.feelingsFlow.collect { state ->
                when (state) {
                    is UiState.Idle -> Unit
                    is UiState.Processing -> {
                        binding.progressBar.showLoader()
                    }

                    is UiState.Error -> {
                        binding.progressBar.hideLoader()
                        // A load failure replaces the title with the error message; the list is
                        // not built.
                        binding.titleView.text = state.message
                    }

                    is UiState.Processed -> {
                        binding.progressBar.hideLoader()
                        // The adapter reads viewModel.feelings rather than the state's data.
                        setupFeelingList()
                    }
                }
            }
        }
    }

    private fun observeSendFeelingState() {
        lifecycleScope.launch {
            viewModel.sendFlow.collect { state ->
                when (state) {
                    is UiState.Idle -> Unit
                    is UiState.Processing -> {
                        // While sending, the title and button label are blanked and the loading
                        // bar runs.
                        binding.loadingBar.showLoader()
                        binding.retryButton.showButton()
                        binding.titleView.text = ""
                        binding.retryButton.text = ""
                    }

                    is UiState.Error -> {
                        binding.loadingBar.hideLoader()
                        binding.retryButton.hideButton()
                        // Restores the send label that was blanked while processing.
                        binding.retryButton.text = getText(StringResources.label_send)
                        // The view model's two selection errors map to localized strings; any
                        // other info falls back to the raw state message.
                        val message =
                            when (state.info) {
                                is FeelingDialogViewModel.TwoOrMoreFeelingsSelected -> getString(StringResources.feeling_main_dialog_two_or_more_feelings_selected)
                                is FeelingDialogViewModel.NoFeelingSelected -> getString(StringResources.feeling_main_dialog_no_feeling_selected)
                                else -> state.message
                            }
                        binding.titleView.text = message
                    }

                    is UiState.Processed -> {
                        // Dismisses before notifying, so the manager's next dialog opens after
                        // this one is closing.
                        dismiss()
                        listener?.onFeelingSelected(state.data)
                    }
                }
            }
        }
    }

    /**
     * Passed to the adapter as its item-click callback; a click only calls hideButton on the send
     * button.
     */
    private fun onItemClicked() {
        binding.retryButton.hideButton()
    }

    private fun setupFeelingList() {
        // The column count 3 must match the span count given to GridEdgeSpacing below, or the edge
        // spacing will not line up with the columns.
        val layoutManager = GridLayoutManager(context, 3)
        val adapter = FeelingAdapter(viewModel.feelings, ::onItemClicked)

        binding.list.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            addItemDecoration(
                GridEdgeSpacing(
                    3,
                    context.resources.getDimension(DimenResources.padding_or_margin_small).toInt(),
                    false,
                ),
            )
        }
    }
}
