/*
 * Holds one event's data; data-class equality and hashing cover every field, so a copy with a
 * different marked or status value is unequal.
 */
package app.events

import br.com.velrerix.shared.feature.event.domain.model.EventInscriptionStatus

data class Event(
    val id: Long,
    val resourceUri: String,
    val name: String,
    val startDate: String,
    val image: String?,
    val thumbnail: String?,
    val isExclusiveContent: Boolean,
    val status: EventInscriptionStatus,
    val marked: Boolean,
)
