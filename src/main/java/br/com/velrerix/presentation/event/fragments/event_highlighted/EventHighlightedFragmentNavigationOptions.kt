/*
 * Lists the two destinations the highlighted-events block navigates to.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

/**
 * Where the highlighted-events block leads: one event's detail, or the whole event list.
 */
enum class EventHighlightedFragmentNavigationOptions {
    EVENT_DETAIL,
    EVENT_LIST
}
