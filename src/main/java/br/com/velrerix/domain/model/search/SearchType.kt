/*
 * Each history entry carries one of these, naming the screen it came from.
 */
package br.com.velrerix.domain.model.search

/** The screens whose searches are kept in the search history. */
enum class SearchType {
    AVAILABLE_JOURNEY,
    DONATIONS,
    DOWNLOADS,
    EVENTS,
    NOTIFICATIONS,
    PREACHES,
}
