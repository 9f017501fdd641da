/*
 * Shows a success dialog whose only button closes it; however the dialog closes, the user is
 * logged out and the app restarts from the splash screen. newInstance stores the description flag
 * in the arguments. After onCreateView inflates the binding, setupViews reads that flag, hides the
 * message text when it is false, and wires the button.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.velrerix.VelreRixApp
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import br.com.velrerix.presentation.base.extensions.hide
import app.databinding.DeleteAccountSuccessBinding

/**
 * The description flag is kept in the arguments, so an instance the framework recreates with the
 * no-argument constructor shows it as before.
 */
class RestartAppDialog : DialogFragment() {

    /**
     * Reads the arguments on every access, and requireArguments throws if the fragment was created
     * without them.
     */
    private val showDescription get() = requireArguments().getBoolean(SHOW_DESCRIPTION_EXTRA)

    private lateinit var binding: DeleteAccountSuccessBinding

    private fun setupViews() {
        if (!showDescription)
            binding.messageText.hide()

        binding.confirmButton.setOnClickListener(::onDismissClicked)
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DeleteAccountSuccessBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)

        return binding.root
    }

    /**
     * Runs on every dismissal, not only from the button, so logout and restart happen whenever the
     * dialog goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        VelreRixApp.logoutUser()
        BaseSplashActivity.restartApp(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    companion object {
        private const val SHOW_DESCRIPTION_EXTRA = "app.dialog.restart_app.show_description"

        fun newInstance(showDescription: Boolean): RestartAppDialog = RestartAppDialog().apply {
            arguments = Bundle().apply { putBoolean(SHOW_DESCRIPTION_EXTRA, showDescription) }
        }
    }
}
