/*
 * Pairs a navigation option with an optional payload, such as the chosen event.
 */
package app.ui.events

import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions

class NavigationEvent(
    val option: EventHighlightedFragmentNavigationOptions,
    val value: Any? = null,
)
