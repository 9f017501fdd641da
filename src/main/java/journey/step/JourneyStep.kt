/*
 * Closed set of journey events: Abandon carries no data, while the three step events carry step
 * and stage ids, and two of them also carry a completion flag.
 */
package journey.step

sealed class JourneyStep {
    data object Abandon : JourneyStep()
    data class ToggleStepContent(
        val stepId: Long,
        val stageId: Long,
    ) : JourneyStep()
    data class ToggleJourneyStep(
        val stepId: Long,
        val isCompleted: Boolean,
        val stageId: Long,
    ) : JourneyStep()

    data class PostJourneyStep(
        val stepId: Long,
        val isCompleted: Boolean,
        val stageId: Long,
    ) : JourneyStep()
}
