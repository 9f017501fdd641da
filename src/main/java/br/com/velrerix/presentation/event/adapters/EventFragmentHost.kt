package br.com.velrerix.presentation.event.adapters

import ixvovel.DownloadListHost

/**
 * The screen that holds an event list: it hosts the exclusive-content notice of its items.
 */
interface EventFragmentHost {
    fun provideDownloadListHost(): DownloadListHost
}
