/*
 * Steps are identified by stepId together with stageId. The toggle and post events carry the same
 * three values, so a screen-only toggle can be followed by a server post built from identical
 * data.
 */
package journeydetail

/** What the journey detail screen asks of its view model. */
sealed class MyJourneyDetailEvent {
    /** Marks a step done or not done on screen only. */
    data class ToggleJourneyStep(val stepId: Long, val isCompletedFlag: Boolean, val stageId: Long) : MyJourneyDetailEvent()

    /** Sends a step's completion to the server. */
    data class PostJourneyStep(val stepId: Long, val isCompletedFlag: Boolean, val stageId: Long) : MyJourneyDetailEvent()

    /** Opens the content of a step. */
    data class ToggleStepContent(val stepId: Long, val stageId: Long) : MyJourneyDetailEvent()

    object Abandon : MyJourneyDetailEvent()
}
