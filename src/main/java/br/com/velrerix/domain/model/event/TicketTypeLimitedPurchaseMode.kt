/*
 * Constant names are what the mapper compares against, so renaming one breaks that match.
 */
package br.com.velrerix.domain.model.event

/**
 * How a ticket type limits purchases: not at all, per signed-in user or per CPF (the mapper matches
 * the backend's mode names to these constants).
 */
enum class TicketTypeLimitedPurchaseMode {
    UNLIMITED,
    PER_USER,
    PER_CPF,
}
