/*
 * Holds on/off selections for event categories, period filters and type filters, each in a Compose
 * state map that starts all false. Categories and statuses toggle independently, while period
 * types allow at most one selection.
 */
package xd

import androidx.compose.runtime.toMutableStateMap
import app.events.EventsState
import app.events.EventCategory
import br.com.velrerix.shared.feature.event.domain.model.EventFilterType

class EventFilterState {
    /**
     * This must stay above the lists below because property initializers run in order. The lists
     * are read once at construction, so assigning a new EventsState later does not rebuild them.
     */
    var filters = EventsState()

    fun toggleCategory(category: EventCategory) {
        categorySelections[category] = !categorySelections.getOrDefault(category, false)
    }

    val categories = filters.categories
    val categorySelections = categories.associateWith { false }.toList().toMutableStateMap()

    val types = filters.periodFilters
    val typeSelections = types.associateWith { false }.toList().toMutableStateMap()

    fun toggleType(filter: EventFilterType) {
        val wasSelected = typeSelections.getOrDefault(filter, false)
        typeSelections[filter] = !wasSelected

        // Selecting a type deselects every other type.
        if (!wasSelected) {
            // For example, with A on, toggling B turns B on and then A off. Toggling B again turns
            // it off and leaves no type selected.
            typeSelections.forEach { (key, _) ->
                if (key != filter) {
                    typeSelections.compute(key) { _, v -> if (v == true) false else v }
                }
            }
        }
    }

    val statuses = filters.typeFilters
    val statusSelections = statuses.associateWith { false }.toList().toMutableStateMap()

    fun toggleStatus(filter: EventFilterType) {
        statusSelections[filter] = !statusSelections.getOrDefault(filter, false)
    }
}
