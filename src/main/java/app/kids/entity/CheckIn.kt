package app.kids.entity

/**
 * A check-in of one or more kids: the printer's code and each kid with the classroom.
 */
data class CheckIn(
    val code: String?,
    val entities: List<CheckEntity>?,
)
