/*
 * Shows one dallatix's audio in a player panel and drives playback through a player held by
 * MediaPlayerServiceImpl. onViewCreated wires the status observer and seek bar, then restorePlayer
 * either loads an access token first or connects at once. If the service is already running,
 * connectPlayer binds to it and mirrors its player. Otherwise it waits for a PLAY action, which
 * starts and binds the service. Player callbacks reach viewModel.playerStatus through
 * onStatusChange, and that observer starts or stops the one-second progress loop and releases the
 * service on stop or failure; player, isBound and shouldSync are shared by all of these paths.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import android.content.ComponentName
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.R
import app.databinding.DallatixDetailAudioBinding
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.presentation.service.MediaPlayerServiceImpl
import app.ui.helpers.SnackbarHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search.state.UiState
import utils.toTimeFormat

/**
 * The dallatix and the layout flags are kept in the arguments (newInstance); a fragment the system
 * recreates through the no-argument constructor tells the detail page that holds it of player actions.
 */
class DallatixDetailAudioFragment(
    listener: DallatixDetailAudioListener? = null,
) : Fragment(), MediaPlayerObserver {

    /**
     * With no listener passed in, the first fragment in the activity's fragment manager that
     * implements the listener is used, looked up on each call; first() throws
     * NoSuchElementException if there is none.
     */
    private val listener: DallatixDetailAudioListener = listener
        ?: DallatixDetailAudioListener { requireActivity().supportFragmentManager.fragments.filterIsInstance<DallatixDetailAudioListener>().first().onPlayerAction() }
    /**
     * These getters read the arguments on every access, and requireArguments throws if the
     * fragment was not built through newInstance.
     */
    private val showHeader get() = requireArguments().getBoolean(SHOW_HEADER_EXTRA)
    private val hideFooter get() = requireArguments().getBoolean(HIDE_FOOTER_EXTRA)
    private val compactLayout get() = requireArguments().getBoolean(COMPACT_LAYOUT_EXTRA)

    private lateinit var binding: DallatixDetailAudioBinding

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment, so
     * progressUpdater runs there.
     */
    private val handler = android.os.Handler()
    /**
     * The dallatix is read back from the arguments and cast, so the view model fails to build if
     * DALLATIX_EXTRA is missing.
     */
    private val viewModel by viewModel<DallatixDetailAudioViewModel> { parametersOf(requireArguments().getSerializable(DALLATIX_EXTRA) as Dallatix) }

    /**
     * Set only when the service connects, and cleared on disconnect, stop, failed prepare and
     * onDestroy.
     */
    var player: IMusicPlayer? = null
        private set
    private var isBound = false
    /**
     * True means the next connection prepares this dallatix; false means it only adopts what the
     * service already holds.
     */
    private var shouldSync = true

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast only succeeds for the in-process binder returned by MediaPlayerServiceImpl.
            val binder = service as MediaPlayerServiceImpl.LocalBinder
            val servicePlayer = binder.getService().getPlayer()
            // bindPlayerService2 is reached from connectPlayer without observeActions, so the
            // action observer is registered here once the connection exists.
            if (!shouldSync) observeActions()
            // When the service already holds different media, the shared player is adopted without
            // preparing this dallatix, so the other audio keeps playing; shouldSync is cleared so a
            // later rebind does not overwrite it either.
            if (servicePlayer?.preparedMedia != null && servicePlayer.preparedMedia != viewModel.audioSource.createMedia()) {
                player = servicePlayer
                player?.registerObserver(this@DallatixDetailAudioFragment)
                isBound = true
                shouldSync = false
            } else {
                player = servicePlayer
                player?.registerObserver(this@DallatixDetailAudioFragment)
                isBound = true
                // shouldSync is true only after bindPlayerService started the service; then this
                // dallatix is prepared without autoplay. bindPlayerService2 clears it, so a running
                // player is only mirrored and resumed from the saved position.
                if (shouldSync) {
                    viewModel.playerStatus.value = player?.playerStatus
                    player?.prepare(viewModel.audioSource.createMedia(), false)
                } else {
                    val status = player?.playerStatus
                    viewModel.playerStatus.value = status
                    // Seeking here and setting shouldAutoPlay keeps the PREPARED observer from
                    // starting playback, and makes onStop pause it if it never reached PLAYING.
                    if (status == MediaPlayerStatus.PAUSED || status == MediaPlayerStatus.PREPARED) {
                        seekToSavedProgress()
                        viewModel.shouldAutoPlay = true
                    }
                }
            }
        }

        // Android calls this only when the service's process goes away, so the stale player must
        // not be used by later actions.
        override fun onServiceDisconnected(name: ComponentName?) {
            player?.removeObserver(this@DallatixDetailAudioFragment)
            player = null
            isBound = false
        }
    }

    /**
     * Reposts itself every 1000 ms only while the status is PLAYING and the computed position fits
     * the bar; otherwise the loop ends until a PLAYING status posts it again.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            if (viewModel.playerStatus.value == MediaPlayerStatus.PLAYING && player != null) {
                // Scales the player's position onto the bar: progress 30000 of duration 120000
                // with max 100 gives 25. With duration 0 the float division gives NaN or Infinity,
                // and toInt turns these into 0 or Int.MAX_VALUE.
                val progress =
                    (binding.seekBar.max.toFloat() * ((player?.progress?.toFloat() ?: 0.0f) / (player?.duration?.toFloat() ?: 0.0f))).toInt()
                binding.timeView.text = (player?.progress ?: 0).toTimeFormat()
                binding.subtitleView.text = (player!!.duration - player!!.progress).toTimeFormat()
                // An out-of-range value, such as Int.MAX_VALUE from a zero duration, skips both
                // the update and the repost.
                if (progress in 0..binding.seekBar.max) {
                    // The animated setProgress overload exists only from API 24.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.seekBar.setProgress(progress, true)
                    } else {
                        binding.seekBar.progress = progress
                    }
                    handler.postDelayed(this, 1000)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout binds to the view model with the view's lifecycle, so its LiveData stops
        // updating when the view is destroyed.
        binding = DallatixDetailAudioBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DallatixDetailAudioFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status observer is registered before restorePlayer so that statuses set while
        // connecting are handled.
        observePlayerStatus()
        setupSeekBar()
        applyCompactLayout()
        restorePlayer()

        if (!showHeader) binding.titleView.visibility = View.GONE
        if (hideFooter) binding.divider.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching from the shared player stops callbacks into a destroyed fragment; the service
        // itself keeps running.
        player?.removeObserver(this@DallatixDetailAudioFragment)
        player = null
        handler.removeCallbacks(progressUpdater)
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onStop() {
        super.onStop()
        // shouldAutoPlay is cleared on PLAYING, so audio started from this screen keeps playing in
        // the service after onStop.
        if (viewModel.shouldAutoPlay) player?.pause()
    }

    /**
     * The service player reports every change here, and the playerStatus observer reacts to it.
     */
    override fun onStatusChange(status: MediaPlayerStatus) {
        viewModel.playerStatus.value = status
    }

    private fun observePlayerStatus() {
        viewModel.playerStatus.observe(viewLifecycleOwner) { status ->
            when {
                status == MediaPlayerStatus.PREPARED -> {
                    // Seeks before playing so a saved position is resumed; the status is then set
                    // to PLAYING so the progress loop starts.
                    seekToSavedProgress()
                    if (!viewModel.shouldAutoPlay) {
                        player?.play()
                        viewModel.playerStatus.value = MediaPlayerStatus.PLAYING
                    }
                }

                // Stopping releases the service entirely; shouldSync is reset so the next bind
                // prepares this dallatix again.
                status == MediaPlayerStatus.STOPPED -> {
                    player?.removeObserver(this@DallatixDetailAudioFragment)
                    if (isBound) {
                        requireActivity().unbindService(serviceConnection)
                        requireActivity().stopService(
                            Intent(
                                requireContext(),
                                MediaPlayerServiceImpl::class.java,
                            ),
                        )
                        player = null
                        shouldSync = true
                        isBound = false
                    }
                }

                // Removing the callback before posting keeps two progress loops from running at
                // once.
                status == MediaPlayerStatus.PAUSED -> handler.removeCallbacks(progressUpdater)
                status == MediaPlayerStatus.PLAYING -> {
                    handler.removeCallbacks(progressUpdater)
                    handler.post(progressUpdater)
                    viewModel.shouldAutoPlay = false
                }

                // Shows zero remaining time once playback ends.
                status == MediaPlayerStatus.ENDED -> binding.subtitleView.text = 0.toTimeFormat()
                status == MediaPlayerStatus.FAIL_PREPARED -> {
                    SnackbarHelper.showLongResource(
                        requireActivity(),
                        binding.root,
                        R.string.remote_view_music_player_error,
                    )
                    // As in STOPPED, player and isBound are cleared once the service is released.
                    if (isBound) {
                        requireActivity().unbindService(serviceConnection)
                        requireActivity().stopService(
                            Intent(
                                requireContext(),
                                MediaPlayerServiceImpl::class.java,
                            ),
                        )
                        player = null
                        isBound = false
                    }
                }
            }
        }
    }

    /**
     * Compact mode drops the cover margins, card elevation and background, and uses the normal
     * padding on all sides.
     */
    private fun applyCompactLayout() {
        if (compactLayout) {
            binding.playerLayout.setPadding(0, 0, 0, 0)
            val coverCardLayoutParams = binding.coverCard.layoutParams as LinearLayout.LayoutParams
            coverCardLayoutParams.setMargins(0, 0, 0, 0)
            binding.coverCard.layoutParams = coverCardLayoutParams
            // getDimension returns pixels as a float, truncated here.
            val padding = resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
            binding.playerLayout.setPadding(
                padding,
                padding,
                padding,
                padding,
            )
            binding.playerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent,
                ),
            )
            binding.coverCard.elevation = 0F
        }
    }

    private fun restorePlayer() {
        when {
            // A missing audio URL needs an access token first; observeUserAccessToken connects
            // once the token arrives.
            viewModel.isAudioUrlMissing() -> {
                observeUserAccessToken()
                viewModel.loadSoundCloudAccessToken()
            }

            else -> connectPlayer()
        }
    }

    fun observeUserAccessToken() {
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is UiState.Processed -> {
                        // The token is stored on the audio source before connecting, so
                        // createMedia builds media that can be played.
                        viewModel.audioSource.updateToken(state.data)
                        connectPlayer()
                    }

                    is UiState.Error -> {
                        // FAIL_PREPARED makes the status observer release the service if it is
                        // bound.
                        viewModel.playerStatus.value = MediaPlayerStatus.FAIL_PREPARED
                        SnackbarHelper.showLongResource(
                            requireContext(),
                            binding.root,
                            R.string.remote_view_music_player_error,
                        )
                    }

                    else -> {
                        // Not used
                    }
                }
            }
        }
    }

    private fun connectPlayer() {
        // A running service is bound and mirrored; otherwise only actions are observed, and the
        // service starts on the first PLAY.
        when (isServiceRunning()) {
            true -> bindPlayerService2()
            false -> observeActions()
        }
    }

    private fun isServiceRunning(): Boolean {
        return MediaPlayerServiceImpl.isRunning()
    }

    private fun observeActions() {
        viewModel.actionEvents.observe(viewLifecycleOwner) { event ->
            when (event.action) {
                DallatixDetailAudioAction.PLAY -> {
                    // PLAY does nothing until the audio is ready, except to retry the token load
                    // after an error.
                    if (viewModel.isAudioReady()) {
                        // Another dallatix held by the shared player is replaced by this one.
                        if (isPlayingOtherMedia()) {
                            player?.prepare(viewModel.audioSource.createMedia())
                        } else {
                            when {
                                // With no player yet, the service is started and bound; the
                                // connection then prepares this dallatix because shouldSync is
                                // true.
                                player == null -> bindPlayerService()
                                // A FREE player is prepared, and the PREPARED observer then starts
                                // playback.
                                player?.playerStatus == MediaPlayerStatus.FREE -> player?.prepare(
                                    viewModel.audioSource.createMedia(),
                                )

                                !viewModel.shouldAutoPlay -> player?.play()
                            }
                        }
                        // The listener hears about every PLAY that found the audio ready,
                        // whichever branch ran.
                        listener.onPlayerAction()
                    } else if (viewModel.state.value is UiState.Error) viewModel.loadSoundCloudAccessToken()
                }

                DallatixDetailAudioAction.PAUSE -> player?.pause()

                // Forward and rewind shift by 10000 in the player's progress units, with no
                // clamping here: from 5000, rewind passes -5000 to seekTo.
                DallatixDetailAudioAction.FORWARD -> player?.seekTo(player?.progress?.plus(10000) ?: 0)

                DallatixDetailAudioAction.REWIND -> player?.seekTo(player?.progress?.minus(10000) ?: 0)

                DallatixDetailAudioAction.STOP -> player?.stop()

                else -> {
                    // Empty case needed.
                }
            }
        }
    }

    private fun setupSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) binding.subtitleView.text = (player?.progress ?: 0).toTimeFormat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stops the progress loop while the user drags, so the timer does not move the
                // thumb under the finger.
                handler.removeCallbacks(progressUpdater)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player?.apply {
                    // Maps the bar back to player time: bar progress 25 of max 100 on a duration
                    // of 120000 seeks to 30000.
                    seekTo(
                        ((player?.duration?.toFloat()
                            ?: 0.0f) * (seekBar.progress.toFloat() / binding.seekBar.max.toFloat())).toInt(),
                    )
                }
                // The loop restarts only when playing; when paused, the bar keeps the dragged
                // position.
                if (viewModel.playerStatus.value == MediaPlayerStatus.PLAYING) {
                    handler.removeCallbacks(progressUpdater)
                    handler.post(progressUpdater)
                }
            }
        })
    }

    private fun bindPlayerService() {
        // The isBound guard stops a second PLAY from binding twice.
        if (isBound) return
        val intent = Intent(requireContext(), MediaPlayerServiceImpl::class.java)
        // Starting the service as a foreground service before binding keeps it alive after this
        // fragment unbinds.
        ContextCompat.startForegroundService(requireContext(), intent)
        isBound = requireActivity().bindService(
            intent,
            serviceConnection,
            BIND_AUTO_CREATE,
        )
        // shouldSync can be set after bindService because onServiceConnected is delivered later,
        // on the main thread.
        shouldSync = true
    }

    /**
     * Binds without starting the service, and clears shouldSync so the connection mirrors the
     * running player instead of preparing this dallatix.
     */
    private fun bindPlayerService2() {
        val intent = Intent(requireContext(), MediaPlayerServiceImpl::class.java)
        isBound = requireActivity().bindService(
            intent,
            serviceConnection,
            BIND_AUTO_CREATE,
        )
        shouldSync = false
    }

    private fun isPlayingOtherMedia(): Boolean {
        // Compares with freshly created media, so the result depends on the media type's equality;
        // with no player it is false.
        return player != null && player?.preparedMedia != viewModel.audioSource.createMedia()
    }

    private fun seekToSavedProgress() {
        // A missing or zero saved percent leaves the player where it is.
        viewModel.audioSource.getMediaProgress(DallatixPlayMedia.AUDIO)?.percent?.let { percent ->
            if (percent > 0) {
                player?.let {
                    // With a duration of 200000 and a percent of 25.0, this seeks to 50000 and
                    // shows 150000 remaining.
                    val position = ((it.duration * (percent / 100)).toInt())
                    it.seekTo(position)
                    binding.subtitleView.text = it.duration.minus(position).toTimeFormat()
                    binding.timeView.text = position.toTimeFormat()
                    // The bar is set to the percent itself, so it lines up with the position only
                    // when the bar's max is 100.
                    binding.seekBar.progress = percent.toInt()
                }
            }
        }
    }

    fun refreshData() {
        // Pauses through the view model only while the fragment is still attached.
        if (!isDetached) {
            viewModel.pause()
        }
    }

    companion object {
        /**
         * Argument keys for the bundle that newInstance fills and the getters and view model read.
         */
        private const val DALLATIX_EXTRA = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.dallatix"
        private const val SHOW_HEADER_EXTRA = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.show_header"
        private const val HIDE_FOOTER_EXTRA = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.hide_footer"
        private const val COMPACT_LAYOUT_EXTRA = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.compact_layout"

        /**
         * Only the listener goes through the constructor; everything else goes into the arguments
         * so a recreated fragment can read it again.
         */
        fun newInstance(
            dallatix: Dallatix,
            listener: DallatixDetailAudioListener,
            showHeader: Boolean = true,
            hideFooter: Boolean = false,
            compactLayout: Boolean = false,
        ) = DallatixDetailAudioFragment(listener).apply {
            arguments = Bundle().apply {
                putSerializable(DALLATIX_EXTRA, dallatix)
                putBoolean(SHOW_HEADER_EXTRA, showHeader)
                putBoolean(HIDE_FOOTER_EXTRA, hideFooter)
                putBoolean(COMPACT_LAYOUT_EXTRA, compactLayout)
            }
        }
    }
}
