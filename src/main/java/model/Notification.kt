package model

/**
 * A notification of the signed-in user as the notification screens show it: the same thing as
 * ca.Notification (the one deep links and the detail dialog take), under the name the screens import.
 */
typealias Notification = ca.Notification
