/*
 * Shows an inflated layout as a centered dialog. onCreateView clears the window background and
 * inflates the binding, and onResume sizes the window each time the dialog returns to the
 * foreground.
 */
package br.com.velrerix.presentation.profile.home.page

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.ProfileHomeSendingDialogBinding

/**
 * Dialog fragment with a transparent background, sized to 90% of the display width.
 *
 * @see DialogFragment
 * @see ProfileHomeSendingDialogBinding
 */
class ProfileHomeDialogFragment : DialogFragment() {
    private lateinit var binding: ProfileHomeSendingDialogBinding

    companion object {

        fun newInstance(): ProfileHomeDialogFragment {
            return ProfileHomeDialogFragment()
        }
    }

    override fun onResume() {
        // Runs on every resume, so the width follows the current display size; if the dialog or
        // its window is null, the safe calls change nothing.
        configureWindow()
        super.onResume()
    }

    /**
     * Configures the dialog layout to the needs of the app.
     */
    private fun configureWindow() {
        val dialogWindow = dialog?.window
        val size = Point()
        val display = dialogWindow?.windowManager?.defaultDisplay
        display?.getSize(size)
        // For a display 1080 pixels wide, 1080 * 0.90 = 972 pixels; if no display was found, size
        // keeps its 0 and the width becomes 0.
        val width = (size.x * 0.90f).toInt()
        dialogWindow?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        dialogWindow?.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Inflated with the fragment's own layoutInflater, not the inflater and container passed
        // in. The lifecycle owner set next lets bound LiveData update the views.
        binding = ProfileHomeSendingDialogBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }
}
