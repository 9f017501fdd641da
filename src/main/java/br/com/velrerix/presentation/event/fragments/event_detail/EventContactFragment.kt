/*
 * Shows an event's contact details from the detail view model shared with the host activity.
 * onCreateView inflates the binding, then onViewCreated links the country code picker to nameInput
 * and collects the detail flow. Each successful EventModel2 emission binds its contact actions,
 * and each contact that starts with "+" goes through setPhoneNumber, which copies nameInput's text
 * into a label.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.presentation.event.model.EventModel2
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventContactBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventContactFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EventContactBinding

    /**
     * Scoped to the host activity, so other screens of the same activity get this same instance.
     */
    private val viewModel by activityViewModel<EventDetailViewModel>()

    // Formats the number through the country code picker and shows the result in the given view
    fun setPhoneNumber(number: String, tvComponentName: TextView) {
        binding.countryCodePicker.fullNumber = number
        // The label gets whatever nameInput holds after the picker update, so this relies on
        // nameInput having been registered with the picker first.
        tvComponentName.setText(binding.nameInput.text.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventContactBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must happen before the collection below starts, since setPhoneNumber reads nameInput.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.nameInput)

        lifecycleScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives.
            // Emissions that are not SUCCESS or do not carry an EventModel2 leave the views
            // unchanged.
            viewModel.eventDetailModelResponseFlow.collectLatest { res ->
                if (res.status == Status.SUCCESS) {
                    val eventModel = res.data
                    if (eventModel is EventModel2) {
                        binding.setModel(eventModel.getContactActions())

                        // A contact without a leading "+" is skipped here and keeps the text bound
                        // by setModel.
                        eventModel.getContactActions().primaryContact?.let { cell ->
                            if (cell.startsWith("+"))
                                setPhoneNumber(cell, binding.labelOne)
                        }

                        eventModel.getContactActions().secondaryContact?.let { whatsapp ->
                            if (whatsapp.startsWith("+"))
                                setPhoneNumber(whatsapp, binding.labelSix)
                        }
                    }
                }
            }
        }
    }
}
