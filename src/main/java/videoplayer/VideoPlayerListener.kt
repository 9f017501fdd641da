/*
 * Callback contract between the player view and its owner, using the android-youtube-player
 * library's types.
 */
package videoplayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Told by the player view when its video starts playing or fails.
 */
interface VideoPlayerListener {
    /**
     * Receives the playing player itself, so the owner can control it.
     */
    fun onVideoPlaying(youTubePlayer: YouTubePlayer)

    fun onVideoError(error: PlayerConstants.PlayerError)
}
