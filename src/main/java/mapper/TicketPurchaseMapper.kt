/*
 * Groups the picked tickets by their type's id, keeping the order in which each type first
 * appears.
 */
package mapper

import app.mapper2.Mapper
import br.com.velrerix.presentation.event.model.EventTicketTypeModel
import java.math.BigDecimal
import summary.TicketSummary

/** The picked tickets as summary rows: one per ticket type, with its count and their price. */
class TicketPurchaseMapper : Mapper<List<EventTicketTypeModel>, List<TicketSummary>> {
    override fun map(input: List<EventTicketTypeModel>): List<TicketSummary> =
        input.groupBy { it.entity.id }.values.map { tickets ->
            val type = tickets.first().entity
            // The price belongs to the type, so the total is the unit amount times the count. For
            // example, three tickets at 25.00 give 75.00, and a missing price counts as zero.
            TicketSummary(type.name, tickets.size, (type.price?.amount ?: BigDecimal.ZERO) * BigDecimal(tickets.size))
        }
}
