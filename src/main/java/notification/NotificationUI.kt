/*
 * Keeps unread and read notifications apart, each with its own load-more flag, initially true.
 */
package notification

import model.Notification

data class NotificationUi(
    val unreadNotifications: List<Notification> = emptyList<Notification>(),
    val canLoadMoreNotifications: Boolean = true,

    val readNotifications: List<Notification> = emptyList<Notification>(),
    val canLoadMoreReadNotifications: Boolean = true,
)
