/*
 * Backs one free-text ticket info field with an observable string, and picks its keyboard type and
 * mask from the field type. validate turns the current text into an error resource in errorData,
 * which the base class holds, and returns whether the text passes. Blank text passes unless the
 * field is required. Only CPF, name and email get format checks, and CPF must also pass a limit
 * result that the caller supplies.
 */
package br.com.velrerix.presentation.event.model

import app.util.ValidationUtils
import android.text.InputType
import androidx.databinding.ObservableField
import br.com.velrerix.StringResources
import app.validation.ValidationResult
import app.event.ticket.EventTicketInfoField

class EventTicketTextFieldModel(
    entity: EventTicketInfoField,
    val textFieldValue: ObservableField<String?> = ObservableField("")
) : EventTicketInfoFieldModel(entity) {

    override val fieldValue
        get() = textFieldValue.get()

    /**
     * Any field type not listed here falls back to sentence capitalization.
     */
    val inputType get() =
        when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.CPF -> InputType.TYPE_CLASS_NUMBER
            EventTicketInfoFieldEnumChoiceModel.NAME -> InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            EventTicketInfoFieldEnumChoiceModel.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            EventTicketInfoFieldEnumChoiceModel.RG -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            else -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }

    /**
     * Returns null for every field type except CPF and date.
     */
    fun getMask() =
        when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.CPF -> "###.###.###-##"
            EventTicketInfoFieldEnumChoiceModel.DATE -> "##/##/####"
            else -> null
        }

    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        val text = textFieldValue.get().orEmpty()

        if (text.isBlank()) {
            if (entity.isRequired) {
                // The blank-text outcomes set errorData through value, which is immediate. The
                // format checks below use postValue, which delivers later on the main thread.
                errorData.value = StringResources.event_ticket_purchase_info_field_item_mandatory_field

                return false
            }

            errorData.value = null

            return true
        }

        return when (fieldType) {
            EventTicketInfoFieldEnumChoiceModel.CPF -> {
                // Both checks must pass. When both fail, the limit error is shown rather than the
                // CPF message. A well-formed CPF over the limit gets the limit error, and a
                // malformed CPF within the limit gets the CPF message.
                val valid = ValidationUtils.isValidCpf(text) && fieldLimitValidation.isValid

                if (valid) {
                    errorData.postValue(null)
                } else if (!fieldLimitValidation.isValid) {
                    errorData.postValue(fieldLimitValidation.errorResId)
                } else {
                    errorData.postValue(StringResources.payment_warn_cpf_invalid)
                }

                valid
            }
            EventTicketInfoFieldEnumChoiceModel.NAME -> {
                val valid = ValidationUtils.isValidName(text)

                if (valid) {
                    errorData.postValue(null)
                } else {
                    errorData.postValue(StringResources.register_warn_name_required)
                }

                valid
            }
            EventTicketInfoFieldEnumChoiceModel.EMAIL -> {
                val valid = ValidationUtils.isValidEmail(text)

                if (valid) {
                    errorData.postValue(null)
                } else {
                    errorData.postValue(StringResources.register_warn_email_invalid)
                }

                valid
            }
            else -> {
                errorData.value = null

                true
            }
        }
    }

    /**
     * Only the entity is kept, so the new model starts with a fresh empty text value and does not
     * carry over entered text.
     */
    fun copy() = EventTicketTextFieldModel(entity = entity)
}
