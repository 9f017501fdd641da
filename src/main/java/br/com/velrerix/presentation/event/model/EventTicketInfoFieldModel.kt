/*
 * Base for each ticket info field model. It derives a key, a display label and the field type from
 * the wrapped EventTicketInfoField. Subclasses supply fieldValue and validate and report errors as
 * string resource ids through errorData.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.validation.ValidationResult
import app.event.ticket.EventTicketInfoField

/**
 * This is the base class of the model that maps the entity
 * [eventdata.EventTicketInfoField] that serves the view
 */
abstract class EventTicketInfoFieldModel(val entity: EventTicketInfoField) {

    val uniqueKey: String
        get() = "${entity.choice}__${entity.id}"

    /**
     * Matched by enum title against entity.choice once, at construction; an unknown choice falls
     * back to OTHER.
     */
    val fieldType = EventTicketInfoFieldEnumChoiceModel
        .values()
        .find { it.title == entity.choice } ?: EventTicketInfoFieldEnumChoiceModel.OTHER

    val errorData = MutableLiveData<Int?>(null)
    val errorLiveData: LiveData<Int?> = errorData

    val label: String
        get() = (if (entity.isRequired) " *" else "").let { required ->
            (entity.question?.title ?: entity.name) + required
        }

    val title: String
        get() = entity.name

    abstract val fieldValue: Any?
    abstract fun validate(fieldLimitValidation: ValidationResult): Boolean
}
