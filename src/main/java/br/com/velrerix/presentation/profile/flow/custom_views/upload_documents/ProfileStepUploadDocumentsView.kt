/*
 * Shows the document-upload profile step and connects its buttons, a host listener and the view
 * model. One button asks the host to open the image picker and the other asks it to stop. The host
 * sends picked file paths back through `uploadDocument`. The view observes two view-model streams,
 * upload results and current documents, and shows a loading dialog for each. A successful upload
 * notifies the host and then submits the step, and a successful reload of current documents on
 * retry goes on to submit.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileActivityHolder
import app.databinding.ProfileCustomViewUploadDocumentsBinding
import app.dialogs.LoadingDialog
import app.model.Response2
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepUploadDocumentsView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
    ) : CustomView(profileStep, viewLifecycleOwner, context, attributeSet, defaultStyle) {

    override val viewModel: ProfileStepUploadDocumentsViewModel by ProfileActivityHolder(context).activity.inject {
        parametersOf(profileStep)
    }

    var binding: ProfileCustomViewUploadDocumentsBinding = ProfileCustomViewUploadDocumentsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Set by the host; picker clicks and upload success go through it and are skipped while it is
     * null.
     */
    var listener: DocumentsListener? = null

    /**
     * Each stream has its own dialog, so cancelling one never hides the other.
     */
    private var uploadDialog: LoadingDialog? = null
    private var currentDocumentsDialog: LoadingDialog? = null

    init {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // secondText starts picking and firstText ends it; both only forward to the listener.
        binding.secondText.setOnClickListener(::onAddDocumentClick)
        binding.firstText.setOnClickListener(::onSubmitClick)

        observeUploadState()
        observeCurrentDocuments()

        createUploadDocumentsDialog()
        createCurrentDocumentsDialog()
    }

    private fun onAddDocumentClick(view: View) {
        listener?.startImagePicker()
    }

    private fun onSubmitClick(view: View) {
        listener?.stopImagePicker()
    }

    /**
     * Tied to the view lifecycle, so updates stop when the fragment view is destroyed.
     */
    fun observeCurrentDocuments() {
        viewModel.currentDocument.observe(viewLifecycleOwner, ::handleCurrentDocumentsState)
    }

    fun observeUploadState() {
        viewModel.uploadPayload.observe(viewLifecycleOwner, ::handleUploadState)
    }

    /**
     * Entry point for the host once a photo is captured; the upload result comes back through
     * `uploadPayload`.
     */
    fun uploadDocument(path: String) {
        viewModel.setCapturedPhoto(path)
    }

    fun createCurrentDocumentsDialog() {
        currentDocumentsDialog = LoadingDialog.Builder(context).setTitleAndMessageRes(
            StringResources.profile_item_current_documents_loading_title,
            StringResources.profile_item_current_documents_loading_subtitle
        ).build()
    }

    fun createUploadDocumentsDialog() {
        uploadDialog = LoadingDialog.Builder(context).setTitleAndMessageRes(
            StringResources.profile_item_upload_documents_loading_title,
            StringResources.profile_item_upload_documents_loading_subtitle
        ).build()
    }

    /**
     * Every emission is ignored unless `retryRequested` is set, so only retry loads drive this
     * dialog and submission.
     */
    private fun handleCurrentDocumentsState(response: Response2<*>) {
        // check if it is a retry
        if (viewModel.retryRequested) {
            when (response.status) {
                Status.IDLE -> {}
                Status.LOADING -> currentDocumentsDialog?.show()

                Status.SUCCESS -> {
                    currentDocumentsDialog?.cancel()
                    // The documents reloaded, so the submit the retry was for now continues.
                    viewModel.onSubmitClicked()
                }

                Status.EMPTY_RESPONSE -> {
                    // do nothing
                }

                // The error must be a CustomThrowable; any other type throws ClassCastException
                // here.
                Status.ERROR -> {
                    currentDocumentsDialog?.cancel()
                    context.showMessage(
                        context.getString((response.error as CustomThrowable).resourceMessage)
                    )
                }
            }
        }
    }

    /**
     * Unlike current documents, every upload emission is handled, retry or not.
     */
    private fun handleUploadState(response: Response2<*>) {
        when (response.status) {
            Status.IDLE -> {}
            Status.LOADING -> uploadDialog?.show()

            Status.SUCCESS -> {
                uploadDialog?.cancel()
                // The host gets the payload before `submitProfileStep` runs; the data must be a
                // DocumentPayload or the cast throws.
                listener?.onDocumentUploaded(
                    response.data as ProfileStepUploadDocumentsViewModel.DocumentPayload
                )

                viewModel.submitProfileStep()
            }

            Status.EMPTY_RESPONSE -> {
                // do nothing
            }

            Status.ERROR -> {
                uploadDialog?.cancel()
                // Shows the string resource carried by the CustomThrowable; this cast has the same
                // type requirement.
                context.showMessage(
                    context.getString((response.error as CustomThrowable).resourceMessage)
                )
            }
        }
    }
}
