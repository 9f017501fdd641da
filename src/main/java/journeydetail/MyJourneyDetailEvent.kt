package journeydetail

/** What the journey detail screen asks of its view model. */
sealed class MyJourneyDetailEvent {
    /** Marks a step done or not done on screen only. */
    data class ToggleJourneyStep(val stageId: Long, val stepId: Long, val isCompletedFlag: Boolean) : MyJourneyDetailEvent()

    /** Sends a step's completion to the server. */
    data class PostJourneyStep(val stageId: Long, val stepId: Long, val isCompletedFlag: Boolean) : MyJourneyDetailEvent()

    /** Opens the content of a step. */
    data class ToggleStepContent(val stageId: Long, val stepId: Long) : MyJourneyDetailEvent()

    object Abandon : MyJourneyDetailEvent()
}
