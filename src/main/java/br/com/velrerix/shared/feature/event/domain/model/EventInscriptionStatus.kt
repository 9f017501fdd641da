/*
 * Each entry pairs the backend's status name with a display text; getString returns that text,
 * which for NO_NEED_FOR_SUBSCRIPTION is empty.
 */
package br.com.velrerix.shared.feature.event.domain.model

/**
 * Where an event's sign-up stands, by the status name the backend sends (as the detail's
 * EventBaseInscriptionStatus), with the words its label shows.
 */
enum class EventInscriptionStatus(val statusName: String, private val text: String) {
    NO_NEED_FOR_SUBSCRIPTION("no_subscriptions", ""),
    OPEN("active", "Open"),
    FULL("sold_out", "Sold out"),
    OUT_OF_DATE("expired", "Closed"),
    SALE_NOT_STARTED("sale_not_started", "Sales not started");

    fun getString(): String = text
}
