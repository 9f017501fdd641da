package journey.search

/**
 * Search screen state; both fields default to empty, so a fresh instance shows no trails and no
 * query.
 */
data class AvailableJourneySearchUI(
    val trails: List<String> = listOf(),
    val query: String = "",
)
