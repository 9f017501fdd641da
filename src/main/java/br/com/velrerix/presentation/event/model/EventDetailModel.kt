package br.com.velrerix.presentation.event.model

import app.event.ticket.EventDetailInfo

/**
 * Every property reads through to the entity on each access; nothing is cached here.
 */
class EventDetailModel constructor(
    private val entity: EventDetailInfo
) {

    val name: String
        get() = entity.name

    val description: String
        get() = entity.description

    val city: String
        get() = entity.city

    val country: String
        get() = entity.country

    val zipCode: String
        get() = entity.zipCode

    val role: String?
        get() = entity.title

    val imageUrl: String?
        get() = entity.photo
}
