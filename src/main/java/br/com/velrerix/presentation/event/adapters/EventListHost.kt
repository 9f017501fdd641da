/*
 * Declares what a highlighted-events list needs from the screen that holds it: a DownloadListHost
 * and a tap handler.
 */
package br.com.velrerix.presentation.event.adapters

import app.event.ticket.EventDetailsEntity
import ixvovel.DownloadListHost

/**
 * The screen that holds a highlighted-events list: it hosts the exclusive-content notice of its items.
 */
interface EventListHost {
    fun getEventHost(): DownloadListHost

    /** A highlighted event was tapped. */
    fun onEventClicked(event: EventDetailsEntity)
}
