/*
 * Wraps a YouTube player in a FrameLayout that loads one video, reports playback to a
 * VideoPlayerListener and handles fullscreen. A caller sets the public flags and then calls
 * initialize. initialize ties the player to a Lifecycle, builds a player listener through
 * playerFactory and registers a back handler. Once the player is ready, its reference is kept in
 * youTubePlayer, and the listener callbacks update totalTime and currentTime and hide endFrame.
 * isFullscreen is written only by the fullscreen listener and is read by the back handler and
 * onConfigurationChanged, which toggle fullscreen to match the back press or the rotation.
 */
package br.com.velrerix.presentation.youtube

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.StyleableResources
import br.com.velrerix.common.extension.BooleanKt
import br.com.velrerix.common.extension.getActivity
import app.databinding.VelreRixPlayerViewBinding
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import util.extractYouTubeVideoId
import videoplayer.VideoPlayerListener

class VelreRixPlayerView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private var isFullscreen = false

        // Video length in seconds from the first onVideoDuration report. It stays 0 until then,
        // which is how notifyProgress recognises that first report.
        var totalTime = 0f
            private set

        var currentTime = 0f
            private set

        private var listener: VideoPlayerListener? = null

        private var backCallback: OnBackPressedCallback? = null

        // Null until onReady. Every use goes through a safe call, so seeking, back presses or
        // rotation before that point do nothing to the player.
        var youTubePlayer: YouTubePlayer? = null

        // These flags are read when iFramePlayerOptions is built or when onReady runs, so they
        // must be set before loadVideo; enableFullscreen can also come from the XML attribute.
        var enableFullscreen = true
        var enableRelatedVideos = false
        var autoPlay = false
        var enableWebBasedView = true
        var muted = false

        private val binding: VelreRixPlayerViewBinding

        init {
            val inflater = LayoutInflater.from(context)
            binding = VelreRixPlayerViewBinding.inflate(inflater, this, true)

            readAttributes(attrs)
        }

        // The second argument is the startSeconds value given to loadVideo; it reaches
        // seekToPercent as the percentage, not as a length.
        private val playerFactory: (String, Float) -> YouTubePlayerListener = { url, duration ->
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)

                    // Stored before the URL checks, so the player reference exists even when no
                    // video is loaded.
                    this@VelreRixPlayerView.youTubePlayer = youTubePlayer

                    if (url.isBlank()) return

                    // If the URL is blank or yields no ID, the player stays ready but empty.
                    val videoId = extractYouTubeVideoId(url) ?: return

                    // loadVideo starts playback at 0, while cueVideo only prepares the video; any
                    // start offset is applied later through notifyProgress.
                    if (autoPlay) {
                        youTubePlayer.loadVideo(videoId, 0f)
                    } else {
                        youTubePlayer.cueVideo(videoId, 0f)
                    }
                }

                override fun onVideoDuration(
                    youTubePlayer: YouTubePlayer,
                    second: Float,
                ) {
                    // Here second is the video length. notifyProgress runs before totalTime is
                    // assigned, so its totalTime check sees 0 only on the first report.
                    notifyProgress(second, duration)
                    totalTime = second
                }

                override fun onCurrentSecond(
                    youTubePlayer: YouTubePlayer,
                    second: Float,
                ) {
                    currentTime = second
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState,
                ) {
                    // Playing and cued both hide endFrame; any other state leaves the view
                    // unchanged.
                    when (state) {
                        PlayerConstants.PlayerState.PLAYING -> {
                            listener?.onVideoPlaying(youTubePlayer)
                            binding.endFrame.hide()
                        }

                        PlayerConstants.PlayerState.VIDEO_CUED -> {
                            binding.endFrame.hide()
                        }
                        else -> return
                    }
                }

                override fun onError(
                    youTubePlayer: YouTubePlayer,
                    error: PlayerConstants.PlayerError,
                ) {
                    super.onError(youTubePlayer, error)
                    // endFrame is hidden on error too, before the listener hears about it.
                    binding.endFrame.hide()
                    listener?.onVideoError(error)
                }
            }
        }

        private fun readAttributes(attrs: AttributeSet?) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    StyleableResources.VelreRixPlayerView,
                )

            // Defaults to true when the attribute is absent; the typed array must be recycled
            // after reading.
            enableFullscreen = typedArray.getBoolean(StyleableResources.VelreRixPlayerView_enableFullscreen, true)

            typedArray.recycle()
        }

        private fun setScreenOrientation(orientation: Int) {
            val activity = context.getActivity()
            // Writes only when the value differs, which avoids a needless orientation request.
            if (activity.requestedOrientation != orientation) {
                activity.requestedOrientation = orientation
            }
        }

        // Only seeks on the first duration report
        private fun notifyProgress(
            second: Float,
            duration: Float,
        ) {
            // A start value of 0, as YouTubeActivity passes, means no seek.
            if (duration == 0f) return
            if (totalTime != 0f) return

            seekToPercent(second, duration)
        }

        // Seeks to the given percentage of the video length, unless it is 95 or more
        fun seekToPercent(
            second: Float,
            duration: Float,
        ) {
            // Here duration is the percentage and second is the video length: 50 and 200 give
            // position 50*200/100 = 100 seconds, while 95 or more skips the seek.
            if (duration < 95f) {
                val position = duration * second / 100

                // A zero length or percentage leaves the player where it is.
                if (position == 0f) return
                youTubePlayer?.seekTo(position)
            }
        }

        // A getter, so each access builds fresh options from the current flag values.
        private val iFramePlayerOptions: IFramePlayerOptions
            get() = IFramePlayerOptions.Builder()
                .controls(BooleanKt.getBooleanToInt(enableWebBasedView))
                .rel(BooleanKt.getBooleanToInt(enableRelatedVideos))
                .fullscreen(BooleanKt.getBooleanToInt(enableFullscreen))
                .mute(BooleanKt.getBooleanToInt(muted))
                .build()

        private fun addFullscreenListener() {
            // Called on every loadVideo, and each call adds another fullscreen listener to the
            // player view.
            binding.playerView.addFullscreenListener(
                object : FullscreenListener {
                    override fun onExitFullscreen() {
                        isFullscreen = false
                        binding.startFrame.hide()
                        // Empties the container that onEnterFullscreen filled with the player's
                        // fullscreen view.
                        binding.startFrame.removeAllViews()

                        // return to portrait
                        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)

                        // then let the sensor rotate freely again
                        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                    }

                    override fun onEnterFullscreen(
                        fullscreenView: View,
                        exitFullscreen: () -> Unit,
                    ) {
                        // Set before the orientation change, so the rotation that
                        // onConfigurationChanged then sees does not toggle fullscreen again.
                        isFullscreen = true
                        binding.startFrame.show()
                        binding.startFrame.addView(fullscreenView)

                        // Lock a landscape orientation when full screened
                        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    }
                },
            )
        }

        private fun registerBackHandler() {
            // Requires the view's context to resolve to an AppCompatActivity, or the cast throws.
            val activity = context.getActivity() as AppCompatActivity
            // Dropping the previous callback keeps one handler per view when initialize runs
            // again.
            backCallback?.remove()
            backCallback = activity.onBackPressedDispatcher.addCallback {
                // In fullscreen, back only leaves fullscreen, through the fullscreen listener.
                if (isFullscreen) {
                    youTubePlayer?.toggleFullscreen()
                } else {
                    // Disabling first and re-dispatching passes this press to the next enabled
                    // callback or the default behaviour; the callback stays disabled afterwards.
                    this.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        fun loadVideo(
            url: String,
            startSeconds: Float,
        ) {
            addFullscreenListener()

            val youTubePlayerListener = playerFactory(url, startSeconds)

            binding.playerView.initialize(youTubePlayerListener, iFramePlayerOptions)
        }

        fun initialize(
            url: String,
            startSeconds: Float,
            lifecycle: Lifecycle,
            listener: VideoPlayerListener? = null,
        ) {
            // The player view observes the lifecycle so it follows the host's lifecycle events.
            lifecycle.addObserver(binding.playerView)

            // Set before loadVideo so player callbacks can reach it from the start.
            this.listener = listener

            loadVideo(url, startSeconds)

            registerBackHandler()

            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    // Removes the back callback when the lifecycle is destroyed, so it no longer
                    // handles back presses.
                    override fun onDestroy(owner: LifecycleOwner) {
                        backCallback?.remove()
                        backCallback = null
                    }
                },
            )
        }

        override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)

            // Rotating to landscape enters fullscreen and rotating to portrait leaves it; the
            // isFullscreen checks stop a second toggle when fullscreen already matches.
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    if (!isFullscreen) {
                        youTubePlayer?.toggleFullscreen()
                    }
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    if (isFullscreen) {
                        youTubePlayer?.toggleFullscreen()
                    }
                }
            }
        }
    }
