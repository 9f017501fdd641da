package presentation

import kotlinx.serialization.Serializable

/** Body of the contact message sent to the church. */
@Serializable
data class ContactUsPresentation(
    val subject: String,
    val message: String
)
