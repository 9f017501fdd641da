package summary

import java.math.BigDecimal

/** One row of the ticket summary: a ticket type's name, how many were picked and their price. */
data class TicketSummary(val name: String, val quantity: Int, val total: BigDecimal)
