/*
 * The upload step calls its host to start or stop picking a photo and to hand over the uploaded
 * payload.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

/**
 * The host of the upload documents step: picks the photo and keeps the uploaded document.
 */
interface DocumentsListener {
    fun startImagePicker()

    fun stopImagePicker()

    fun onDocumentUploaded(data: ProfileStepUploadDocumentsViewModel.DocumentPayload)
}
