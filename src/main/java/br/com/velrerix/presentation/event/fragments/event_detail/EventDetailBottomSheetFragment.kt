/*
 * Shows event details in a bottom sheet tied to the activity-scoped EventDetailViewModel, so it
 * reads the same detail state as the activity's other screens. onCreateDialog builds the dialog
 * and hooks its show event to configureBottomSheet, which opens the sheet fully expanded and keeps
 * it from being hidden. onCreateView inflates the layout and gives it the view model and this
 * fragment as lifecycle owner so bound values update.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import app.ui.statusbar.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.EventSpeakerInfoBinding2
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventDetailBottomSheetFragment : BaseBottomSheet() {

    lateinit var binding: EventSpeakerInfoBinding2
    private val viewModel: EventDetailViewModel by activityViewModel<EventDetailViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedBottomSheetDialog(requireContext(), theme).apply {
            // The listener runs once the dialog is shown, when the design_bottom_sheet view inside
            // it can be found.
            setOnShowListener { dialog ->
                configureBottomSheet(dialog)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventSpeakerInfoBinding2.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    companion object {
        const val defaultSpacing = 8

        /**
         * The cast is unchecked, so any DialogInterface that is not a BottomSheetDialog throws
         * ClassCastException; if the sheet view is not found, nothing is changed.
         */
        fun configureBottomSheet(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = false
                // With isHideable false the behavior cannot move to the hidden state, so dragging
                // the sheet down does not dismiss it that way.
                behavior.isHideable = false
            }
        }

        fun newInstance(): BottomSheetDialogFragment {
            return EventDetailBottomSheetFragment()
        }
    }

    private class ThemedBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
}
