/*
 * Shows one ticket page. It reads the model and its position from the arguments, then fills in the
 * event text, an optional QR image and the owner name. Below that, a list of buyer info is loaded
 * through the view model. Tapping the action button initializes the view model with this page's
 * ticket, and buyerInfoListLiveData then drives the loading, error and empty views and feeds the
 * adapter. The retry button shown on error asks for the list again. In onCreateView the model must
 * be taken from the arguments before bindTicketData runs, and the adapter must exist before
 * observation starts, because handleState writes to it.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.presentation.event.adapters.TicketInfoAdapter
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventTicketDetailFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.qr.QrCodeBuilder
import app.model.Response2

class EventTicketFragment : Fragment() {

    private lateinit var binding: EventTicketDetailFragmentBinding

    private lateinit var eventTransactionListModel: EventTransactionListModel

    private lateinit var ticketInfoAdapter: TicketInfoAdapter

    /**
     * Koin's viewModel delegate uses this fragment as the owner, so each pager page has its own
     * view model.
     */
    private val viewModel: EventTransactionListViewModel by viewModel()

    /**
     * This is the index into the model's ticket list. It stays 0 when the fragment has no
     * arguments.
     */
    private var selectedTicketPosition: Int = 0

    private fun getBlackColor() = ContextCompat.getColor(requireContext(), R.color.solid_black)

    private fun getWhiteColor() = ContextCompat.getColor(requireContext(), R.color.white)

    private fun bindClickListeners() {
        with(binding) {
            btAction.setOnClickListener { onTicketListClicked(it) }
            ticketInfo.button.setOnClickListener { onRetryClicked(it) }
        }
    }

    /**
     * Hides the button so it can't be tapped again on this view. It then initializes the view
     * model in TICKET_LIST mode with the ticket at this page's position.
     */
    private fun onTicketListClicked(view: View) {
        view.visibility = View.GONE
        viewModel.initialize(
            eventTransactionListModel.getTicketList().value?.get(selectedTicketPosition)!!,
            EventTransactionListViewModel.EventTicketViewMode.TICKET_LIST
        )
    }

    private fun onRetryClicked(view: View) {
        val viewModel = viewModel
        viewModel.loadBuyerInfoList()
    }

    private fun observeViewState() {
        viewModel.buyerInfoListLiveData.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    /**
     * Only these four statuses change the views; anything else is ignored. SUCCESS leaves
     * ticketInfo as the previous state set it. For example, after ERROR and then retry, LOADING
     * hides it again before SUCCESS arrives.
     */
    private fun handleState(response: Response2<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                ticketInfoAdapter.update(response)
                binding.viewLoading.root.visibility = View.GONE
            }
            Status.LOADING -> {
                binding.viewLoading.root.visibility = View.VISIBLE
                binding.ticketInfo.root.visibility = View.GONE
            }
            // The error view is ticketInfo, which holds the retry button wired in
            // bindClickListeners.
            Status.ERROR -> {
                binding.viewLoading.root.visibility = View.GONE
                binding.ticketInfo.root.visibility = View.VISIBLE
            }
            Status.EMPTY_RESPONSE -> {
                binding.viewLoading.root.visibility = View.GONE
                binding.ticketInfo.root.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        ticketInfoAdapter = TicketInfoAdapter()
        // Starts with a loading row, so the list shows progress before the first response reaches
        // the adapter.
        ticketInfoAdapter.addLoadingItem()
        binding.recyclerView.adapter = ticketInfoAdapter
    }

    private fun bindTicketData() {
        binding.mtbSubtitle.text = eventTransactionListModel.getTicketPositionLabel(requireContext())

        binding.ivLabel.setOnClickListener(this::onCloseClicked)

        // The QR image appears only when the model asks for it and a selected ticket exists. It is
        // a 512 by 512 bitmap of the ticket code drawn with the black and white colors.
        if (eventTransactionListModel.showQrCode()) {
            if (eventTransactionListModel.getSelectedTicket() != null) {
                val whiteColor = getWhiteColor()
                val blackColor = getBlackColor()
                binding.tvInfoLabelIcon.setImageBitmap(
                    QrCodeBuilder.of(eventTransactionListModel.getSelectedTicket()!!
                            .code)
                            .withSize(512, 512)
                            .withColors(blackColor, whiteColor)
                            .toBitmap()
                )
                binding.tvInfoLabelIcon.visibility = View.VISIBLE
            } else {
                binding.tvInfoLabelIcon.visibility = View.GONE
            }
        } else {
            binding.tvInfoLabelIcon.visibility = View.GONE
        }
        // The extras layout depends only on showQrCode. It is hidden in QR mode even when no
        // selected ticket exists, which leaves both views hidden.
        binding.tvInfoLayoutExtras.visibility = if (eventTransactionListModel.showQrCode()) View.GONE else View.VISIBLE
        binding.tvLabelTwo2.text = eventTransactionListModel.getEventTitle()
        binding.mtbTitle.text = eventTransactionListModel.getFormattedDateToShowOnTicket(requireContext())
        binding.tvLabelOne.text = eventTransactionListModel.getStartSpecificDate()
        binding.tvDate.text = eventTransactionListModel.getLocal()
        if (eventTransactionListModel.showTicketOwnerName()) {
            binding.tvInfoLabel.visibility = View.VISIBLE
            binding.tvInfoLabel.text = eventTransactionListModel.getTicketOwnerName()
        } else {
            binding.tvInfoLabel.visibility =  View.GONE
        }
        binding.tvLabelTwo.text = eventTransactionListModel.getTicketType()
    }

    /**
     * The parent is the dialog whose pager hosts this page, so dismissing it closes every ticket
     * page at once.
     */
    private fun onCloseClicked(view: View) {
        (parentFragment as DialogFragment).dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTicketDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        val bundle = arguments
        if (bundle != null) {
            eventTransactionListModel = bundle.getSerializable(EVENT_TICKET_MODEL_ID) as EventTransactionListModel
            selectedTicketPosition = bundle.getInt(SELECTED_TICKET_POSITION)
            // Writes the page position onto the model before bindTicketData reads the selected
            // ticket and the position label from it.
            eventTransactionListModel.selectedTicketPos = selectedTicketPosition
        }
        bindTicketData()
        showActionButton()
        setupRecyclerView()
        bindClickListeners()
        observeViewState()
        return binding.root
    }

    fun showActionButton() {
        binding.btAction.visibility = View.VISIBLE
    }

    companion object {
        private const val EVENT_TICKET_MODEL_ID = "EVENT_TICKET_MODEL_ID"
        private const val SELECTED_TICKET_POSITION = "SELECTED_TICKET_POSITION"

        /**
         * Packs the model and the ticket index that onCreateView reads back. For example, the
         * pager's third page gets pos 2.
         */
        fun newInstance(param: EventTransactionListModel, pos: Int): EventTicketFragment {
            val args = Bundle().apply {
                putSerializable(EVENT_TICKET_MODEL_ID, param)
                putInt(SELECTED_TICKET_POSITION, pos)
            }
            return EventTicketFragment().apply {
                arguments = args
            }
        }
    }
}
