/*
 * Shows a centered dialog that either opens the profile home screen or closes. onCreateView clears
 * the window background and inflates the binding, onViewCreated attaches click handlers to that
 * binding, and onResume sizes the window each time the dialog resumes. The button starts
 * ProfileHomeActivity from the host activity and then dismisses, while the icon only dismisses.
 */
package profile.dialog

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
import app.databinding.ProfilePendencyDialogBinding
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity

class ProfilePromptDialog : DialogFragment() {

    companion object {
        fun newInstance() = ProfilePromptDialog()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws, which is why listeners are bound in
     * onViewCreated.
     */
    lateinit var binding: ProfilePendencyDialogBinding

    private fun applyDialogLayout() {
        val window = dialog?.window
        val display = window?.windowManager?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        // Width is 90% of the display width, e.g. 1080 px gives 972; height wraps the content.
        val width = point.x * 0.9f
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener { openProfileHome(it) }
        binding.icon.setOnClickListener { onCloseClick(it) }
    }

    private fun openProfileHome(view: View) {
        requireActivity().let {
            ProfileHomeActivity.start(it, 97)
        }
        // Runs after the start call, so the dialog closes once the new screen has been requested.
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ProfilePendencyDialogBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        applyDialogLayout()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }
}
