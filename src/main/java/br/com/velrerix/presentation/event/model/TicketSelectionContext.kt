/*
 * Decides whether one ticket in a purchase breaks a per-CPF quantity limit by counting the CPF
 * field values across all tickets.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode

class TicketSelectionContext(private val tickets: List<EventTicketPurchaseModel>) {
    fun isAllowed(ticketType: EventTicketPurchaseModel): Boolean {
        if (ticketType.entity.limitedPurchaseMode != TicketTypeLimitedPurchaseMode.PER_CPF) return true

        val fieldCPF = EventTicketInfoFieldEnumChoiceModel.CPF
        val purchasedTicketsCPFs = tickets.associate { it.getTicketIndex() to it.getFieldValue(fieldCPF) }

        // tickets must not be empty here. Example: with a limit of 2 and three tickets sharing one
        // CPF, only the last of those three is refused.
        val countLimit = tickets.last().entity.maxPurchaseQuantity
        val exceedLimit = purchasedTicketsCPFs.values
            .groupingBy { it }
            .eachCount()
            .filter { it.value > countLimit }

        val list = exceedLimit.keys.map {
            tickets.lastOrNull { ticket -> ticket.getFieldValue(fieldCPF) == it }
        }
        return !list.contains(ticketType)
    }
}
