/*
 * Builds and posts the feeling reminder notification for one of three kinds, each with its own
 * title and text strings. Each call registers the channel before posting on it. Tapping the
 * notification starts SplashActivity and dismisses the notification.
 */
package br.com.velrerix.presentation.feeling.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import br.com.velrerix.R
import br.com.velrerix.activities.SplashActivity

/**
 * Posts the feeling reminder on the feeling channel; tapping it opens the app.
 */
class FeelingNotificationManager(private val context: Context) {

    enum class NotificationType { COMMON, REMEMBER, BLACK_LIST }

    fun show(type: NotificationType) {
        val manager = NotificationManagerCompat.from(context)
        val channelId = context.getString(R.string.feeling_notification_channel_id)
        // Creating a channel that already exists leaves its importance as it is, so repeating this
        // on every call is harmless.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.feeling_notification_channel_name))
                .setDescription(context.getString(R.string.feeling_notification_channel_description))
                .build()
        )
        val (title, text) = when (type) {
            NotificationType.COMMON -> R.string.feeling_notification_title to R.string.feeling_notification_description
            NotificationType.REMEMBER -> R.string.feeling_notification_title_remember to R.string.feeling_notification_description_remember
            NotificationType.BLACK_LIST -> R.string.feeling_notification_title_black_list to R.string.feeling_notification_description_black_list
        }
        // Request code 0 and the same intent for every type, so all kinds share one pending
        // intent.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // The id is the type's ordinal (COMMON 0, REMEMBER 1, BLACK_LIST 2), so a new reminder
        // replaces an earlier one of its own kind but not the others. Reordering the enum changes
        // these ids.
        manager.notify(
            type.ordinal,
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_logo_app)
                .setContentTitle(context.getString(title))
                .setContentText(context.getString(text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
        )
    }
}
