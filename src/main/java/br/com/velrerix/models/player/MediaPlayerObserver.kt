/*
 * Registered with a player's registerObserver and dropped with removeObserver.
 */
package br.com.velrerix.models.player

/** Told of each change of a player's status. */
interface MediaPlayerObserver {
    fun onStatusChange(status: MediaPlayerStatus)
}
