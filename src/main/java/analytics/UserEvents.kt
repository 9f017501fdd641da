package analytics

/**
 * What the user has done in the app, kept in the session: GetJourneyTrailUseCase sets
 * [hasJourneys] from the latest list of the user's journey trails.
 */
data class UserEvents(
    val hasJourneys: Boolean = false,
)
