/*
 * Data class grouping a person's name, contact details, birthday Record and transmission.
 */
package app.profile

import app.datetime.Record

data class AcceptJesus(
    val name: String,
    val birthday: Record,
    val cellphone: String,
    val hasWhatsapp: Boolean,
    val email: String,
    val transmission: String
)
