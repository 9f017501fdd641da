package analytics

/**
 * What the user has done in the app, kept in the session: GetJourneyTrailUseCase sets
 * [hasJourneys] from the latest list of the user's journey trails, GetHomePreachesUseCase
 * [hasPreaches] from the home's preaches; [hasTestimonies] is the home's testimonies (the session
 * state HomeEdifyViewModel calls flags).
 */
data class UserEvents @JvmOverloads constructor(
    val hasJourneys: Boolean = false,
    val hasPreaches: Boolean = false,
    val hasTestimonies: Boolean = false,
)
