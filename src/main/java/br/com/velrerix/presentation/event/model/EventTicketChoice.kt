/*
 * Tracks a single-choice answer for a ticket info field, plus a free text that is required only
 * when the chosen option is marked isOther. selectOption and selectChoice store the index both in
 * selectedIndex and in selectedIndexData. validState derives from that LiveData whether the
 * "other" option is picked, and validate uses it to decide which check applies. A missing "other"
 * text is reported through errorMessageData, and a missing selection through the inherited
 * errorData.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.StringResources
import app.validation.ValidationResult
import app.event.ticket.EventTicketInfoField

/**
 * For the field choice of the ticket info this holds the user's choice.
 */
class EventTicketChoice(
    entity: EventTicketInfoField
) : EventTicketInfoFieldModel(entity) {

    val selectedIndexData = MutableLiveData<Int>()
    var selectedIndex: Int = -1

    val text = ObservableField("")

    val errorMessageData = MutableLiveData<Int?>()
    val errorMessage: LiveData<Int?> = errorMessageData

    // Fewer columns when the longest option label is longer
    val spanCount: Int
        get() {
            // Example: labels "P", "M" and "GG" have a longest length of 2, which gives 3 columns.
            // A longest label of 4 or 5 gives 2 columns, 6 or more gives 1, and no options gives
            // 1.
            val spanCountByMaxLength: (Map<Int, CharSequence>) -> Int = { options ->
                options
                    .maxByOrNull { entry -> entry.value.length }
                    ?.value
                    ?.length
                    ?.let {
                        when
                        {
                            it <= 3 -> 3
                            it <= 5 -> 2
                            else -> 1
                        }
                    } ?: 1
            }

            return entity.question?.multipleChoices?.map { it.name }?.let {
                spanCountByMaxLength(it.withIndex().associate { indexedValue -> indexedValue.index to indexedValue.value })
            } ?: 1
        }

    val optionLabels: List<String?>?
        get() = entity.question?.multipleChoices?.map { choice -> choice.name }

    /**
     * Like any LiveData.map result, validState recomputes only while it has an active observer, so
     * isValid sees a current value only when the view observes validState.
     */
    val validState = selectedIndexData.map {
        isOptionValid(entity, this, it)
    }

    override val fieldValue: Any?
        get() {
            // With selectedIndex at -1 or beyond the option list, the result is Pair(null, text),
            // so callers must handle a null option id.
            val optionId =
                if (selectedIndex >= 0 && entity.question?.multipleChoices != null
                    && selectedIndex < entity.question?.multipleChoices!!.size) {
                    entity.question?.multipleChoices?.get(selectedIndex)?.id
                } else {
                    null
                }
            return Pair(optionId, this.text.get())
        }

    fun hasSelection(): Boolean {
        return selectedIndex >= 0
    }

    fun hasText(): Boolean {
        return text.get()?.isNotEmpty() ?: false
    }

    fun isValid(): Boolean {
        return validState.value == true
    }

    fun selectOption(index: Int) {
        selectedIndex = index
        selectedIndexData.value = index
    }

    /**
     * A non-"other" selection on a required field ends in the last branch, where only the presence
     * of an index is checked, so it passes.
     */
    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        clearErrors()
        if (isValid()) {
            if (!hasText()) {
                errorMessageData.value = StringResources.event_ticket_purchase_info_field_item_mandatory_field
            }
            return hasText()
        } else if (!entity.isRequired) {
            return true
        } else {
            if (!hasSelection()) {
                errorData.value = StringResources.event_ticket_purchase_info_field_item_mandatory_field
            }
            return hasSelection()
        }
    }

    fun selectChoice(selectIndex: Int) {
        selectedIndex = selectIndex
        selectedIndexData.value = selectIndex
    }

    private fun clearErrors() {
        errorMessageData.value = null
        errorData.value = null
    }

    private fun isOptionValid(
        entity: EventTicketInfoField,
        choice: EventTicketChoice,
        integerId: Int?
    ): Boolean {
        if (entity.question?.multipleChoices?.getOrNull(choice.selectedIndex)?.isOther == true) {
            return true
        }
        return false
    }

    fun copy(): EventTicketChoice {
        return EventTicketChoice(entity)
    }
}
