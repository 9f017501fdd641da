/*
 * Holds a trail with its stages; here completionPercentage and name may be null, unlike in
 * JourneyTrail.
 */
package journey

data class JourneyTrailDetail(
    val id: Long,
    val completionPercentage: Int?,
    val name: String?,
    val resourceUri: String,
    val journeyStage: List<JourneyStage>,
    val userCanConcludeSteps: Boolean?,
    val inOrder: Boolean,
    val image: String?
)
