package model

/**
 * A notification of the signed-in user as the notification screens show it.
 */
data class Notification(
    val id: Long,
    val wasRead: Boolean,
    val title: String,
    val text: String,
    val imageUrl: String?,
    val redirectUrl: String?,
    val sendDate: String,
)
