/*
 * Pairs a calendar navigation option with an untyped payload value.
 */
package app.presentation.calendar

import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions

class NavigationEvent(
    val option: EventCalendarNavigationOptions,
    val value: Any?
)
