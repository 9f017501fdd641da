/*
 * Lists the event home's pages; a signed-in user gets both pages and a signed-out user only the
 * all-events page.
 */
package br.com.velrerix.presentation.event.pages.home.ui

import br.com.velrerix.StringResources

/** The event home's pages: all events, and the events the user marked (signed in only). */
enum class EventHomePages(val titleRes: Int) {
    ALL(StringResources.event_list_title_all_events),
    MARKED_ITEMS(StringResources.label_marked_items);

    companion object {
        fun pages(isLoggedIn: Boolean): List<EventHomePages> =
            if (isLoggedIn) listOf(ALL, MARKED_ITEMS) else listOf(ALL)
    }
}
