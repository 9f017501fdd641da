/*
 * Holds a phone answer for a ticket info field by working with a CountryCodePicker and an EditText
 * that the view binds after creating them. validate reads the phone ObservableField to detect a
 * blank answer, then asks the picker whether the full number is valid. fieldValue is the picker's
 * number with a leading plus, and setPhone pre-fills either widget.
 */
package br.com.velrerix.presentation.event.model

import android.widget.EditText
import androidx.databinding.ObservableField
import br.com.velrerix.StringResources
import com.hbb20.CountryCodePicker
import app.validation.ValidationResult
import app.event.ticket.EventTicketInfoField

/**
 * For the phone field of the ticket info this holds the user's phone number.
 */
class EventTicketInfoPhoneFieldModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {

    val phone = ObservableField("")

    private var countryCodePicker: CountryCodePicker? = null
    private var phoneEditText: EditText? = null

    /**
     * Null until bindCountryCodePicker has been called.
     */
    override val fieldValue
        get() = countryCodePicker?.fullNumberWithPlus

    fun bindCountryCodePicker(cpp: CountryCodePicker) {
        countryCodePicker = cpp
    }

    fun bindPhoneEditText(editText: EditText) {
        phoneEditText = editText
    }

    /**
     * A number starting with "+" carries its country code and goes to the picker; anything else is
     * written as is into the bound EditText. Before binding, both calls are skipped silently.
     */
    fun setPhone(phone: String) {
        if (phone.startsWith("+")) {
            countryCodePicker?.setFullNumber(phone)
        } else {
            phoneEditText?.setText(phone)
        }
    }

    override fun validate(fieldLimitValidation: ValidationResult): Boolean {
        val text = phone.get() ?: ""
        if (text.isBlank()) {
            return if (entity.isRequired) {
                errorData.postValue(StringResources.event_ticket_purchase_info_field_item_mandatory_field)
                false
            } else {
                errorData.postValue(null)
                true
            }
        } else {
            val valid = countryCodePicker?.isValidFullNumber() ?: false
            errorData.postValue(if (valid) null else StringResources.signing_up_event_fill_form_ticket_warn_phone_invalid)
            return valid
        }
    }

    fun copy(): EventTicketInfoPhoneFieldModel {
        return EventTicketInfoPhoneFieldModel(entity)
    }
}
