/*
 * Shows an account-deletion confirmation as a dialog fragment with a transparent window
 * background. onCreateView inflates the view binding and onViewCreated attaches the click
 * listeners, so the binding exists before any handler reads it. One handler closes the dialog and
 * opens DeleteAccountActivity with the confirmation checkbox state; the other two only close it.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity
import app.databinding.DeleteAccountDialogBinding

class DeleteAccountDialog : DialogFragment() {

    private lateinit var binding: DeleteAccountDialogBinding

    private fun bindClickListeners() {
        binding.cancelButton.setOnClickListener(::onDeleteClicked)
        binding.confirmButton.setOnClickListener(::onCancelClicked)
        binding.closeIcon.setOnClickListener(::onCloseClicked)
    }

    private fun onDeleteClicked(view: View) {
        dismiss()

        // The checkbox is read at click time, so the activity receives whatever state the user
        // left it in.
        DeleteAccountActivity.start(requireActivity(), binding.confirmCheckBox.isChecked)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DeleteAccountDialogBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    companion object {
        fun newInstance(): DeleteAccountDialog = DeleteAccountDialog()
    }
}
