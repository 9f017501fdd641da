/*
 * Names the event list's destinations: an event's detail or the filter screen.
 */
package br.com.velrerix.presentation.event.fragments.event_list

enum class EventListFragmentNavigationOptions { EVENT_DETAIL, EVENT_FILTER }
