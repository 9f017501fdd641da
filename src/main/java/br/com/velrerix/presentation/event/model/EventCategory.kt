/*
 * Wraps a category entity as a CATEGORY filter entry, reading id, title and description straight
 * from the entity on each access; both the display name and name return the title.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import app.events.EventCategory as EventCategoryEntity

/**
 * The selection flag goes to the secondary EventFilterModel constructor, which posts it to
 * LiveData instead of setting it at once.
 */
class EventCategory(val entity: EventCategoryEntity, selected: Boolean) : EventFilterModel(EventFilterType.CATEGORY, selected) {

    override fun getDisplayName(context: Context): String {
        return entity.title
    }

    val id get() = entity.id

    val description get() = entity.description

    val name get() = entity.title

    // The filter row's binding reads the description under this name.
    val eventCount get() = description
}
