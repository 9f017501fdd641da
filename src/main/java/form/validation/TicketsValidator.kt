/*
 * Checks every selected ticket against its field limits, and all tickets share one selection
 * context built from the full list.
 */
package form.validation

import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.TicketSelectionContext
import java.util.Objects

class TicketsValidator {
    fun areTicketsValid(selectedTickets: List<EventTicketPurchaseModel>): Boolean {
        val ticketSelectionContext = TicketSelectionContext(selectedTickets)
        // An empty list is valid at once; otherwise the first ticket that fails its limits makes
        // the result false.
        if (Objects.nonNull(selectedTickets) && selectedTickets.isEmpty()) {
            return true
        } else {
            for (ticket in selectedTickets) {
                if (!ticket.checkFieldLimits(ticketSelectionContext)) {
                    return false
                }
            }
        }
        return true
    }
}
