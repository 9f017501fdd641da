/*
 * Holds the text typed for a free-text ticket info field and checks it against the field's type
 * and required flag. The text sits in an ObservableField for two-way binding, and fieldValue reads
 * it back. getMask gives date fields an input mask, with # marking each digit slot. validate
 * writes a string resource id, or null, to the inherited errorData.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import app.util.ValidationUtils
import br.com.velrerix.StringResources
import app.validation.ValidationResult
import app.event.ticket.EventTicketInfoField

/**
 * For the field text of the ticket info this holds the user's text.
 */
class EventDetailModel2(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {

    val text = ObservableField("")

    override val fieldValue: String?
        get() = text.get()

    fun getMask(): String? {
        return when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.DATE -> {
                "##/##/####"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Blank or null text passes only when the field is optional. Non-blank DATE text must pass
     * ValidationUtils.isValidDate, and any other type accepts it. The DATE branch sets
     * errorData.value directly, which LiveData allows only on the main thread, while the other
     * branches post.
     */
    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        val text = text.get() ?: ""
        if (text.isBlank()) {
            return if (entity.isRequired) {
                errorData.postValue(StringResources.event_ticket_purchase_info_field_item_mandatory_field)
                false
            } else {
                errorData.postValue(null)
                true
            }
        } else {
            when(fieldType) {
                EventTicketInfoFieldEnumChoiceModel.DATE -> {
                    val result = ValidationUtils.isValidDate(text)
                    return if (result) {
                        errorData.value = null
                        result
                    } else {
                        errorData.value = StringResources.register_warn_date_invalid
                        result
                    }
                }
                else -> {
                    errorData.postValue(null)
                    return true
                }
            }
        }
    }

    fun copy(): EventDetailModel2 {
        return EventDetailModel2(entity)
    }
}
