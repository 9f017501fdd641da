/*
 * Holds a prayer request's contact details, description, type, anonymity and WhatsApp flag.
 */
package prayer.model

data class RequestPrayer(
	val name: String?,
	val email: String?,
	val cellphone: String?,
	val description: String,
	val requestType: String,
	val hasWhatsapp: Boolean?,
	val isAnonymous: Boolean,
	val wellelix: String?
)
