package br.com.velrerix.presentation.live.detail.askforprayer

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.AnonymousPrayerDialogBinding

/**
 * A dialog the system recreates (rotation, process restore) through the no-argument constructor
 * has no callbacks; it sends through the ask-for-prayer page that showed it.
 */
class AskForPrayerDialog(
    sendAnonymousPrayerOnClick: (() -> Unit)? = null,
    sendPrayerOnClick: (() -> Unit)? = null
): DialogFragment() {
    private val sendAnonymousPrayerOnClick: () -> Unit =
        sendAnonymousPrayerOnClick ?: { page()!!.run { viewModel.validateAndRequestPrayer(userLogged(), isAnonymous = true) } }
    private val sendPrayerOnClick: () -> Unit =
        sendPrayerOnClick ?: { page()!!.run { viewModel.validateAndRequestPrayer(userLogged()) } }
    lateinit var binding: AnonymousPrayerDialogBinding

    // The page may sit in a fragment's child manager (the home's prayer tab), so those are searched too.
    private fun page(fragments: List<Fragment> = parentFragmentManager.fragments): LiveDetailAskForPrayerFragment? =
        fragments.firstNotNullOfOrNull { it as? LiveDetailAskForPrayerFragment ?: page(it.childFragmentManager.fragments) }

    // Dialog takes 92% of the screen width
    private fun applyDialogLayout() {
        val window = dialog?.window
        val point = Point()
        // If the window is missing, point stays 0,0 and setLayout is skipped through the null
        // window.
        window?.windowManager?.defaultDisplay?.getSize(point)
        // For example, a 1080 pixel wide display gives a 993 pixel dialog; height follows content.
        window?.setLayout((point.x * 0.92f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    fun bindClickListeners() {
        binding.positiveButton.setOnClickListener {
            // Positive button sends anonymously and negative sends with contact data.
            sendAnonymousPrayerOnClick.invoke()
            // Dismissed after the callback, so the callback runs while the dialog is still
            // attached.
            dismiss()
        }

        binding.negativeButton.setOnClickListener {
            sendPrayerOnClick.invoke()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnonymousPrayerDialogBinding.inflate(inflater)
        // Binds LiveData in the layout to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        // Applied before super on each resume so the size is set again after rotation or return.
        applyDialogLayout()

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
    }
}
