/*
 * Pairs a navigation option with an optional untyped payload.
 */
package br.com.velrerix.presentation.event.fragments.event_list

class EventListNavigationEvent(
    val option: EventListFragmentNavigationOptions,
    val payload: Any?
)
