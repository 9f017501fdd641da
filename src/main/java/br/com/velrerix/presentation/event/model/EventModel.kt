/*
 * Exposes an event's contact channels to views: the has* checks report whether a value is
 * non-blank, and the open* actions pass that value to the listener. The numbering is offset from
 * the entity: hasSecondaryContact and openFirstLink read firstLink, hasThirdLink reads secondLink,
 * and so on up to hasSixthLink reading fifthLink.
 */
package br.com.velrerix.presentation.event.model

import app.event.ticket.EventDetailsEntity

class EventModel(val entity: EventDetailsEntity, val listener: EventModelListener?) {

    val primaryContact
        get() = entity.primaryContact

    val secondaryContact
        get() = entity.firstLink

    val emailContact
        get() = entity.emailContact

    fun hasPrimaryContact() = !entity.primaryContact.isNullOrBlank()

    fun hasSecondaryContact() = !entity.firstLink.isNullOrBlank()

    fun hasAnyContact(): Boolean {
        // True when at least one of the contact fields or links is non-blank.
        return hasSecondaryContact() ||
                !primaryContact.isNullOrBlank() ||
                !emailContact.isNullOrBlank() ||
                hasThirdLink() ||
                hasFifthLink() ||
                hasSixthLink() ||
                hasFourthLink()
    }

    fun hasThirdLink() = !entity.secondLink.isNullOrBlank()

    fun hasFourthLink() = !entity.thirdLink.isNullOrBlank()

    fun hasFifthLink() = !entity.fourthLink.isNullOrBlank()

    fun hasEmailContact() = !entity.emailContact.isNullOrBlank()

    fun hasSixthLink() = !entity.fifthLink.isNullOrBlank()

    fun openFirstLink() {
        // firstLink goes to the WhatsApp callback while the other links go to onUrlClick. The
        // open* actions only skip null, so a blank value is still passed on, and a null listener
        // makes them do nothing.
        entity.firstLink?.let { listener?.onWhatsappClick(it) }
    }

    fun openSecondLink() {
        entity.secondLink?.let { listener?.onUrlClick(it) }
    }

    fun openThirdLink() {
        entity.thirdLink?.let { listener?.onUrlClick(it) }
    }

    fun openPrimaryContact() {
        primaryContact?.let { listener?.onPhoneCall(it) }
    }

    fun openEmailContact() {
        emailContact?.let { listener?.onEmailClick(it) }
    }

    fun openFourthLink() {
        entity.fourthLink?.let { listener?.onUrlClick(it) }
    }

    fun openFifthLink() {
        entity.fifthLink?.let { listener?.onUrlClick(it) }
    }
}
