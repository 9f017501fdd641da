/*
 * Sealed user intents: read one notification or all of them, or load more notifications or more of
 * the read ones.
 */
package notification

import model.Notification

/**
 * What the notification list asks its view model to do.
 */
sealed class NotificationEvent {
    data class ReadNotification(val notification: Notification) : NotificationEvent()
    object ReadAllNotifications : NotificationEvent()
    object LoadMoreNotifications : NotificationEvent()
    object LoadMoreReadNotifications : NotificationEvent()
}
