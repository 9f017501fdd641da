/*
 * NEXT and BACK move the step; VALIDATION_ERROR carries a Throwable payload instead of a step.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

/**
 * What a step of the ticket purchase asks the screen to do; sent inside a NavigationResult.
 */
enum class EventTicketPurchaseNavigationOptions {
    NEXT,
    BACK,
    BUY_TICKETS,
    VALIDATION_ERROR,
}
