/*
 * Pairs a subject line with a message body as one immutable value.
 */
package app.contact

data class ContactUs(
    val subject: String,
    val message: String
)
