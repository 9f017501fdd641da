/*
 * Works out an event's inscription status. A status name sent with the entity takes priority;
 * without one, the status is derived from the entity's flags and counts.
 */
package br.com.velrerix.presentation.event.model

import app.event.ticket.EventDetailsEntity

abstract class EventBaseModel(
    val entity: EventDetailsEntity,
) {
    /**
     * An unknown name such as "paused" falls back to NO_NEED_FOR_SUBSCRIPTION, while "sold_out"
     * maps to FULL.
     */
    val inscriptionStatus: EventBaseInscriptionStatus
        get() =
            if (entity.inscriptionStatusName == null)
                computeInscriptionStatus()
            else EventBaseInscriptionStatus.values().firstOrNull { inscriptionStatus ->
                entity.inscriptionStatusName == inscriptionStatus.inscriptionStatusName
            } ?: EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION

    fun computeInscriptionStatus(): EventBaseInscriptionStatus {
        val isFull = entity.availableCount == 0

        // Order matters: an open inscription wins even when availableCount is 0. A null
        // availableCount never counts as full, and SALE_NOT_STARTED is reachable only through the
        // name.
        return when {
            entity.isInscriptionOpen == true -> EventBaseInscriptionStatus.OPEN
            entity.subscriptionUrl == "" -> EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
            isFull -> EventBaseInscriptionStatus.FULL
            else -> EventBaseInscriptionStatus.OUT_OF_DATE
        }
    }

    enum class EventBaseInscriptionStatus(val inscriptionStatusName: String) {
        NO_NEED_FOR_SUBSCRIPTION("no_subscriptions"),
        OPEN("active"),
        FULL("sold_out"),
        OUT_OF_DATE("expired"),
        SALE_NOT_STARTED("sale_not_started")
    }
}
