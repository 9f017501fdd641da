/*
 * Immutable description of a ticket info-field question, carrying its answer options as
 * EventTicketInfoFieldQuestionChoice values.
 */
package app.event.ticket

/**
 * eventResourceUri, welleLix and origin are nullable, but multipleChoices is not, so a question
 * without options holds an empty list.
 */
data class EventTicketInfoFieldQuestion(
    val id: Int,
    val resourceUri: String,
    val eventResourceUri: String?,
    val title: String,
    val isActive: Boolean,
    val isReusable: Boolean,
    val questionType: String,
    val welleLix: String?,
    val origin: String?,
    val multipleChoices: List<EventTicketInfoFieldQuestionChoice>
)
