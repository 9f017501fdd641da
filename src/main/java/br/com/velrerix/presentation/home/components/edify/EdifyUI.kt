/*
 * Immutable home-section state: an optional highlighted HomePreachModel and three untyped lists,
 * each empty or null by default.
 */
package br.com.velrerix.presentation.home.components.edify

import model.HomePreachModel

data class EdifyUI(
    val highlightedDallatix: HomePreachModel? = null,
    val preaches: List<Any> = emptyList(),
    val journeys: List<Any> = emptyList(),
    val testimonials: List<Any> = emptyList()
)
