/*
 * Presents event schedule details in a bottom sheet, bound through data binding to the
 * EventDetailViewModel shared with the host activity, with a vertical list below. onCreateDialog
 * builds the dialog and attaches a show listener that expands the sheet once its views exist.
 * onCreateView inflates the binding, gives it the view model and lifecycle owner, and only then
 * sets up the list, because that setup reads the binding.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventTimeScheduleInfoFragmentBinding
import app.recyclerview.decoration.BottomEdgeSpacing
import app.ui.statusbar.BaseBottomSheet
import br.com.velrerix.DimenResources
import br.com.velrerix.presentation.event.adapters.EventDetailAdapter
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ScheduleInfoSheet : BaseBottomSheet() {
    /**
     * Scoped to the activity, so the sheet reads the same detail state as the screen that opened
     * it.
     */
    private val viewModel: EventDetailViewModel by activityViewModel()

    private lateinit var binding: EventTimeScheduleInfoFragmentBinding

    private fun setupRecyclerView() {
        // The adapter is local to this method; afterwards the recycler view holds the only
        // reference to it.
        val adapter = EventDetailAdapter()

        // getDimension returns pixels as a float, and toInt truncates any fraction.
        val spacing = binding.recyclerView.resources.getDimension(DimenResources.padding_or_margin_normal).toInt()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            addItemDecoration(BottomEdgeSpacing(spacing, false))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = EventDetailBottomSheetDialog(requireContext(), theme)
        // The listener runs only after the dialog is shown, when its bottom sheet view can be
        // found.
        dialog.setOnShowListener { expandBottomSheet(it) }

        return dialog
    }

    /**
     * Adds no behaviour of its own to BottomSheetDialog.
     */
    private class EventDetailBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTimeScheduleInfoFragmentBinding.inflate(inflater).apply {
            setViewModel(this@ScheduleInfoSheet.viewModel)
            // LiveData expressions in the layout update only while this fragment is active.
            lifecycleOwner = this@ScheduleInfoSheet
        }

        /**
         * Must come after the binding is assigned; calling it earlier would throw
         * UninitializedPropertyAccessException.
         */
        setupRecyclerView()
        return binding.root
    }

    companion object {
        fun newInstance(): BottomSheetDialogFragment = ScheduleInfoSheet()

        // Opens the sheet fully expanded and keeps it from being hidden by dragging.
        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog
            // The id comes from the Material library's resources, which is why
            // com.google.android.material.R is imported.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // If the sheet view is not found, the dialog keeps its default behaviour.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = false
                    isHideable = false
                }
            }
        }
    }
}
