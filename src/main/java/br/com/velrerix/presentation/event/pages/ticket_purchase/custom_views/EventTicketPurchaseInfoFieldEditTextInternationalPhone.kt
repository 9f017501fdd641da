/*
 * Wraps a country code picker and a phone input bound to an EventTicketInfoPhoneFieldModel.
 * setEventTicketInfoFieldModel stores and binds the model and lets the model attach to both
 * widgets. It then links the input to the picker as its carrier number field, and finally sets the
 * hint and tag.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.presentation.event.model.EventTicketInfoPhoneFieldModel
import app.databinding.EventTicketPhoneFieldBinding

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditTextInternationalPhone(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    lateinit var binding: EventTicketPhoneFieldBinding
    var model: EventTicketInfoPhoneFieldModel? = null

    init {
        binding = EventTicketPhoneFieldBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun populateFields() {
        val setupTextInputLayout = binding.inputLayout

        // The label and unique key fall back to empty strings when there is no model.
        setupTextInputLayout.hint = model?.label ?: ""
        setupTextInputLayout.tag = model?.uniqueKey ?: ""
    }

    fun setEventTicketInfoFieldModel(eventTicketInfoFieldModel: EventTicketInfoPhoneFieldModel) {
        model = eventTicketInfoFieldModel
        binding.setModel(eventTicketInfoFieldModel)
        model?.bindCountryCodePicker(binding.countryPicker)
        model?.bindPhoneEditText(binding.phoneInput)

        // Registering ties the picker to the phone input, so the picker reads the number typed
        // there for the selected country.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)
        populateFields()
    }
}
