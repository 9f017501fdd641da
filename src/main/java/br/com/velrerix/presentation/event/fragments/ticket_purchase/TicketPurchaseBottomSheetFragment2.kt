/*
 * Shows a bottom sheet dialog bound to the same EventTicketPurchaseViewModel instance the hosting
 * activity uses, so the sheet reflects the activity's purchase state. onCreateDialog builds the
 * dialog and registers a show listener that forces the sheet open in the expanded state.
 * onCreateView then inflates the data-binding layout and wires it to the fragment lifecycle and
 * that view model.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.statusbar.BaseBottomSheet

import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel

import app.databinding.RegistrationCompleteBottomSheetBinding

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketPurchaseBottomSheetFragment2 : BaseBottomSheet() {
    companion object {

        val TAG: String = "RegistrationCompleteWithoutLoggedUserBottomSheetDialogFragment"

        fun newInstance(): BottomSheetDialogFragment = TicketPurchaseBottomSheetFragment2()

        /**
         * The cast assumes the dialog came from onCreateDialog; if the design_bottom_sheet view is
         * not found, the sheet is left in its default state. With isHideable false the user cannot
         * drag the sheet away.
         */
        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog

            dialog.findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = false
                behavior.isHideable = false
            }
        }
    }

    private class TicketPurchaseBottomSheetDialog(context: Context, theme: Int) :
            BottomSheetDialog(context, theme)

    // Shared with the hosting activity
    private val viewModel: EventTicketPurchaseViewModel by viewModel(ownerProducer = { requireActivity() })

    private lateinit var binding: RegistrationCompleteBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TicketPurchaseBottomSheetDialog(requireContext(), theme).apply {
            // The listener runs on every show, so the sheet reopens expanded each time.
            setOnShowListener { expandBottomSheet(it) }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RegistrationCompleteBottomSheetBinding.inflate(inflater).apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not refresh the views.
            lifecycleOwner = this@TicketPurchaseBottomSheetFragment2
            setViewModel(this@TicketPurchaseBottomSheetFragment2.viewModel)
        }
        return binding.root
    }
}
