/*
 * Shows a login form in a bottom sheet that opens fully expanded and cannot be swiped away to
 * hidden. onCreateDialog builds the BottomSheetDialog and registers a show listener that passes
 * the dialog to the companion helper, which adjusts the sheet's behavior once it is on screen.
 * onCreateView inflates the form binding and attaches the login and ticket purchase view models,
 * both scoped to the host activity.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.user.login.LoginViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.LoginFormBindingBase as FragmentLoginBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.statusbar.BaseBottomSheet

class LoginBottomSheetDialogFragment : BaseBottomSheet() {
    companion object {
        val TAG = "LoginBottomSheetDialogFragment"

        /**
         * Expand the bottom sheet when the dialog is shown and keep it from collapsing or hiding.
         */
        private fun setOnShowListener(dialog1: DialogInterface) {
            // The cast holds because this helper is only registered on the dialog built in
            // onCreateDialog; any other DialogInterface would throw ClassCastException.
            val bottomSheetDialog = dialog1 as BottomSheetDialog

            val bottomSheet: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)

            // If the Material sheet container is not found, the sheet keeps its default behavior.
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from(bottomSheet)
                // set full expanded state
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // to disable skip collapsed state
                behavior.skipCollapsed = false

                // to disable hide state
                behavior.isHideable = false
            }
        }

        /**
         * Creates the fragment with no arguments bundle, since it takes its state from the
         * activity-scoped view models.
         */
        fun newInstance(): BottomSheetDialogFragment {
            return LoginBottomSheetDialogFragment()
        }
    }

    lateinit var binding: FragmentLoginBottomSheetBinding

    val loginViewModel: LoginViewModel by activityViewModel()
    val ticketPurchaseViewModel: EventTicketPurchaseViewModel by activityViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
        }.apply {
            setOnShowListener {
                // Here it is the DialogInterface, which the dialog's own setOnShowListener does
                // not accept, so this call resolves to the companion helper instead of registering
                // a listener again.
                setOnShowListener(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBottomSheetBinding.inflate(inflater)
        // The fragment itself is the lifecycle owner, so LiveData bound in the layout updates for
        // as long as the fragment is started.
        binding.lifecycleOwner = this
        binding.setLoginViewModel(loginViewModel)
        binding.setTicketPurchaseViewModel(ticketPurchaseViewModel)

        return binding.root
    }
}
