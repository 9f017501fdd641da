/*
 * Builds the buyer details step of ticket purchase. Once the view exists, setUp writes a fixed
 * purchase model into the activity-scoped EventTicketPurchaseViewModel and then observes that
 * model's LiveData. On every non-null emission it rebuilds a single
 * EventTicketPurchaseTicketCustomView inside infoLayout. The layout binding gets the same purchase
 * and login view models. LoginBottomSheetDialogFragment also fetches both from the activity, so
 * the two screens read and change shared state.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.checkout.analytics.UseMyInformationEvent
import br.com.velrerix.R
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketTextFieldModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView
import br.com.velrerix.presentation.user.login.LoginViewModel
import app.databinding.FragmentEventTicketPurchaseBuyerBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.event.ticket.EventTicketInfoField
import app.event.ticket.EventTicketInfoFieldQuestion
import app.event.ticket.EventTicketType

class TicketPurchaseFragment : Fragment() {
    /**
     * Assigned in onCreateView; touching it earlier, such as from observeTicketModel before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEventTicketPurchaseBuyerBinding

    /**
     * Resolved from the host activity, so this model outlives the fragment's view and is the same
     * instance the login bottom sheet uses.
     */
    private val ticketPurchaseViewModel: EventTicketPurchaseViewModel by activityViewModel()
    private val loginViewModel: LoginViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventTicketPurchaseBuyerBinding.inflate(inflater)
        // The view lifecycle, not the fragment, owns the bindings here, so they detach when the
        // view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPurchaseViewModel(ticketPurchaseViewModel)
        binding.setLoginViewModel(loginViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp needs binding.infoLayout and viewLifecycleOwner, both available only from this
        // point on.
        setUp()
    }

    // region setUp

    private fun setUp() {
        // Runs before the observer is registered and again on every recreation of the view, so a
        // freshly built model is handed to the view model each time.
        populateTicketForm()
        observeTicketModel()
    }

    // endregion

    // region ticketModelObserver

    fun observeTicketModel() {
        // Observation is tied to the view lifecycle, so the observer is dropped when the view is
        // destroyed and a new one is added by the next onViewCreated; LiveData also delivers the
        // value it already holds once the view is started.
        ticketPurchaseViewModel.eventTicketPurchase.observe(viewLifecycleOwner) {
            addTicketView(it)
        }
    }

    private fun addTicketView(model: EventTicketPurchaseModel?) {
        // A null model is ignored and leaves whatever ticket view is already shown.
        model?.let {
            // Clearing first keeps at most one ticket view in infoLayout; without it each emission
            // would stack another copy.
            binding.infoLayout.removeAllViews()

            // The model is assigned after construction, through the view's eventTicketModel
            // property.
            val ticketView = EventTicketPurchaseTicketCustomView(viewLifecycleOwner, requireContext()).apply {
                this.eventTicketModel = model
            }

            binding.infoLayout.addView(ticketView)
        }
    }

    // endregion

    // region initialFormDataSetUp

    fun populateTicketForm() {
        // The model has a placeholder ticket type with empty strings, a false flag and UNLIMITED
        // purchase mode. It is followed by four text fields numbered 0 to 3: full name, CPF
        // document, email and email confirmation, where both email fields carry type "email" and
        // key "user_email". Labels come from string resources through getString, which needs the
        // fragment attached to a context, as does requireContext for UseMyInformationEvent. The
        // last argument is a new MutableLiveData starting at false.
        ticketPurchaseViewModel.setEventTicketPurchaseModel(
            EventTicketPurchaseModel(
                EventTicketType(
                    0,
                    null,
                    "",
                    null,
                    null,
                    "",
                    null,
                    null,
                    null,
                    null,
                    false,
                    TicketTypeLimitedPurchaseMode.UNLIMITED,
                    0
                ),
                null,
                0,
                UseMyInformationEvent(requireContext()),
                listOf(
                    EventTicketTextFieldModel(
                        EventTicketInfoField(
                            0,
                            "",
                            "",
                            "FullName",
                            "name",
                            true,
                            true,
                            EventTicketInfoFieldQuestion(
                                0,
                                "",
                                null,
                                getString(R.string.full_name),
                                true,
                                false,
                                "name",
                                null,
                                "user_name",
                                emptyList()
                            ),
                            0
                        )
                    ),
                    EventTicketTextFieldModel(
                        EventTicketInfoField(
                            1,
                            "",
                            "",
                            "Document",
                            "cpf",
                            true,
                            true,
                            EventTicketInfoFieldQuestion(
                                18,
                                "",
                                null,
                                getString(R.string.cpf_label),
                                true,
                                false,
                                "cpf",
                                null,
                                "user_cpf",
                                emptyList()
                            ),
                            1
                        )
                    ),
                    EventTicketTextFieldModel(
                        EventTicketInfoField(
                            2,
                            "",
                            "",
                            "Email",
                            "email",
                            true,
                            true,
                            EventTicketInfoFieldQuestion(
                                18,
                                "",
                                null,
                                getString(R.string.label_email),
                                true,
                                false,
                                "email",
                                null,
                                "user_email",
                                emptyList()
                            ),
                            2
                        )
                    ),
                    EventTicketTextFieldModel(
                        EventTicketInfoField(
                            3,
                            "",
                            "",
                            "ConfirmEmail",
                            "email",
                            true,
                            true,
                            EventTicketInfoFieldQuestion(
                                18,
                                "",
                                null,
                                getString(R.string.label_confirm_email),
                                true,
                                false,
                                "email",
                                null,
                                "user_email",
                                emptyList()
                            ),
                            3
                        )
                    ),
                ),
                MutableLiveData(false)
            )
        )
    }

   // endregion
}
