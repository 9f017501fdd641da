/*
 * Maps a notification response into the app's notification model, copying id, read flag, image and
 * redirect URL directly.
 */
package notification.mapping

import app.datetime.LocalDateValue
import br.com.velrerix.data.network.model.notification.NotificationResponse
import model.Notification

fun NotificationResponse.toNotificationItem(): Notification {
    // A null title, content or send date falls back to an empty string, and the send date is then
    // formatted with the pattern dd/MM/yyyy - HH:mm.
    return Notification(
        id = id,
        wasRead = wasRead,
        title = notification.title.orEmpty(),
        content = notification.content.orEmpty(),
        image = notification.image,
        redirectUrl = notification.redirectUrl,
        sendDate =
            LocalDateValue(notification.sendDate.orEmpty())
                .format("dd/MM/yyyy - HH:mm"),
    )
}
