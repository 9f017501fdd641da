/*
 * Plays a list of radio streams through one ExoPlayer and pushes status changes to registered
 * observers. Navigation moves only the selected position; prepareRadio copies it into the prepared
 * position and loads that radio's URL as a live HTTP stream. playerStatus combines ExoPlayer's
 * state with auxMediaPlayerStatus: FREE with no player, PLAYING or PAUSED when ExoPlayer is READY,
 * and the stored status otherwise. play resumes when the prepared and selected positions match,
 * and otherwise releases the player and prepares the selected radio. The class also listens to its
 * own player, so it can report PREPARED once per load and handle playback errors.
 */
package br.com.velrerix.models.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RadioPlayerImpl(
	val context: Context
) : RadioPlayer, Player.Listener {
	/**
	 * Observers are notified in the order they registered, and the same observer can be added more
	 * than once.
	 */
	private val observers: ArrayList<MediaPlayerObserver> = arrayListOf()
	/**
	 * The player stays null until prepare creates it; releasePlayer sets it back to null, which
	 * makes playerStatus report FREE.
	 */
	private var mPlayer: ExoPlayer? = null

	/**
	 * Stores the value of the playerStatus that is set when the mediaPlayerStatus is
	 * not able to represent it.
	 */
	private var auxMediaPlayerStatus: MediaPlayerStatus = MediaPlayerStatus.FREE
	private var radioList: List<Radio> = listOf()
	/**
	 * A value of -1 means no radio has been prepared yet; play compares this position with
	 * selectedRadioPos to decide between resuming and reloading.
	 */
	private var preparedRadioPos: Int = -1
	private var selectedRadioPos: Int = 0
	/**
	 * While ExoPlayer is READY, this flag alone decides whether the status reads PLAYING or
	 * PAUSED.
	 */
	private var currentPlayWhenReady = true
	/**
	 * prepare resets this flag, so the first playback-state callback after each load reports
	 * PREPARED exactly once.
	 */
	private var firstTimeReady = true

	/**
	 * Returns a MediaSource fulfilled with the HTTP source factory.
	 * Currently, is using default about timeout connections.
	 *
	 * @param url the HTTP url for the stream source
	 * @return the MediaSource for the http stream
	 */
	private fun createMediaSource(url: String) = DefaultHttpDataSource.Factory()
			.setUserAgent(Util.getUserAgent(context, "app-name"))
			.setAllowCrossProtocolRedirects(true)
			.let { dataSourceFactory ->
				DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(
						MediaItem.Builder()
								.setUri(url)
								.setLiveConfiguration(
										MediaItem.LiveConfiguration.Builder()
												.setTargetOffsetMs(3_000)
												.setMinOffsetMs(300_000)
												.setMaxOffsetMs(3_600_000)
												.build()
								)
								.build()
				)
			}

	/**
	 * Creates the ExoPlayer used to play the radio.
	 */
	private fun createPlayer() = DefaultDataSource.Factory(context)
			.let { DefaultMediaSourceFactory(it) }
			.setLiveTargetOffsetMs(3_000)
			.setLiveMinOffsetMs(300_000)
			.setLiveMaxOffsetMs(3_600_000)
			.let { ExoPlayer.Builder(context).setMediaSourceFactory(it).build() }


	/**
	 * The ExoPlayer doesn't provide all the status necessary to manage the RadioPlayer so the
	 * mediaPlayerStatus is handled here using the playerStatus provided by the ExoPlayer as well
	 * except by the status that can be useful in this context.
	 */
	override val playerStatus: MediaPlayerStatus
		get() = mPlayer?.let {
			when (it.playbackState) {
				ExoPlayer.STATE_READY -> if (currentPlayWhenReady) {
					MediaPlayerStatus.PLAYING
				} else MediaPlayerStatus.PAUSED
				else -> auxMediaPlayerStatus
			}
		} ?: MediaPlayerStatus.FREE

	override fun getPreparedMedia(): Media? {
		return getSelectedRadio()
	}

	override fun getRadioList(): List<Radio> {
		return radioList
	}

	override fun getSelectedRadio(): Radio? {
		// Returns null for any position outside the list, including -1 and every position when the
		// list is empty.
		return if (selectedRadioPos in 0 until radioList.size) radioList[selectedRadioPos] else null
	}

	override fun getSelectedRadioPos(): Int {
		return selectedRadioPos
	}

	/**
	 * Notify the observers with only the given status
	 *
	 * @param status the status sent to the observers
	 */
	override fun notifyObservers(status: MediaPlayerStatus) {
		for (observer in observers) {
			observer.onStatusChange(status)
		}
	}

	override fun hasNextRadio(): Boolean {
		return selectedRadioPos + 1 < radioList.size
	}

	override fun hasPreviousRadio(): Boolean {
		return selectedRadioPos > 0
	}

	override fun nextRadio() {
		pause()
		// The position is clamped to the last index. With 3 radios, position 2 stays at 2. With an
		// empty list, position 0 becomes -1. The new radio is not loaded here; a later play call
		// reloads because the positions differ.
		selectedRadioPos = (++selectedRadioPos).coerceAtMost(radioList.size - 1)
		notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
	}

	override fun onPlaybackStateChanged(playbackState: Int) {
		super.onPlaybackStateChanged(playbackState)
		when (playbackState) {
			// Each listed state counts, so the first callback after a load sets PREPARED, whatever
			// state ExoPlayer entered.
			ExoPlayer.STATE_IDLE, ExoPlayer.STATE_BUFFERING, ExoPlayer.STATE_READY, ExoPlayer.STATE_ENDED -> {
				if (firstTimeReady) {
					auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
					notifyObservers(auxMediaPlayerStatus)
					firstTimeReady = false
				}
			}
			else -> {}
		}
	}

	override fun onPlayerError(error: PlaybackException) {
		super.onPlayerError(error)
		when (error.errorCode) {
			// When playback falls behind the live window, the player seeks to the default live
			// position, prepares again and resumes without telling observers.
			PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
				mPlayer?.seekToDefaultPosition()
				mPlayer?.prepare()
				mPlayer?.playWhenReady = true
			}
			else -> {
				// Observers get FAIL_PREPARED right away and FREE about 100 ms later. The player
				// is not released, so while ExoPlayer is not READY, playerStatus reads FREE and a
				// later prepare call can load again.
				notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
				auxMediaPlayerStatus = MediaPlayerStatus.FREE
				MainScope().launch {
					delay(100)
					notifyObservers(MediaPlayerStatus.FREE)
				}
			}
		}
	}

	override fun pause() {
		when (playerStatus) {
			// Pausing takes effect only from PLAYING or PREPARED. Every other status is ignored.
			MediaPlayerStatus.PLAYING, MediaPlayerStatus.PREPARED -> {
				auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
				currentPlayWhenReady = false
				mPlayer?.playWhenReady = false
				mPlayer?.playbackState
				notifyObservers()
			}
			else -> {}
		}
	}

	override fun play() {
		when (playerStatus) {
			// For the radio that is already prepared, play seeks to the default live position so
			// the stream resumes at live rather than where it paused.
			MediaPlayerStatus.STOPPED, MediaPlayerStatus.PREPARED, MediaPlayerStatus.PAUSED -> if (preparedRadioPos == selectedRadioPos) {
				mPlayer?.seekToDefaultPosition()
				auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
				currentPlayWhenReady = true
				mPlayer?.playWhenReady = true
				mPlayer?.playbackState
				notifyObservers()
			} else {
				releasePlayer()
				prepareRadio()
			}
			else -> {}
		}
	}

	override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
		this.currentPlayWhenReady = currentPlayWhenReady
		try {
			if (mPlayer == null) {
				mPlayer = createPlayer()
			}
			// Media is loaded only while the status reads FREE, for example after releasePlayer
			// has reset the stored status.
			if (playerStatus == MediaPlayerStatus.FREE) {
				auxMediaPlayerStatus = MediaPlayerStatus.LOADING
				notifyObservers()
				val mediaSourceHttp = createMediaSource(media.resource)
				// This reset makes onPlaybackStateChanged announce PREPARED again for the new
				// source.
				firstTimeReady = true
				mPlayer?.setMediaSource(
						mediaSourceHttp
				)
				mPlayer?.prepare()
				this.currentPlayWhenReady = true
				mPlayer?.playWhenReady = true
				mPlayer?.addListener(this)
			}
		} catch (e: IOException) {
			notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
		}
	}

	override fun prepareRadio() {
		preparedRadioPos = selectedRadioPos
		// Only a position inside the list is prepared; an empty list or negative position is skipped.
		if (preparedRadioPos in 0 until radioList.size) {
			prepare(radioList[selectedRadioPos])
		}
	}

	override fun previousRadio() {
		pause()
		// The position is clamped at 0, so calling this on the first radio keeps position 0 and
		// still notifies CHANGED_RADIO.
		selectedRadioPos = (--selectedRadioPos).coerceAtLeast(0)
		notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
	}

	override fun registerObserver(observer: MediaPlayerObserver) {
		observers.add(observer)
	}

	override fun releasePlayer() {
		mPlayer?.let {
			it.release()
			mPlayer = null
			// Resetting the stored status to FREE lets the next prepare call pass its FREE check.
			auxMediaPlayerStatus = MediaPlayerStatus.FREE
		}
	}

	override fun removeObserver(observer: MediaPlayerObserver) {
		observers.remove(observer)
	}

	override fun setRadioList(radioList: List<Radio>) {
		this.radioList = radioList
	}

	override fun setSelectedRadioPos(selectedRadioPos: Int) {
		this.selectedRadioPos = selectedRadioPos
		this.selectedRadioPos = this.selectedRadioPos.coerceAtLeast(0)
		// The bounds are applied in this order. With 3 radios, 5 becomes 2 and -2 becomes 0. With
		// an empty list, any value ends as -1.
		this.selectedRadioPos = this.selectedRadioPos.coerceAtMost(radioList.size - 1)
	}

	override fun stop() {
		when (playerStatus) {
			// Observers receive STOPPED, but afterwards playerStatus reads FREE, because
			// releasePlayer resets the stored status and clears the player.
			MediaPlayerStatus.PAUSED, MediaPlayerStatus.PLAYING, MediaPlayerStatus.LOADING -> {
				auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
				mPlayer?.stop()
				releasePlayer()
				notifyObservers(MediaPlayerStatus.STOPPED)
			}
			else -> {}
		}
	}

	/**
	 * Notify the observers with the current playerStatus
	 */
	override fun notifyObservers() {
		for (observer in observers) {
			// The status is read again for each observer rather than passed in.
			observer.onStatusChange(playerStatus)
		}
	}


}
