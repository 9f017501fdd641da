package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import app.events.EventCategory as EventCategoryEntity

class EventCategory(val entity: EventCategoryEntity, selected: Boolean) : EventFilterModel(EventFilterType.CATEGORY, selected) {

    /**
     * Always the entity name; the context is not used.
     */
    override fun getDisplayName(context: Context): String {
        return entity.title
    }

    val id get() = entity.id

    val name get() = entity.title

    // The category response carries no event count.
    val eventCount: String? get() = null
}
