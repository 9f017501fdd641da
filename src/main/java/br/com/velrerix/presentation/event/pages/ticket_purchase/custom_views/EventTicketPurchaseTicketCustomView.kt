/*
 * Renders one ticket's purchase form: setting the ticket model binds its header and rebuilds one
 * input per question. Text, choice and phone questions get their views only when a lifecycle owner
 * was given. File questions are inflated from a layout and send their clicks to
 * openFileOptionsFunc. setBuyerInfo copies the buyer's name and e-mail into the model when
 * useInfoData is on.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.databinding.EventTicketPurchaseInfoFieldsBinding
import app.databinding.EventTicketPurchaseInfoFieldsUploadViewBinding
import br.com.velrerix.presentation.event.model.EventTicketChoice
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.EventTicketInfoPhoneFieldModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketTextFieldModel

/**
 * The form of one ticket on the ticket-info step (event_ticket_purchase_info_fields_custom_view):
 * its title and order, the fill-with-my-data buttons and one input per question of the ticket.
 */
@SuppressLint("ViewConstructor")
class EventTicketPurchaseTicketCustomView @JvmOverloads constructor(
    private val lifecycleOwner: LifecycleOwner?,
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Used for XML inflation; with no lifecycle owner, text, choice and phone questions are
     * skipped and only file questions appear.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(null, context, attrs)

    /**
     * Inflated and attached to this layout at construction, with the owner its LiveData bindings
     * need.
     */
    private val binding = EventTicketPurchaseInfoFieldsBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.lifecycleOwner = lifecycleOwner
    }

    /** The ticket bought on the same form as the first ticket: the buyer's data may fill it. */
    var useInfoData: Boolean = false

    /** Opens the file choices for a file question. */
    var openFileOptionsFunc: (EventTicketInfoFieldFileModel) -> Unit = {}

    var eventTicketModel: EventTicketPurchaseModel? = null
        set(value) {
            // Every assignment rebinds the header and rebuilds the inputs, so assigning the same
            // model again resets the views.
            field = value
            binding.setPurchase(value)
            addFields(value)
        }

    private fun addFields(model: EventTicketPurchaseModel?) {
        val container = binding.fieldsLayout
        // Cleared first, so a new model's questions replace the old ones instead of stacking.
        container.removeAllViews()
        model?.getFields().orEmpty().forEach { field ->
            when (field) {
                is EventTicketTextFieldModel -> lifecycleOwner?.let { owner ->
                    container.addView(
                        EventTicketPurchaseInfoFieldEditText(owner, context).apply {
                            setEventTicketInfoFieldModel(field)
                        },
                    )
                }
                is EventTicketChoice -> lifecycleOwner?.let { owner ->
                    container.addView(
                        EventTicketPurchaseInfoFieldChoicesView(owner, context, field.spanCount).apply {
                            setEventTicketInfoFieldModel(field)
                        },
                    )
                }
                is EventTicketInfoPhoneFieldModel -> lifecycleOwner?.let { owner ->
                    container.addView(
                        EventTicketPurchaseInfoFieldEditTextInternationalPhone(owner, context).apply {
                            setEventTicketInfoFieldModel(field)
                        },
                    )
                }
                is EventTicketInfoFieldFileModel -> {
                    // The lambda reads openFileOptionsFunc at click time, so a function assigned
                    // after the model still takes effect.
                    field.onClickAction = { openFileOptionsFunc(it) }
                    EventTicketPurchaseInfoFieldsUploadViewBinding.inflate(LayoutInflater.from(context), container, true).also {
                        it.lifecycleOwner = lifecycleOwner
                        it.setItem(field)
                    }
                }
                else -> Unit
            }
        }
    }

    /** The buyer's name, e-mail and phone, for the fill-with-my-data button of a ticket. */
    fun setBuyerInfo(name: LiveData<String>, email: LiveData<String>, phone: LiveData<String>) {
        // Nothing happens unless useInfoData was set first; the values are read once at call time,
        // and later LiveData changes are not picked up.
        if (useInfoData) {
            eventTicketModel?.setBuyer("", email.value.orEmpty(), name.value.orEmpty())
        }
    }
}
