/*
 * Names the calendar's single destination, an event's detail.
 */
package br.com.velrerix.presentation.event.pages.calendar

enum class EventCalendarNavigationOptions { EVENT_DETAIL }
