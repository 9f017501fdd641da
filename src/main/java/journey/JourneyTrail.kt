/*
 * Pairs a journey's required completion percentage with an optional Trail.
 */
package journey

data class JourneyTrail(
    val completionPercentage: Int,
    val id: Long,
    val resourceUri: String,
    val trail: Trail?
)
