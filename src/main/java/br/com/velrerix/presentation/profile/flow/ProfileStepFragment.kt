/*
 * Hosts one step of a profile flow: it reads a ProfileStep from its arguments, asks
 * ProfileStepViewFactory for the step's view, places it in the generic layout and labels the two
 * buttons. The save and skip buttons hand the step view model this fragment as its
 * ProfileFlowCallback; onResultReceived then marks this fragment as pendingNavigation on the
 * activity-scoped ProfileFlowViewModel and reports the next step. When the shared event LiveData
 * changes, only the marked fragment shows one of three non-cancelable dialogs, whose buttons
 * report done or cancelled to the ProfileFlowStepListener. Image picker results and chosen paths
 * are routed into an upload-documents step view when one is shown.
 */
package br.com.velrerix.presentation.profile.flow

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.base.ProfileStepButtons as ProfileStepButtonsProvider
import app.base.ProfileStepViewModelOwner as ProfileStepView
import app.base.ProfileStepViewFactory
import br.com.velrerix.DimenResources
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.profile.ProfileFragmentFactory
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.DocumentsListener
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import br.com.velrerix.presentation.utils.management.image_picker.ImagePathCallback
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerManagement as ImagePicker
import app.databinding.ProfileFinishedEditFlowDialogBinding
import app.databinding.ProfileFinishedFlowDialogBinding2
import app.databinding.ProfileFinishedLastFlowDialogBinding
import app.databinding.ProfileGenericItemBinding
import app.dialogs.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import profile3.ProfileFlowItem
import profile3.ProfileStepItem

class ProfileStepFragment :
    Fragment(),
    DocumentsListener,
    ImagePathCallback,
    ProfileFlowCallback,
    ProfileFlowMarker {
    private lateinit var binding: ProfileGenericItemBinding
    private lateinit var profileStep: ProfileStep
    /**
     * Only set by newInstance and not kept in the arguments, so an instance built any other way
     * keeps it null and dialog buttons then only close their dialog.
     */
    private var listener: ProfileFlowStepListener? = null
    /**
     * Holds the factory's view only when it is a ProfileStepView, so the save and skip actions do
     * nothing for any other view.
     */
    private var currentView: ProfileStepView? = null
    private var loadingDialog: LoadingDialog? = null
    private var imagePicker: ImagePicker? = null

    /**
     * Shared with every fragment of the same activity, which is why pendingNavigation is needed to
     * tell which step fragment should react to an event.
     */
    private val viewModel: ProfileFlowViewModel by activityViewModel()

    companion object {
        private const val PROFILE_STEP_ARG: String = "PROFILE_STEP_ARG"

        // The step travels as a Parcelable argument, while the listener is assigned straight to
        // the new instance.
        fun newInstance(profileStep: ProfileStep, listener: ProfileFlowStepListener): ProfileStepFragment {
            val args = Bundle()
            args.putParcelable(PROFILE_STEP_ARG, profileStep)

            val fragment = ProfileStepFragment().apply {
                this.arguments = args
                this.listener = listener
            }

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing or unparcelable step stops creation with IllegalArgumentException before any
        // view is inflated.
        arguments?.getParcelable<ProfileStep>(PROFILE_STEP_ARG)?.let {
            profileStep = it
        } ?: throw IllegalArgumentException("ProfileStep must be provided")

        requireActivity().supportFragmentManager.fragmentFactory = ProfileFragmentFactory()

        binding = ProfileGenericItemBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createLoadingDialog()
        addStepView()
        observeViewModel()
        setupImagePicker()

        // The secondary button saves with validation and the primary button skips through
        // submitUnchecked.
        binding.secondaryButton.setOnClickListener { onSaveClick(it) }
        binding.primaryButton.setOnClickListener { onSkipClick(it) }
    }

    override fun onResultReceived(nextStep: ProfileStepItem) {
        // Marks this fragment before the view model is told, so the event that onStepFinished may
        // emit is handled here and ignored by other step fragments observing it.
        viewModel.pendingNavigation = this
        viewModel.onStepFinished(nextStep)
    }

    private fun onSaveClick(view: View) {
        hideKeyboard()
        currentView?.viewModel?.submit(this)
    }

    private fun onSkipClick(view: View) {
        hideKeyboard()
        currentView?.viewModel?.submitUnchecked(this)
    }

    /**
     * The argument is not used; handleSubmit reads the event's current value itself.
     */
    private fun handleFlowUpdate(methodHash: Any?) {
        if (viewModel.pendingNavigation != this) return

        handleSubmit()
    }

    private fun handleSubmit() {
        // A value that is not a Map, including null, counts as an empty map, so the flow item gets
        // a count of 0.
        val methodHash = viewModel.event.value as? Map<*, *> ?: hashMapOf<Int, String>()

        val flowItem = ProfileFlowItem(viewModel.profileFlow, methodHash.size)

        // The checks run in order: an explicit start always shows the simple dialog, even when the
        // flow is completed; otherwise a completed flow gets the info dialog and any other state
        // the confirm dialog.
        if (viewModel.isExplicitStart) {
            showSimpleDialog(flowItem)
        } else if (flowItem.isCompleted) {
            showInfoDialog(flowItem)
        } else {
            showConfirmDialog(flowItem)
        }
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view observes again.
        viewModel.event.observe(viewLifecycleOwner, ::handleFlowUpdate)
    }

    /**
     * The parameter is a ProfileFlowItem, not the fragment's view model; the dialog's only button
     * reports the step as cancelled.
     */
    private fun showInfoDialog(viewModel: ProfileFlowItem) {
        val dialogBinding = ProfileFinishedLastFlowDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogBinding.root)
            setCancelable(false)
        }
        dialogBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            setUser(viewModel)
        }

        val dialog = builder.create()

        dialogBinding.confirmButton.setOnClickListener { onNegativeClick(dialog, it) }

        // The transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Offers two exits: the secondary button reports the step done and the primary button reports
     * it cancelled.
     */
    private fun showConfirmDialog(viewModel: ProfileFlowItem) {
        val dialogBinding = ProfileFinishedFlowDialogBinding2.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogBinding.root)
            setCancelable(false)
        }
        dialogBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

        val dialog = builder.create()

        dialogBinding.secondaryButton.setOnClickListener { onDialogNextClick(dialog, it) }
        dialogBinding.primaryButton.setOnClickListener { onDialogCloseClick(dialog, it) }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun showSimpleDialog(viewModel: ProfileFlowItem) {
        val dialogBinding = ProfileFinishedEditFlowDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(dialogBinding.root)
            setCancelable(false)
        }
        dialogBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

        val dialog = builder.create()

        dialogBinding.confirmButton.setOnClickListener { onDialogRetryClick(dialog, it) }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Each dialog handler cancels its dialog first, then notifies the listener if there is one.
     */
    private fun onDialogNextClick(dialog: AlertDialog, view: View) {
        dialog.cancel()

        listener?.onStepDone()
    }

    private fun onDialogCloseClick(dialog: AlertDialog, view: View) {
        dialog.cancel()

        listener?.onStepCancelled()
    }

    private fun onDialogRetryClick(dialog: AlertDialog, view: View) {
        dialog.cancel()

        listener?.onStepCancelled()
    }

    private fun onNegativeClick(dialog: AlertDialog, view: View) {
        dialog.cancel()

        listener?.onStepCancelled()
    }

    /**
     * On the last step both labels come from fixed save strings; otherwise the view's own
     * resources are used, and a null resource leaves the layout's text unchanged.
     */
    private fun updateButtons(view: View?) {
        if (view is ProfileStepButtonsProvider) {
            val nextButtonText = if (viewModel.isLastStep()) {
                StringResources.profile_flow_generic_fragment_next_button_save
            } else {
                view.nextButtonTextResource
            }
            val jumpButtonText = if (viewModel.isLastStep()) {
                StringResources.profile_flow_generic_fragment_jump_button_save
            } else {
                view.jumpButtonTextResource
            }

            nextButtonText?.let {
                binding.secondaryButton.text = getString(it)
            }
            jumpButtonText?.let {
                binding.primaryButton.text = getString(it)
            }
        }
    }

    private fun bindUploadListener(view: View?) {
        if (view is ProfileStepUploadDocumentsView) {
            view.listener = this
        }
    }

    private fun adjustBottomMargin() {
        // When the skip button is hidden, the save button gets the small margin at its bottom; a
        // visible skip button leaves the margins as they are.
        if (binding.primaryButton.visibility == View.GONE) {
            val params = binding.secondaryButton.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = resources.getDimension(DimenResources.padding_or_margin_small).toInt()
        }
    }

    private fun bindStepView(view: Any?) {
        if (view is ProfileStepView) {
            currentView = view

            // The skip button is shown only when the step's view model reports isRequired and the
            // flow is not on its last step.
            binding.primaryButton.visibility = if (view.viewModel.isRequired && !viewModel.isLastStep()) View.VISIBLE else View.GONE

            adjustBottomMargin()
        }
    }

    /**
     * The view is added to the container before it is checked for step, button and upload roles,
     * so a view that fits none of them is still shown.
     */
    private fun addStepView() {
        val view = ProfileStepViewFactory().createView(
            requireContext(),
            viewLifecycleOwner,
            profileStep,
            parentFragmentManager
        )
        binding.container.addView(view)

        bindStepView(view)
        updateButtons(view)
        bindUploadListener(view)
    }

    /**
     * An uploaded document's payload is passed straight to the shared view model.
     */
    override fun onDocumentUploaded(data: ProfileStepUploadDocumentsViewModel.DocumentPayload) {
        viewModel.setDocument(data)
    }

    /**
     * A path is only used while the current step view is an upload-documents view; otherwise it is
     * dropped.
     */
    override fun onPathSelected(path: String) {
        currentView?.let {
            if (it is ProfileStepUploadDocumentsView) {
                it.uploadDocument(path)
            }
        }
    }

    private fun setupImagePicker() {
        // The picker gets this fragment as its ImagePathCallback, so chosen paths come back
        // through onPathSelected.
        imagePicker = ImagePicker(requireActivity() as AppCompatActivity, true, true, this)
    }

    private fun createLoadingDialog() {
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setTitleAndMessageRes(
                StringResources.profile_basic_info_loading_title,
                StringResources.profile_basic_info_loading_subtitle
            )
            .build()
    }

    /**
     * Request codes 99 and 98 are forwarded only with RESULT_OK, to the camera and gallery
     * handlers, while code 69 is forwarded whatever the result code; any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            imagePicker?.handleCameraResult(intent)
        } else if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            imagePicker?.handleGalleryResult(intent)
        } else if (requestCode == 69) {
            imagePicker?.onActivityResult(resultCode, intent)
        }
    }

    /**
     * The picker is null until onViewCreated runs setupImagePicker, so an earlier call does
     * nothing.
     */
    override fun startImagePicker() {
        imagePicker?.openCamera()
    }

    override fun stopImagePicker() {
        imagePicker?.openGallery()
    }

    /**
     * The given string resource is shown as a toast.
     */
    override fun onOptionSelected(stringId: Int) {
        requireContext().showToast(requireContext().getString(stringId))
    }
}
