/*
 * Bottom sheet whose three tappable parts forward to ImagePickerActions: the icon dismisses, the
 * footer opens the camera and the content opens the gallery. create is the only place actions is
 * set, and it lives in a plain field rather than the fragment's arguments.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImagePickerDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet over image_picker_dialog_fragment that offers the camera or the gallery; each choice and
 * the close button are handed to [actions].
 */
class ImagePickerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Held only in memory and set by create; while it is null, every tap is ignored through the ?.
     * calls.
     */
    private var actions: ImagePickerActions? = null

    companion object {
        fun create(actions: ImagePickerActions): ImagePickerBottomSheet =
            ImagePickerBottomSheet().apply { this.actions = actions }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ImagePickerDialogBinding.inflate(inflater)
        binding.iconView.setOnClickListener { actions?.onDismiss() }
        binding.footerLayout.setOnClickListener { actions?.onCameraClick() }
        binding.contentLayout.setOnClickListener { actions?.onGalleryClick() }
        return binding.root
    }
}
