/*
 * Declares the contact actions an event exposes: phone call, link, WhatsApp chat and email.
 */
package br.com.velrerix.presentation.event.model

/**
 * What the event's contact links open; EventDetailViewModel answers each with a navigation.
 */
interface EventModelListener {
    fun onPhoneCall(phone: String)
    fun onUrlClick(url: String)
    fun onWhatsappClick(phone: String)
    fun onEmailClick(email: String)
}
