/*
 * Sealed, so a when over destinations stays exhaustive; route is the navigation route string.
 */
package notification.navigation

/**
 * Where the notification home screen asks its host to go.
 */
sealed class NotificationDestination(val route: String) {
    object SearchDestination : NotificationDestination("notification_search")
}
