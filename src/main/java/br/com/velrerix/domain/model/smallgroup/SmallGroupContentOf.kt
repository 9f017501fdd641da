/*
 * A single constant; its title, not its name, is the filter value that is sent.
 */
package br.com.velrerix.domain.model.smallgroup

/**
 * A kind of content a small group can hold; title is the value the small-group list is filtered by.
 */
enum class SmallGroupContentOf(val title: String) {
    VELRERIX_DALLATIX_SERIES("dallatix_series"),
}
