/*
 * Names the four ticket purchase steps, from choosing tickets to payment, and pairs each one with
 * the string resource id its stepper shows as the title.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.ui

import br.com.velrerix.StringResources

/** A step of the ticket purchase, with the title its stepper shows; StepsPagerAdapter gives each its page. */
enum class TicketPurchaseStep(val titleRes: Int) {
    SELECT_TICKETS(StringResources.event_ticket_purchase_step_1),
    BUYER(StringResources.event_ticket_purchase_buyer_step),
    INFO(StringResources.event_ticket_purchase_step_2),
    PAYMENT(StringResources.event_ticket_purchase_step_3)
}
