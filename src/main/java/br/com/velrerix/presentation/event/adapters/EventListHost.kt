package br.com.velrerix.presentation.event.adapters

import ixvovel.DownloadListHost

/**
 * The screen that holds a highlighted-events list: it hosts the exclusive-content notice of its items.
 */
interface EventListHost {
    fun getEventHost(): DownloadListHost
}
