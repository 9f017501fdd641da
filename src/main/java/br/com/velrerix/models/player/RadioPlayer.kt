/*
 * Declares the radio player: a station list with a selected position, stepping between stations,
 * playback control and status observers.
 */
package br.com.velrerix.models.player

/**
 * Plays a list of radios, one selected at a time, and tells its observers of each status change.
 */
interface RadioPlayer {
    val playerStatus: MediaPlayerStatus

    fun getPreparedMedia(): Media?

    fun getRadioList(): List<Radio>

    /**
     * The selected position and the has-next and has-previous checks are read against this list.
     */
    fun setRadioList(radioList: List<Radio>)

    fun getSelectedRadio(): Radio?

    fun getSelectedRadioPos(): Int

    fun setSelectedRadioPos(selectedRadioPos: Int)

    fun hasNextRadio(): Boolean

    fun hasPreviousRadio(): Boolean

    fun nextRadio()

    fun previousRadio()

    /**
     * The default of true applies to Kotlin callers only; Java callers must pass both arguments.
     */
    fun prepare(media: Media, currentPlayWhenReady: Boolean = true)

    fun prepareRadio()

    fun play()

    fun pause()

    fun stop()

    fun releasePlayer()

    fun registerObserver(observer: MediaPlayerObserver)

    fun removeObserver(observer: MediaPlayerObserver)

    fun notifyObservers()

    fun notifyObservers(status: MediaPlayerStatus)
}
