/*
 * Wraps a Media3 ExoPlayer behind a status model that observers receive through onStatusChange.
 * prepare builds an HTTP media source that sends the media token as an Authorization header,
 * creates a player when none exists, and registers this object as the player's listener. Playback
 * callbacks then move the status to PREPARED or, on error, to FAIL_PREPARED and on to FREE. The
 * reported status blends the player's live state with auxMediaPlayerStatus: while the player is
 * READY, the play intent decides between PLAYING and PAUSED, otherwise the stored value is used,
 * and no player means FREE. play, pause and stop act only from certain statuses, so a media must
 * be prepared before it can play.
 */
package br.com.velrerix.models.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicPlayerImpl(private val context: Context) : IMusicPlayer, Player.Listener {
    private var player: ExoPlayer? = null
    private val observers: MutableList<MediaPlayerObserver> = mutableListOf()
    /**
     * Status reported whenever the player is not in STATE_READY; it is only read while a player
     * exists.
     */
    private var auxMediaPlayerStatus: MediaPlayerStatus = MediaPlayerStatus.FREE
    /**
     * Decides PLAYING versus PAUSED while the player is ready, and is kept in step with the
     * player's playWhenReady by play, pause and prepare.
     */
    private var currentPlayWhenReady: Boolean = true
    /**
     * Set to true on each new load, so only the first playback-state change after it reports
     * PREPARED.
     */
    private var firstTimeReady: Boolean = true
    private var preparedMedia: Media? = null

    companion object {
        /**
         * 10 000 ms, that is ten seconds.
         */
        const val FORWARD_REWIND_TIME = 10 * 1000
        const val UPDATE_PROGRESS_INTERVAL = 1_000L
    }

    private fun createMediaSource(
        url: String,
        headers: Map<String, String>
    ): MediaSource {
        // The given headers become default request properties on every request, and cross-protocol
        // redirects are allowed, so a redirect from http to https is followed.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        dataSourceFactory.setUserAgent(Util.getUserAgent(context, "app-name"))
        dataSourceFactory.setAllowCrossProtocolRedirects(true)
        dataSourceFactory.setDefaultRequestProperties(headers)
        // A live max playback speed of 1.02 lets the player run slightly fast to catch up with a
        // live stream.
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setLiveMaxPlaybackSpeed(1.02f)
            .build()
        return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
    }

    private fun createPlayer(): ExoPlayer {
        return ExoPlayer.Builder(context)
            .build()
    }

    /**
     * Observers see FAIL_PREPARED first and FREE about 100 ms later on the main thread, while the
     * internal status is already FREE.
     */
    private fun failPrepared() {
        notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        auxMediaPlayerStatus = MediaPlayerStatus.FREE
        MainScope().launch {
            delay(100)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun getDuration(): Int {
        // Duration is a Long in milliseconds narrowed to Int; with no player this returns 0.
        return player?.duration?.toInt() ?: 0
    }

    /**
     * For example, READY with currentPlayWhenReady false gives PAUSED, BUFFERING with the stored
     * value LOADING gives LOADING, and a null player gives FREE whatever is stored.
     */
    override fun getPlayerStatus(): MediaPlayerStatus =
        if (player?.playbackState == Player.STATE_READY) {
            if (currentPlayWhenReady) MediaPlayerStatus.PLAYING else MediaPlayerStatus.PAUSED
        } else player?.let { auxMediaPlayerStatus } ?: MediaPlayerStatus.FREE

    override fun getPreparedMedia(): Media? = preparedMedia

    override fun getProgress(): Int = player?.currentPosition?.toInt() ?: 0

    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach { it.onStatusChange(status) }
    }

    override fun pause() {
        // Only PLAYING is paused; any other status is ignored.
        when (getPlayerStatus()) {
            MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
                currentPlayWhenReady = false
                player?.playWhenReady = false
                player?.playbackState
                notifyObservers()
            }

            else -> {}
        }
    }

    override fun play() {
        // Any status not listed here, such as PLAYING or LOADING, is ignored.
        when (getPlayerStatus()) {
            MediaPlayerStatus.STOPPED,
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.ENDED,
            MediaPlayerStatus.PAUSED -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                currentPlayWhenReady = true
                player?.playWhenReady = true
                player?.playbackState
                notifyObservers()
            }

            else -> {}
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The check covers all four Media3 states, so whichever callback comes first after a load
        // reports PREPARED once; later state changes are not forwarded here.
        if ((playbackState == Player.STATE_IDLE ||
                    playbackState == Player.STATE_BUFFERING ||
                    playbackState == Player.STATE_READY ||
                    playbackState == Player.STATE_ENDED) && firstTimeReady
        ) {
            auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
            notifyObservers(auxMediaPlayerStatus)
            firstTimeReady = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        auxMediaPlayerStatus = MediaPlayerStatus.FAIL_PREPARED
        notifyObservers(auxMediaPlayerStatus)
        player?.release()
        player = null
        auxMediaPlayerStatus = MediaPlayerStatus.FREE
        // The player is released and the internal status is FREE at once. Observers are told FREE after 1 s.
        MainScope().launch {
            delay(1_000)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
        // When a new source is loaded below, this value is set back to true before playback
        // starts.
        this.currentPlayWhenReady = currentPlayWhenReady
        try {
            preparedMedia = media
            // A playing player is released first so that the FREE check below passes and the new
            // media replaces it.
            if (getPlayerStatus() == MediaPlayerStatus.PLAYING) {
                releasePlayer()
            }
            if (player == null) {
                player = createPlayer()
            }

            // Only a FREE status starts a load; a player that is paused or prepared keeps its
            // current media.
            if (getPlayerStatus() == MediaPlayerStatus.FREE) {
                auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                // Reports LOADING, because the new player is not yet ready and the stored status
                // is returned.
                notifyObservers()
                // create a media source
                val mediaSource = createMediaSource(media.resource, hashMapOf("Authorization" to media.token))
                // Reset before preparing so the next state callback reports PREPARED.
                firstTimeReady = true
                // set the media source on the player and prepare it
                player?.clearMediaItems()
                player?.setMediaSource(mediaSource)
                player?.prepare()
                this.currentPlayWhenReady = true
                player?.playWhenReady = true
                player?.addListener(this)
            }
        } catch (e: IOException) {
            failPrepared()
        } catch (e: Exception) {
            failPrepared()
        }
    }

    override fun registerObserver(observer: MediaPlayerObserver) {
        observers.add(observer)
    }

    /**
     * Does nothing without a player; otherwise observers are told FREE, because the player is
     * already null when the status is computed.
     */
    override fun releasePlayer() {
        player?.let {
            it.let { it.release() }
            player = null
            auxMediaPlayerStatus = MediaPlayerStatus.FREE
            notifyObservers()
        }
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    override fun seekTo(position: Int) {
        // The position is in milliseconds.
        player?.seekTo(position.toLong())
    }

    override fun stop() {
        // Observers get STOPPED at once, and the player is released 500 ms later on the main
        // thread, which then reports FREE.
        when (getPlayerStatus()) {
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.PLAYING,
            MediaPlayerStatus.LOADING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
                val status = auxMediaPlayerStatus
                player?.stop()
                notifyObservers(status)
                MainScope().launch {
                    delay(500)
                    releasePlayer()
                }
            }

            else -> {}
        }
    }

    /**
     * Unlike the overload with a status argument, this sends the status computed at the time of
     * the call.
     */
    override fun notifyObservers() {
        observers.forEach { it.onStatusChange(getPlayerStatus()) }
    }
}
