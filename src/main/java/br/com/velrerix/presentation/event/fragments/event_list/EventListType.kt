/*
 * Maps each event list kind to the string resource of its screen title.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import br.com.velrerix.StringResources

/** The kind of an event list, with the title its screen shows. */
enum class EventListType(val titleResource: Int) {
    ALL_EVENTS(StringResources.event_list_title_all_events),
    NEXT_EVENTS(StringResources.event_list_title_next_events)
}
