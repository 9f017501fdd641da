/*
 * Wraps a text input bound to an EventTicketTextFieldModel. The binding is inflated in init with
 * the given lifecycle owner. setEventTicketInfoFieldModel stores and binds the model, then
 * configures the field from it. The input layout's hint shows the label, and its tag carries the
 * model's unique key.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.presentation.event.model.EventTicketTextFieldModel
import app.databinding.EventTicketPurchaseInfoFieldsEditTextBinding
import app.mask.CpfMaskWatcher

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldEditText(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    lateinit var binding: EventTicketPurchaseInfoFieldsEditTextBinding
    var model: EventTicketTextFieldModel? = null

    init {
        binding = EventTicketPurchaseInfoFieldsEditTextBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun populateFields() {
        val setupEditText = binding.editText

        // The input type is overridden only when the model supplies one; otherwise the layout's
        // own type stays.
        model?.inputType?.let { setupEditText.inputType = it }
        // A non-null mask attaches a CpfMaskWatcher built from that mask and this edit text.
        model?.getMask()?.let { setupEditText.addTextChangedListener(CpfMaskWatcher(it, setupEditText)) }

        val setupTextInputLayout = binding.inputLayout

        setupTextInputLayout.hint = model?.label ?: ""
        // With no model, the hint and tag fall back to empty strings.
        setupTextInputLayout.tag = model?.uniqueKey ?: ""
    }

    fun setEventTicketInfoFieldModel(eventTicketInfoFieldModel: EventTicketTextFieldModel) {
        model = eventTicketInfoFieldModel
        binding.setModel(eventTicketInfoFieldModel)
        // Runs after the model is assigned, because populateFields reads model.
        populateFields()
    }
}
