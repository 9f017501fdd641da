/*
 * Turns off every payment option except option four, which follows the purchase view model.
 */
package ticketpayment

import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import payment.PaymentBehavior

/**
 * The payment form of a ticket purchase: the amount is the tickets' total (no value step) and the
 * purchase step has its own pay button, header and summary, so the form shows only the payment
 * methods.
 */
class TicketPurchasePaymentAdapter(private val viewModel: EventTicketPurchaseViewModel) : PaymentBehavior() {
    override fun isOptionOneEnabled(): Boolean = false
    override fun isOptionTwoEnabled(): Boolean = false
    override fun isOptionThreeEnabled(): Boolean = false
    /**
     * On only while the view model reports that payment is required, so when no payment is
     * required all five options are off.
     */
    override fun isOptionFourEnabled(): Boolean = viewModel.isPaymentRequired
    override fun isOptionFiveEnabled(): Boolean = false
}
