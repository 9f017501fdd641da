package kidsmodel

/**
 * A notice of the kids ministry.
 */
data class KidsNotification(
    val id: Long?,
    val title: String?,
    val content: String?,
    val date: String?,
    val authorizationType: String?,
    val priority: Int?,
)
