/*
 * Shows the signed-in user's event transactions in a RecyclerView bound to
 * EventTransactionListViewModel, and the activity itself receives the rows' actions as their
 * TransactionListListener. Loading starts in onCreate. A cancel click asks the view model to
 * cancel the transaction's entity, and a successful cancellation triggers a fresh load so the list
 * reflects it. Every other row action leads to the same ticket detail dialog fragment.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventTransactionListBinding
import binding.delegate.ViewBindings
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * My tickets: the user's event transactions, each with its tickets; a ticket opens its detail, a
 * free registration can be cancelled.
 */
class EventTransactionListActivity : BaseColoredStatusBarActivity(), TransactionListListener {

    private val binding: EventTransactionListBinding by ViewBindings.activityBinding(LayoutIds.event_transaction_list_activity)
    private val viewModel: EventTransactionListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setToolbar(binding.toolbar.toolbar)
        setTitle(StringResources.event_ticket_list_toolbar_title)

        binding.transactionRecycler.setLayoutManager(LinearLayoutManager(this))
        // The activity is passed twice: once as the context and once as the listener that receives
        // row actions.
        binding.transactionRecycler.setAdapter(EventTransactionAdapter(this, this, resources))

        // A cancelled registration leaves the list: it is loaded again.
        viewModel.cancelTransactionLiveData.observe(this) {
            // Loading and error results of the cancellation are ignored here; only a success
            // reloads.
            if (it.status == Status.SUCCESS) viewModel.loadTransactions()
        }
        // Runs on every creation, including after a configuration change, so the list is fetched
        // again each time.
        viewModel.loadTransactions()
    }

    // A ticket, its QR code, share and coupon code open the ticket detail: one page a ticket.
    override fun openEventTicketDetail(model: EventTransactionListModel) =
        EventTicketDialogFragment.create(model).show(supportFragmentManager, "EventTicketDialogFragment")

    /**
     * The view model receives the model's entity, not the list model itself.
     */
    override fun onCancelClick(model: EventTransactionListModel) {
        viewModel.cancelTransaction(model.entity)
    }

    override fun onShowShareTicketDialog(model: EventTransactionListModel) = openEventTicketDetail(model)

    override fun onShowCouponCode(model: EventTransactionListModel) = openEventTicketDetail(model)

    override fun onShowTicketQrCodeClick(model: EventTransactionListModel) = openEventTicketDetail(model)

    companion object {
        fun start(activity: Activity, clearTop: Boolean = false) {
            val intent = Intent(activity, EventTransactionListActivity::class.java)
            // With CLEAR_TOP, an instance already in the task comes forward and the screens above
            // it close, instead of a second list being stacked.
            if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }

        fun launch(context: Context) {
            // Starts the list without any intent flags.
            context.startActivity(Intent(context, EventTransactionListActivity::class.java))
        }
    }
}
