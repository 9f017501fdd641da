/*
 * Immutable record for one answer option of a question.
 */
package app.event.ticket

/**
 * Data class equality compares all five fields, including isOther.
 */
data class EventTicketInfoFieldQuestionChoice(
    val id: Int,
    val name: String,
    val isOther: Boolean,
    val resourceUri: String,
    val questionUri: String,
)
