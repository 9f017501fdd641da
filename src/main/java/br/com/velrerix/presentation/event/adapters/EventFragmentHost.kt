/*
 * Declares what an event list needs from the screen that holds it: a DownloadListHost, and
 * somewhere to send tapped events.
 */
package br.com.velrerix.presentation.event.adapters

import app.event.ticket.EventDetailsEntity
import ixvovel.DownloadListHost

/**
 * The screen that holds an event list: it hosts the exclusive-content notice of its items.
 */
interface EventFragmentHost {
    fun provideDownloadListHost(): DownloadListHost

    /** An event of the list was tapped. */
    fun dispatchEvent(event: EventDetailsEntity)
}
