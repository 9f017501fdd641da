/*
 * Holds the outcome of picking and uploading a file for a ticket info field. Each upload Response
 * goes in through setFileResponse. fileName maps it to a fixed label on SUCCESS and to an empty
 * string otherwise, and validate treats an empty name as no file. fieldValue pulls the upload
 * token out of the response data. Accepted MIME types and the max-size message both depend on
 * fieldType.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.model.Status
import app.validation.ValidationResult
import app.event.ticket.EventTicketInfoField
import app.model.Response

/**
 * For the field file/image of the ticket info this holds the user's file name (if a file is
 * selected)
 */
class EventTicketInfoFieldFileModel(entity: EventTicketInfoField) :
    EventTicketInfoFieldModel(entity) {

    /**
     * Defaults to a no-op, so a click before the view assigns a handler does nothing.
     */
    var onClickAction: (model: EventTicketInfoFieldFileModel) -> Unit = { ignoreClick(it) }

    /**
     * IMAGE accepts PNG and JPEG, UPLOAD accepts only PDF, and every other type accepts all three.
     */
    fun getAcceptedMimeTypes() =
        when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.IMAGE -> arrayOf("image/png", "image/jpeg")
            EventTicketInfoFieldEnumChoiceModel.UPLOAD -> arrayOf("application/pdf")
            else -> arrayOf("image/png",  "image/jpeg", "application/pdf")
        }

    fun getMaxFileSize() =
        when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.IMAGE -> StringResources.event_ticket_purchase_info_field_item_max_file_size_images
            EventTicketInfoFieldEnumChoiceModel.UPLOAD -> StringResources.event_ticket_purchase_info_field_item_max_file_size_file
            else -> StringResources.event_ticket_purchase_info_field_item_max_file_size_all
        }

    private val fileResponseData = MutableLiveData<Response>()
    val fileResponseLiveData: LiveData<Response> = fileResponseData

    val fileName: LiveData<String> = fileResponseLiveData.map {
        getFileNameFrom(it)
    }

    private fun getFileNameFrom(response: Response): String {
        return when (response.status) {
            Status.SUCCESS -> "Arquivo"
            else -> ""
        }
    }

    /**
     * Returns null when no response is stored or its data is not an UploadResultModel.
     */
    override val fieldValue: String?
        get() {
            val fileModel = fileResponseLiveData.value?.data as? UploadResultModel
            return fileModel?.entity?.token
        }

    /**
     * fileName is a LiveData.map result, so its value is current only while something observes it;
     * this check depends on the view doing so.
     */
    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        return if (fileName.value.isNullOrBlank()) {
            if (entity.isRequired) {
                errorData.postValue(StringResources.event_ticket_purchase_info_field_item_mandatory_field)
                false
            } else {
                errorData.postValue(null)
                true
            }
        } else {
            errorData.postValue(null)
            true
        }
    }

    fun setFileResponse(eventTicketInfoFieldFileModelResponse: Response) {
        fileResponseData.value = eventTicketInfoFieldFileModelResponse
    }

    fun clearFile() {
        fileResponseData.value = Response.empty()
    }

    private fun ignoreClick(model: EventTicketInfoFieldFileModel) {
    }

    fun copy(): EventTicketInfoFieldFileModel {
        return EventTicketInfoFieldFileModel(entity)
    }
}
