package app.event.ticket

import app.datetime.DateInterval
import java.io.Serializable

/**
 * One event as the event screens show it (mapped from the API's event response).
 */
data class EventDetailsEntity(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val image: String?,
    val startDate: String,
    val endDate: String,
    // Contacts: phone and e-mail, then the WhatsApp, Facebook, Twitter, YouTube and Instagram links
    val primaryContact: String? = null,
    val emailContact: String? = null,
    val firstLink: String? = null,
    val secondLink: String? = null,
    val thirdLink: String? = null,
    val fourthLink: String? = null,
    val fifthLink: String? = null,
    val availableCount: Int? = null,
    // Subscription: the status name the API gives, whether it is open, and the outside subscription link
    val inscriptionStatusName: String? = null,
    val isInscriptionOpen: Boolean? = null,
    val subscriptionUrl: String? = null,
    val isExclusiveContent: Boolean? = null,
    val address: String? = null,
    val onlineEvent: Boolean? = null,
    val location: String? = null,
    val coverImageUrl: String? = null,
    val images: List<EventImage>? = null,
    val categoryName: String? = null
) : Serializable {
    val dateInterval: DateInterval
        get() = DateInterval(startDate, endDate)
}
