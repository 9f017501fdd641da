/*
 * Turns a push notification into an app deep link. The notification's additional data, together
 * with its title, body and big picture, becomes the query string. The "section" entry picks the
 * route inside the link template, and the route falls back to "home" when that entry is missing or
 * is not a String.
 */
package app.ui.helpers

import android.net.Uri

import br.com.velrerix.presentation.utils.DeepLinkArgs

import com.onesignal.notifications.INotification

import java.util.HashMap

class NotificationDeepLink {
    private val homeRoute = "home"
    private val sectionKey = "section"
    private val deepLinkTemplate = "app://com.example.mobileapp.%s"

    private fun formatDeepLink(template: String): String {
        return String.format(deepLinkTemplate, template)
    }

    fun buildUrl(payload: INotification): String =
        StringBuilder().apply {
            val param = buildParams(payload)
            append(resolveRoute(param[sectionKey]))
            appendQueryParams(this, param)
        }.toString()

    private fun buildParams(notification: INotification): HashMap<String, Any?> =
        hashMapOf<String, Any?>().apply {
            // Parameters are set only when additional data exists. With no data the result is the
            // home route followed by a bare "?".
            notification.additionalData?.let { additionalData ->
                this[DeepLinkArgs.TITLE.value] = notification.title ?: ""
                this[DeepLinkArgs.CONTENT.value] = notification.body ?: ""
                this[DeepLinkArgs.IMAGE.value] = notification.bigPicture

                // Additional data is copied after the title, body and image, so a key with the
                // same name overwrites them.
                for (key in additionalData.keys()) {
                    this[key] = additionalData.get(key)
                }
            }
        }

    private fun resolveRoute(value: Any?): String =
        formatDeepLink((value as? String) ?: homeRoute)

    // The section key selects the route, so it is left out of the query.
    private fun appendQueryParams(sb: StringBuilder, param: HashMap<String, Any?>): StringBuilder {
        if (sb[sb.length - 1] != '?') sb.append("?")

        // Values pass through a string template, so a null big picture is sent as the text "null".
        param.keys.filter { it != sectionKey }.forEach { key ->
            sb.append("${Uri.encode(key)}=${Uri.encode("${param[key]}")}&")
        }

        // This removes the "&" left after the last pair, so the query reads key=value&key=value.
        return if (sb[sb.length - 1]  != '&') sb else sb.deleteCharAt(sb.length - 1)
    }
}
