/*
 * Pairs an event-list navigation option with an untyped, nullable payload for its receiver.
 */
package event.navigation

import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions as EventListNavigationOptions

class EventListNavigationRequest(
    val option: EventListNavigationOptions,
    val payload: Any?,
)
