/*
 * Pairs a navigation option with an optional untyped payload to cast.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

class NavigationResult(val options: EventTicketPurchaseNavigationOptions, val payload: Any?)
