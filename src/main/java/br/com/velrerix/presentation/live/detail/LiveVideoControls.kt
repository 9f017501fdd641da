package br.com.velrerix.presentation.live.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel.LiveScreen
import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import app.databinding.LiveDetailVideoControlsBinding
import util.DrawableTintHelper
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControls as PlayerControls

/**
 * Video controls showing a large play/pause button along with a title, and a progress view while buffering
 */
@SuppressLint("ViewConstructor")
class LiveVideoControls(
    context: Context,
    val goFullScreen: () -> Unit,
    val goToFragment: (LiveScreen) -> Unit,
    val viewModel: LiveDetailViewModel,
    val lifecycleOwner: LifecycleOwner) : RelativeLayout(context), PlayerControls {

    private var loading: Boolean = false
    private var loadState: DefaultVideoControls.LoadState? = null
    private val playDrawable by lazy {
        DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_play, R.color.white)
    }
    private val pauseDrawable by lazy {
        DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_pause, R.color.white)
    }

    private val fullScreenOpenDrawable by lazy {
        DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_fullscreen_24px, R.color.white)
    }

    private val fullScreenExitDrawable by lazy {
        DrawableTintHelper.getTintedDrawable(context, R.drawable.ic_fullscreen_exit_24px, R.color.white)
    }

    private val binding: LiveDetailVideoControlsBinding
    private var videoView: VideoView? = null

    /** The amount of time to wait from the last input event before hiding the controls  */
    private val hideDelay: Long = 2500

    /** The amount of time to fade the controls in/out when animating  */
    private val animationDuration: Long = 300

    /** Indicates if the controls are currently visible  */
    private var controlsVisible = true

    /** If we are auto-hiding the controls  */
    private var autoHideEnabled = true

    /** If we are hiding the text  */
    private var textFadeEnabled = true

    /** The [Handler] used to perform operations asynchronously  */
    private val handler = Handler()

    init {
        // The binding must be inflated first because the listeners and the icon update below all
        // reach views through it.
        binding = LiveDetailVideoControlsBinding.inflate(LayoutInflater.from(context), this, true)
        setOnTouchListener(GestureListener(context))
        bindClickListeners()
        updateFullScreenIcon(false)

        binding.setViewModel(this.viewModel)
        binding.setVideoControls(this)
        // Pending bindings are executed before the lifecycle owner is set.
        binding.executePendingBindings()
        binding.lifecycleOwner = this.lifecycleOwner
    }

    /**
     * Initialize click listeners for UI components
     */
    private fun bindClickListeners() {
        binding.muteButton.setOnClickListener { togglePlayPause() }

        binding.backButton.setOnClickListener {
            goFullScreen.invoke()
        }

        binding.fullscreenButton.setOnClickListener {
            goToFragment.invoke(LiveScreen.DONATION)
        }

        binding.playButton.setOnClickListener {
            goToFragment.invoke(LiveScreen.ACCEPT_JESUS)
        }

        binding.pauseButton.setOnClickListener {
            goToFragment.invoke(LiveScreen.ASK_FOR_PRAYER)
        }
    }

    fun updateFullScreenIcon(isFullScreen: Boolean) {
        if (isFullScreen) {
            show(binding.progressLayout)
            binding.backButton.setImageDrawable(fullScreenExitDrawable)
        } else {
            hide(binding.progressLayout)
            binding.backButton.setImageDrawable(fullScreenOpenDrawable)
        }
    }

    /**
     * Attaches these controls to the given [VideoView]
     *
     * @param videoView The VideoView this is being attached to
     */
    override fun onAttachedToView(videoView: VideoView) {
        // The controls add themselves into the VideoView. detachFromVideoView removes them the
        // same way.
        videoView.addView(this)

        this.videoView = videoView
        // The icon is synced at attach time because playback may already be running before any
        // state change arrives.
        setPlayPauseIcon(videoView.isPlaying)

        super.onAttachedToWindow()
    }

    /**
     * Called when the playback state is changed and this should update the view to reflect the new state
     *
     * @param state The new playback state
     */
    override fun onPlaybackStateChange(state: PlaybackState) {
        when (state) {
            PlaybackState.PREPARING, PlaybackState.BUFFERING, PlaybackState.SEEKING -> {
                handleLoadState(state)
            }
            PlaybackState.READY, PlaybackState.PAUSED, PlaybackState.COMPLETED,
            PlaybackState.STOPPED, PlaybackState.RELEASED, PlaybackState.IDLE, PlaybackState.ERROR -> {
                updatePlayback(false)
            }
            PlaybackState.PLAYING -> updatePlayback(true)
        }
    }

    /**
     * Detaches these controls from the given [VideoView]
     *
     * @param videoView The VideoView this is detaching from
     */
    override fun onDetachedFromView(videoView: VideoView) {
        videoView.removeView(this)

        super.onDetachedFromWindow()
    }

    /**
     * Sets the title to be displayed
     *
     * @param text The text to display as the title
     */
    fun setTitle(text: String) {
        binding.timeText.text = text
    }

    fun isTitleEmpty() : Boolean {
        return binding.timeText.text.isNullOrEmpty()
    }

    /**
     * Handles when the video content is buffering and other preparation steps
     */
    private fun handleLoadState(loadState: PlaybackState) {
        val loadingState: DefaultVideoControls.LoadState? = when (loadState) {
            PlaybackState.PREPARING -> DefaultVideoControls.LoadState.PREPARING
            PlaybackState.BUFFERING -> DefaultVideoControls.LoadState.BUFFERING
            PlaybackState.SEEKING -> DefaultVideoControls.LoadState.SEEKING
            else -> null
        }

        // Lower ordinal means higher priority. When nothing is loading the current value is 100,
        // so any real load state wins. A null incoming state gets 99 and is also rejected by the
        // null check.
        val loadingPriority = if (loadingState == null) 99 else loadingState.ordinal
        val currentPriority = if (this.loadState == null) 100 else this.loadState!!.ordinal

        // A load state only replaces one of lower priority, so a later state with a higher ordinal
        // is ignored until loadState changes.
        if (loadingPriority < currentPriority && loadingState != null) {
            this.loadState = loadingState
            // Preparing and seeking hide the buttons completely. Buffering keeps the play/pause
            // button visible but disabled.
            showLoading(loadingState == DefaultVideoControls.LoadState.PREPARING || loadingState == DefaultVideoControls.LoadState.SEEKING)
        }
    }

    /**
     * Marks the view as loading, hiding the play/pause button and showing the progress indicator
     *
     * @param initialLoad `true` if this is the initial loading
     */
    fun showLoading(initialLoad: Boolean) {
        // This guard means the first call decides the layout. A later call with a different
        // initialLoad changes nothing until hideLoading runs.
        if (loading) {
            return
        }

        loading = true

        show(binding.progressBar)

        if (initialLoad) {
            hide(binding.controlsRoot)
            hide(binding.muteButton)
            hide(binding.thumbnailImage)
        } else {
            // We still show the play/pause button, but disable it
            binding.muteButton.isEnabled = false
        }

        // Loading forces the controls on, and they stay on: scheduleHideControls and hideControls
        // both return early while loading is true.
        showControls()
    }

    /**
     * Marks the view as finished loading
     */
    private fun hideLoading() {
        if (!loading) {
            return
        }

        loading = false

        hide(binding.progressBar)

        show(binding.controlsRoot)
        show(binding.muteButton)
        show(binding.bottomLayout)
        show(binding.thumbnailImage)
        binding.muteButton.isEnabled = true

        // Calling hideLoading and then updatePlayback again is safe. Because loading is already
        // false, the nested hideLoading returns at once.
        updatePlayback(videoView?.isPlaying ?: false)
    }

    /**
     * Updates the view to the correct state depending on playback
     *
     * @param playing `true` if we are currently playing content
     */
    private fun updatePlayback(playing: Boolean) {
        setPlayPauseIcon(playing)
        loadState = null
        // Any non-loading playback state clears the loading UI, even if showLoading was never
        // called.
        hideLoading()

        if (playing) {
            // Playing starts the auto-hide countdown, and any other state keeps the controls on
            // screen.
            scheduleHideControls()
        } else {
            showControls()
        }
    }

    /**
     * Changes the icon based on the current play state
     *
     * @param playing `true` if we are currently playing content
     */
    fun setPlayPauseIcon(playing: Boolean) {
        if (playing) {
            binding.muteButton.setImageDrawable(pauseDrawable)
        } else {
            binding.muteButton.setImageDrawable(playDrawable)
        }
    }

    /**
     * Updates the controls and their views to be visible or not.
     *
     * @param visible `true` if the controls should be visible; otherwise `false`
     */
    private fun setControlsVisible(visible: Boolean) {
        // Returning early when nothing changes avoids restarting the same fade on every state
        // update.
        if (controlsVisible == visible) {
            return
        }

        if (visible) {
            show(binding.thumbnailImage)
        } else {
            hide(binding.thumbnailImage)
        }

        val endAlpha = if (visible) 1f else 0f

        // The title fades only when text fading is off or there is a title. With fading on and an
        // empty title, its alpha is left as it is.
        if (!textFadeEnabled || !isTitleEmpty()) {
            binding.bottomLayout.animate()
                .setDuration(animationDuration)
                .alpha(endAlpha)
                .start()
        }

        // While loading, the buttons keep their alpha, so hiding does not fade the loading layout.
        if (!loading) {
            binding.controlsRoot.animate()
                .setDuration(animationDuration)
                .alpha(endAlpha)
                .start()

            binding.muteButton.animate()
                .setDuration(animationDuration)
                .alpha(endAlpha)
                .start()
        }

        controlsVisible = visible
    }

    /**
     * Shows the controls and cancels any scheduled tasks to hide them
     */
    private fun showControls() {
        // Passing null removes every pending callback, which cancels any earlier hide timer before
        // a new one can be posted.
        handler.removeCallbacksAndMessages(null)
        clearAnimation()
        setControlsVisible(true)

        // Resets the hide delay before control fade
        if (videoView?.isPlaying == true) {
            scheduleHideControls()
        }
    }

    /**
     * Hides the controls
     */
    private fun hideControls() {
        if (!autoHideEnabled || loading) {
            return
        }

        // This also drops other pending hide callbacks, so a timer posted earlier cannot fire
        // again after a manual hide.
        handler.removeCallbacksAndMessages(null)
        clearAnimation()
        setControlsVisible(false)
    }

    /**
     * Schedules hiding the controls, unless auto-hiding is off or the view is loading
     */
    private fun scheduleHideControls() {
        if (!autoHideEnabled || loading) {
            return
        }

        // The hide runs hideDelay ms later only if no showControls or hideControls call has
        // cleared the handler in the meantime.
        handler.postDelayed({ hideControls() }, hideDelay)
    }

    /**
     * Determines what action to take when various touch events are detected
     */
    inner class GestureListener(context: Context) : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {

        private val gestureDetector: GestureDetector by lazy {
            GestureDetector(context, this)
        }

        // Called when a single tap is detected
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            // A confirmed single tap toggles the controls. The detector confirms it only once no
            // second tap arrives, so double taps do not toggle.
            if (controlsVisible) {
                hideControls()
            } else {
                showControls()
            }

            return true
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)
            // Returning true consumes every touch, so the detector sees the whole gesture and
            // views underneath get nothing.
            return true
        }
    }

    /**
     * Toggles between pause and playing states
     *
     * @return `true` if the value could be toggled
     */
    fun togglePlayPause(): Boolean {
        // Returns false and does nothing until the controls are attached to a VideoView.
        val videoView = videoView ?: return false

        if (videoView.isPlaying) {
            videoView.pause()
        } else {
            videoView.start()
        }

        return true
    }
}
