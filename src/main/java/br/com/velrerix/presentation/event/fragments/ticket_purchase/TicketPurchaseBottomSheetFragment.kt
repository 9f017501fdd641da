/*
 * Shows a bottom sheet bound to the same activity-scoped EventTicketPurchaseViewModel that the
 * purchase screens use. onCreateDialog builds the dialog, and each time it is shown the sheet is
 * forced open and kept from hiding. onCreateView then inflates the layout and hands it the view
 * model. The companion gives callers a fixed tag and a factory.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.CreateAccountBottomSheetBinding
import app.ui.statusbar.BaseBottomSheet

import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TicketPurchaseBottomSheetFragment : BaseBottomSheet() {

    private lateinit var binding: CreateAccountBottomSheetBinding

    private val viewModel by activityViewModel<EventTicketPurchaseViewModel>()

    private class TicketBottomSheetDialog(context: Context, theme: Int) :
        BottomSheetDialog(context, theme)

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because onCreateDialog returns a BottomSheetDialog subclass.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = false
            // With isHideable false the sheet cannot be swiped away. With skipCollapsed false it
            // can still rest in the collapsed state.
            behavior.isHideable = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = TicketBottomSheetDialog(requireContext(), theme)
        // Runs each time the dialog is shown, so the sheet is expanded again on every show.
        dialog.setOnShowListener {
            configureBottomSheet(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateAccountBottomSheetBinding.inflate(inflater)
        // The binding's lifecycle owner is the fragment itself, not its view lifecycle.
        binding.lifecycleOwner = this
        binding.setPurchaseViewModel(viewModel)
        return binding.root
    }

    companion object {
        val tag: String
            get() = TAG

        fun newInstance(): BottomSheetDialogFragment {
            return TicketPurchaseBottomSheetFragment()
        }

        private val TAG = "CreateYourAccountBottomSheetDialogFragment"
    }
}
