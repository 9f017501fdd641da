/*
 * Lists every destination the event detail screen can navigate to: sites, subscription, ticket
 * purchase states, map, calendar, contacts, and the schedule and speaker sheets.
 */
package br.com.velrerix.presentation.event.pages.detail

/**
 * Where the event detail leads: its sites and contacts, the map and calendar, the ticket purchase
 * (or why it is not open), and the schedule and speaker sheets.
 */
enum class EventDetailNavigationOptions {
    IDLE,
    ACCESS_EVENT_SITE,
    ACCESS_SITE,
    EXTERNAL_SUBSCRIPTION,
    TICKET_PURCHASE,
    TICKET_PURCHASE_WITH_USER_NOT_LOGGED_IN,
    TICKET_PURCHASE_NOT_AVAILABLE,
    OPEN_MAP,
    CALENDAR,
    PHONE_CALL,
    OPEN_URL,
    OPEN_WHATSAPP_CHAT,
    SEND_EMAIL,
    SEE_MORE_SCHEDULE_INFO,
    SEE_MORE_SPEAKER_INFO
}
