/*
 * Hosts a live channel screen. It takes the channel from the intent, builds the view model from
 * it, and plays the stream in either a new VideoView (STEAMING) or the binding's playerView
 * (YOUTUBE). The video controls call setScreen on the view model, and its screenData event then
 * swaps the fragment in viewContainerContent. Orientation requests, onConfigurationChanged and the
 * isFullScreen flag together drive the window flags and the player layout. Reaction WorkManager
 * requests report their final state back to the view model, and onStop asks it to send pending
 * reactions.
 */
package br.com.velrerix.presentation.live.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import br.com.velrerix.R
import app.databinding.LiveDetailFragmentBinding as LiveDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel.LiveScreen
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import analytics.AnalyticsEvent
import app.livedata.EventObserver
import binding.delegate.ViewBindings.activityBinding as viewBindings
import com.devbrackets.android.exomedia.ui.widget.VideoView
import payment.PaymentBehavior
import utils.OrientationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LiveDetailActivity : BaseActivity(), LiveDetailListener {
    private val binding by viewBindings<LiveDetailActivityBinding>(R.layout.live_detail_activity)

    private val viewModel by viewModel<LiveDetailViewModel> {
        // The channel comes from the "PARAM_CHANNEL" extra that launch sets. A missing extra, or
        // one of another type, becomes null through the safe cast and is passed on as null.
        parametersOf(intent.getParcelableExtra<Parcelable>("PARAM_CHANNEL") as? LiveChannelUI)
    }
    private val paymentViewModel by viewModel<PaymentViewModel> {
        parametersOf(null, PaymentFormState(PaymentBehavior()))
    }

    /**
     * Created while the activity is constructed, so it posts to the main looper. It is used only
     * to delay the orientation unlock.
     */
    private val handler: Handler = Handler()
    /**
     * Delay in milliseconds before rotation returns to sensor control after a full-screen toggle.
     */
    private val delayMillis = 2000L

    /**
     * Lazy because it needs viewModel and this activity. It is built on first use in
     * setupVideoView or onConfigurationChanged.
     */
    private val videoControls by lazy { createVideoControls() }

    private var videoView: VideoView? = null
    /**
     * Set only when a STEAMING channel arrives. Until then, configuration changes never toggle
     * isFullScreen, so YouTube channels keep it false.
     */
    private var fullScreenRequested = false
    /**
     * Toggled on each configuration change rather than read from the real orientation. Starting
     * false means the first goFullScreen asks for landscape.
     */
    private var isFullScreen = false

    private fun createVideoControls(): LiveVideoControls {
        return LiveVideoControls(this, { goFullScreen() }, { screen -> goToFragment(screen) }, viewModel, this)
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "live_detail")
            viewModel.liveTransmissionData.value?.let {
                putInt("content_id", it.id.toInt())
            }
            logEvent(this@LiveDetailActivity, "screen_view")
        }
    }

    fun replaceFragment(fragment: Fragment, name: String) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.viewContainerContent,
                fragment,
                name
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    /**
     * Only requests an orientation. The window flags and the icon change later, in
     * onConfigurationChanged, once the system applies it.
     */
    private fun goFullScreen() {
        updateOrientation()
    }

    private fun enterFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun exitFullScreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Clearing FLAG_FULLSCREEN is followed by hideSystemUi, which sets
        // SYSTEM_UI_FLAG_FULLSCREEN again and hides the action bar.
        hideSystemUi()
    }

    companion object {

        fun launch(activity: Activity, channel: LiveChannelUI) {
            val intent = Intent(activity, LiveDetailActivity::class.java)
            intent.putExtra("PARAM_CHANNEL", channel)
            activity.startActivity(intent)
        }
    }

    private fun goToFragment(screen: LiveScreen) {
        changeScreen(screen)
    }

    override fun onAction() {
        viewModel.setScreen(LiveScreen.HOME)
    }

    /**
     * Gives rotation back to the sensor so the user can turn the device freely after a forced
     * landscape or portrait.
     */
    private fun unlockOrientation() {
        requestedOrientation = SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Builds a fresh VideoView each time a STEAMING channel is emitted and adds it to playerView.
     * Playback starts only after the media reports it is prepared.
     */
    private fun setupVideoView(liveChannel: LiveChannelUI) {
        videoView = VideoView(this)

        videoView?.apply {
            setOnPreparedListener {
                startVideo(this)
            }
            // The qualified receivers separate the activity's shared controls from VideoView's own
            // videoControls property inside apply.
            this@LiveDetailActivity.videoControls.setTitle(liveChannel.title)
            videoControls = this@LiveDetailActivity.videoControls
            setMedia(Uri.parse(liveChannel.url))
            binding.playerView.addView(this)
        }
    }

    private fun setupPlayerView(liveChannel: LiveChannelUI) {
        // A null URL is passed on as an empty string.
        binding.playerView.initialize(liveChannel.url ?: "", 0f, lifecycle)
    }

    private fun observeLiveData() {
        viewModel.liveChannelData.observe(this, Observer {
            @Suppress("NAME_SHADOWING")
            it?.let {
                when (it.type) {
                    ChannelType.STEAMING -> {
                        fullScreenRequested = true
                        // Sensor orientation lets the device's rotation cause configuration
                        // changes, which then drive the full-screen toggle.
                        requestedOrientation = SCREEN_ORIENTATION_SENSOR
                        setupVideoView(it)
                    }
                    ChannelType.YOUTUBE -> setupPlayerView(it)
                    else -> { /* ignore */ }
                }
            }
        })

        viewModel.reactionsWorkInfoData.observe(this, Observer {
            observeWorkRequest(it)
        })
    }

    /**
     * Each emitted request gets its own observer tied to this activity's lifecycle.
     */
    private fun observeWorkRequest(workRequest: WorkRequest) {
        WorkManager.getInstance(application)
            .getWorkInfoByIdLiveData(workRequest.id)
            .observe(this, Observer { workInfo ->
                handleWorkInfo(workInfo)
            })
    }

    /**
     * Only SUCCEEDED and FAILED are handled. Other states and a null workInfo fall through without
     * action.
     */
    private fun handleWorkInfo(workInfo: WorkInfo?) {
        when {
            workInfo?.state == WorkInfo.State.SUCCEEDED -> {
                viewModel.restoreFromData(workInfo.outputData)
            }
            workInfo?.state == WorkInfo.State.FAILED -> {
                viewModel.releaseReactionsLock()
            }
        }
    }

    private fun observeScreen() {
        viewModel.screenData.observe(this, EventObserver { screen ->
            openScreenFragment(screen)
        })
    }

    private fun openScreenFragment(screen: LiveScreen) {
        val id = viewModel.liveChannelData.value?.transmission?.id
        // The transmission id goes straight into the relative path; for example, id 42 gives
        // /api/v1/transmission/42/.
        val contentUrl = "/api/v1/transmission/$id/"

        replaceFragment(
            LiveDetailScreenFactory.createFragment(screen, contentUrl),
            screen.name
        )
    }

    private fun startVideo(videoView: VideoView) {
        videoView.start()
    }

    private fun changeScreen(screen: LiveScreen) {
        // Every screen change also requests the opposite orientation before the view model
        // switches screens.
        updateOrientation()
        viewModel.setScreen(screen)
    }

    /**
     * Picks the orientation from the isFullScreen flag, not the current orientation: false asks
     * for landscape, true asks for portrait.
     */
    private fun updateOrientation() {
        if (!isFullScreen) {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touch the lazy delegate so the payment view model is created with the activity
        paymentViewModel

        hideSystemUi()

        // The view model is set and bindings executed before the observers are registered, so the
        // layout holds the view model before any channel emission is handled.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        observeLiveData()
        observeScreen()
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only in onCreate.
        hideSystemUi()
        trackScreenView()
    }

    override fun onStop() {
        // Pending reactions are flushed on every stop, before the superclass runs its stop
        // handling.
        viewModel.sendReactionsInstantly()
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            // An undefined orientation is handled the same as landscape.
            Configuration.ORIENTATION_UNDEFINED,
            Configuration.ORIENTATION_LANDSCAPE -> {
                OrientationUtils.onLandscape(this)
                enterFullScreen()
            }
            else -> {
                exitFullScreen()
            }
        }

        // The player layout follows every configuration change, whether or not full screen was
        // requested.
        updatePlayerLayout(newConfig)

        if (fullScreenRequested) {
            // Trace: isFullScreen starts false, goFullScreen requests landscape, the change
            // arrives, and the flag becomes true. Two seconds later the orientation unlocks, and
            // the next request asks for portrait. Any configuration change flips the flag, not
            // only rotation.
            isFullScreen = !isFullScreen

            // Drops any pending unlock so that only the latest change's timer runs.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                unlockOrientation()
            }, delayMillis)

            videoControls.updateFullScreenIcon(isFullScreen)
        }
    }

    /**
     * Landscape (or undefined) fills the parent. Portrait sets height to 0 and width to
     * MATCH_PARENT. Any other orientation value leaves the params unchanged.
     */
    private fun updatePlayerLayout(newConfig: Configuration) {
        when (newConfig.orientation) {
            Configuration.ORIENTATION_UNDEFINED,
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.playerView.layoutParams.apply {
                    height = LayoutParams.MATCH_PARENT
                    width = LayoutParams.MATCH_PARENT
                }
                binding.playerView.invalidate()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.playerView.layoutParams.apply {
                    height = 0
                    width = LayoutParams.MATCH_PARENT
                }
                binding.playerView.invalidate()
            }
        }
    }
}
