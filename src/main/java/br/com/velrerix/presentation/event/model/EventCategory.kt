package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import app.event.ticket.EventCategoryEntity

class EventCategory(val entity: EventCategoryEntity, selected: Boolean) : EventFilterModel(EventFilterType.CATEGORY, selected) {

    /**
     * Always the entity name; the context is not used.
     */
    override fun getDisplayName(context: Context): String {
        return entity.name
    }

    val id get() = entity.id

    val description get() = entity.description

    val name get() = entity.name
}
