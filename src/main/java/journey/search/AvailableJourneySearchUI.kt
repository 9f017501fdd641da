/*
 * Holds the journey trails and the search query, both empty by default.
 */
package journey.search

import br.com.velrerix.domain.model.journey.AvailableJourneyTrail

data class AvailableJourneySearchUI(
    val trails: List<AvailableJourneyTrail> = listOf(),
    val query: String = "",
)
