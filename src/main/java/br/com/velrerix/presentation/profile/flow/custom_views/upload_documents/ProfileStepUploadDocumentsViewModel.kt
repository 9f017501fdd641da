/*
 * Holds the state of the document-upload profile step. On creation it fetches the member's
 * documents and keeps the one whose type matches this step. It also tracks the photo the user
 * picked. On submit it turns both into an upload payload that observers read from uploadPayload.
 * Control runs from submit, which stores the callback, to onSubmitClicked. That method uploads
 * with or without the existing document id, or refetches after a failed load. DocumentPayload
 * carries the result across Android parcels.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.base.ProfileStepViewModel
import br.com.velrerix.Strings
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileFlowCallback
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import app.model.Response2
import profile.ProfileMemberDocument
import profile3.ProfileStepItem

import kotlinx.coroutines.launch

class ProfileStepUploadDocumentsViewModel(profileStep: ProfileStep, private val getMemberProfileDocumentsUseCase: GetMemberDocumentsUseCase) :
    ProfileStepViewModel(profileStep) {

    /**
     * Starts as loading because init fetches at once. After the fetch it holds success with the
     * matching document, empty when none matches, or error.
     */
    private val currentDocumentLive = MutableLiveData<Response2<ProfileMemberDocument>>(Response2.loading())
    val currentDocument: LiveData<Response2<ProfileMemberDocument>> = currentDocumentLive

    /**
     * Stays empty until submitUpload posts a payload, and nothing in this class resets it.
     */
    private val uploadPayloadLive = MutableLiveData<Response2<DocumentPayload>>(Response2.empty())
    val uploadPayload: LiveData<Response2<DocumentPayload>> = uploadPayloadLive

    /**
     * Set only when a submit met a failed document fetch and triggered a reload; this class never
     * clears it.
     */
    var retryRequested: Boolean = false
        private set

    private val selectedPhotoLive = MutableLiveData<Response2<CapturedPhoto>>(Response2.empty())
    val selectedPhoto: LiveData<Response2<CapturedPhoto>> = selectedPhotoLive

    /**
     * Exposes the generated file name, not the path, and only while a photo is selected; any other
     * status maps to an empty string.
     */
    val selectedPhotoPath = selectedPhotoLive.map {
        if (it.status == Status.SUCCESS) {
            it.data?.fileName ?: ""
        } else {
            ""
        }
    }

    private var listener: ProfileFlowCallback? = null

    /**
     * Can be called again: onSubmitClicked reruns it to retry after an error. The fetch runs in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun loadCurrentDocument() {
        currentDocumentLive.value = Response2.loading()
        viewModelScope.launch {
            val documentsResponse = getMemberProfileDocumentsUseCase.getMemberDocuments()
            when (documentsResponse) {
                is Result.Success -> {
                    // Keeps only the first item whose type matches this step. For example, step
                    // "document_rg" matches items typed "rg".
                    val currentDocument = documentsResponse.data.items.firstOrNull {
                        it.documentType == toDocumentType(profileStep.name)
                    }
                    if (currentDocument != null) {
                        currentDocumentLive.value = Response2.success(currentDocument)
                    } else {
                        currentDocumentLive.value = Response2.empty()
                    }
                }

                is Result.Error -> {
                    // When the result has no error message, an empty string is used.
                    currentDocumentLive.value = Response2.error(
                        CustomThrowable(
                            Strings.profile_item_current_documents_error,
                            documentsResponse.getErrorMessage() ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Only "document_rg" is mapped (to "rg"); every other step name is used unchanged as the
     * document type.
     */
    private fun toDocumentType(name: String): String {
        return if (name == "document_rg") {
            "rg"
        } else {
            name
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this must stay below the LiveData fields
     * that loadCurrentDocument writes.
     */
    init {
        loadCurrentDocument()
    }

    /**
     * Sends the validated result to the callback stored by submit; before submit has run, the
     * listener is null and nothing happens.
     */
    fun submitProfileStep() {
        listener?.onResultReceived(createValidatedResult())
    }

    /**
     * Each call builds a new CapturedPhoto, so its file name timestamp is taken at this moment.
     */
    fun setCapturedPhoto(photoPath: String) {
        selectedPhotoLive.value = Response2.success(CapturedPhoto(photoPath))
    }

    fun clearCapturedPhoto() {
        selectedPhotoLive.value = Response2.empty()
    }

    /**
     * Nothing happens here until a photo is selected. With a photo, the document status decides:
     * empty uploads without an id, success uploads with the existing id, error sets retryRequested
     * and refetches, and loading is ignored.
     */
    fun onSubmitClicked() {
        if (isValid()) {
            when (currentDocumentLive.value?.status) {
                Status.EMPTY_RESPONSE -> {
                    submitUpload(false)
                }

                Status.ERROR -> {
                    retryRequested = true
                    loadCurrentDocument()
                }

                Status.SUCCESS -> {
                    submitUpload(true)
                }

                else -> {
                    // ignored
                }
            }
        } else {
            listener?.onOptionSelected(Strings.profile_error_fill_correctly)
        }
    }

    /**
     * When true, the id of the loaded document is attached; when false, documentId stays null.
     * Throws if no photo is selected, which isValid rules out on the onSubmitClicked path.
     */
    private fun submitUpload(hasPhoto: Boolean) {
        val photoPath = selectedPhotoLive.value?.data?.photoPath ?: throw IllegalArgumentException("Required value was null.")
        val payload = if (hasPhoto) {
            // currentDocument is the public view of currentDocumentLive, so this reads the same
            // value.
            val currentDocument = currentDocument.value?.data

            DocumentPayload(
                path = photoPath,
                documentType = toDocumentType(this.profileStep.name),
                documentId = currentDocument?.id
            )
        } else {
            DocumentPayload(
                path = photoPath,
                documentType = toDocumentType(this.profileStep.name)
            )
        }

        uploadPayloadLive.value = Response2.success(payload)
    }

    /**
     * Stores the callback, so it must run before submitProfileStep or any message can reach the
     * flow.
     */
    override fun submit(listener: ProfileFlowCallback) {
        this.listener = listener

        onSubmitClicked()
    }

    /**
     * Builds a result with no data, carrying the step's deepLinkJump.
     */
    override fun createResult(): ProfileStepItem {
        return ProfileStepItem(
            this.profileStep,
            null,
            this.profileStep.deepLinkJump
        )
    }

    /**
     * Uses the checkedValue of addressData when both are non-null, otherwise the step's
     * deepLinkAction.
     */
    override fun createValidatedResult(): ProfileStepItem {
        return ProfileStepItem(
            this.profileStep,
            hashMapOf(),
            this.addressData?.checkedValue ?: this.profileStep.deepLinkAction
        )
    }

    /**
     * True only while the selected photo is in success state; clearCapturedPhoto makes it false.
     */
    override fun isValid(): Boolean {
        return selectedPhotoLive.value?.status == Status.SUCCESS
    }

    class DocumentPayload(val path: String, val documentType: String, val documentId: Int? = null) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DocumentPayload> = PayloadCreator()
        }

        class PayloadCreator : Parcelable.Creator<DocumentPayload> {
            override fun createFromParcel(source: android.os.Parcel): DocumentPayload {
                // Reads in the same order that writeToParcel writes: path, type, a presence flag,
                // then the id only when the flag is nonzero.
                return DocumentPayload(
                    path = source.readString()!!,
                    documentType = source.readString()!!,
                    documentId = if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<DocumentPayload?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Writes 0 when there is no id, or 1 followed by the id; for example, id 42 writes 1 and
         * then 42.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(this.path)
            dest.writeString(this.documentType)
            if (documentId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(documentId)
            }
        }
    }
}
