/*
 * Notification model; its companion builds one from deep-link parameters, filling in defaults for
 * any absent values.
 */
package ca

import br.com.velrerix.presentation.utils.DeepLinkArgs

data class Notification (val id: Long,
                          val wasRead: Boolean,
                          val title: String,
                          val content: String,
                          val image: String?,
                          val redirectUrl: String?,
                          val sendDate: String) {

	companion object {
		fun fromDeepLink(params: HashMap<String, Any>): Notification {
			// A missing id becomes 0, but a non-numeric id string throws NumberFormatException
			// from toLong.
			val id = (params[DeepLinkArgs.ID.value] as String?)?.toLong() ?: 0L
			val title = (params[DeepLinkArgs.TITLE.value] as String?) ?: ""
			val content = (params[DeepLinkArgs.CONTENT.value] as String?) ?: ""
			// An absent image or redirect URL becomes an empty string rather than null.
			val image = (params[DeepLinkArgs.IMAGE.value] as String?) ?: ""
			val redirectUrl = (params[DeepLinkArgs.REDIRECT_URL.value] as String?) ?: ""
			val date = (params[DeepLinkArgs.DATE.value] as String?) ?: ""
			// Notifications built from a deep link always start out unread.
			return Notification(id, false, title, content, image, redirectUrl, date)
		}
	}
}
