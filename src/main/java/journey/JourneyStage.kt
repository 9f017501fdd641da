/*
 * Holds one journey stage and its steps; completion, abandon days and responsible may be null.
 */
package journey

data class JourneyStage(
    val id: Long,
    val completionPercentage: Int?,
    val daysUntilAbandon: Int?,
    val isCompleted: Boolean,
    val name: String,
    val resourceUri: String,
    val responsible: String?,
    val journeySteps: List<JourneyStep>
)
