package app.cell.model

/**
 * A meeting being cancelled: sent as the meeting's finished and canceled flags with the reason
 * key and, for "other", the reason text.
 */
data class CellMeetingCancelation(
    val isFinished: Boolean,
    val isCanceled: Boolean,
    val reason: String,
    val justificationText: String?
)
