/*
 * Shows a splash screen, then routes the user based on pending-payment status and session state.
 * After onCreate sets the layout and posts startup events, the screen plays a raw splash video or
 * a raw animated image. If neither exists, it arms a 2-second timer that onResume starts.
 * Whichever path ends, whether by finishing, failing or the timer firing, calls
 * observePendingPaymentState. That method then collects the view model's status and either opens
 * PendingPaymentActivity or falls through to navigateNext, which chooses login or home and
 * forwards a deep link.
 */
package br.com.velrerix.presentation.base.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import br.com.velrerix.AnimResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import br.com.velrerix.presentation.user.login.LoginActivity
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import analytics.ActivityInitializer
import analytics.TextUtils2
import analytics.UserSession
import app.search.state.UiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import events.StartupEvent
import events.SubgroupChangedEvent
import events.UserRefreshRequest
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.gif.GifDrawable
import org.greenrobot.eventbus.EventBus

@Suppress("UNUSED_PARAMETER")
open class BaseSplashActivity : BaseActivity(), KoinComponent {

    /**
     * Lazy lookups resolve on first access, so they must not be read before setContentView in
     * onCreate.
     */
    protected val backgroundImage: ImageView by lazy { findViewById(ViewIds.splash_img_bg) }
    protected val logoImage: ImageView by lazy { findViewById(ViewIds.splash_img_logo) }
    private val poweredByImage: ImageView by lazy { findViewById(ViewIds.splash_img_powered_by) }

    protected val viewModel by viewModel<BaseSplashViewModel>()

    /**
     * Stays null unless startCountdownTimer ran, that is, when neither raw splash resource exists.
     */
    protected var countDownTimer: CountDownTimer? = null
    /**
     * Holds the view created by playVideo; it stays null on the image and timer paths.
     */
    protected var videoView: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before playSplashResource, because that method reads the lazy views and finds
        // the constraint layout.
        setContentView(LayoutIds.activity_splash)

        setupServices()

        playSplashResource()
    }

    private fun playSplashResource() {
        // getIdentifier returns 0 when the package has no raw resource by that name. If both the
        // video and the image exist, the video wins and the image is never loaded.
        val resVideo = resources.getIdentifier("splash_video", "raw", packageName)
        val resImage = resources.getIdentifier("splash", "raw", packageName)

        when {
            resVideo != 0 -> playVideo(resVideo)
            resImage != 0 -> loadImageResource(resImage)
            else -> startCountdownTimer()
        }
    }

    /**
     * Hides the logo and powered-by images while the splash media plays.
     */
    private fun hideSplashViews() {
        logoImage.gone()
        poweredByImage.gone()
    }

    /**
     * Creates a 2-second countdown timer that will fire [observePendingPaymentState]
     * when it completes. The timer is used as a fallback when no splash
     * media is configured via `R.raw` and is started in [onResume].
     */
    open fun startCountdownTimer() {
        // Total of 2000 ms with a 1000 ms tick interval, so onTick fires with nothing to do and
        // onFinish runs after about two seconds.
        countDownTimer = object : CountDownTimer(2000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // No UI updates during the countdown
            }

            override fun onFinish() {
                observePendingPaymentState()
            }
        }
    }

    /**
     * Fades in the logo and starts the fallback timer, if there is one.
     */
    override fun onResume() {
        super.onResume()
        fadeInLogo()
        // Calling start again after onStop cancelled the timer restarts the full two seconds.
        countDownTimer?.start()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    open fun setupServices() {
        // These three events go to the default EventBus in this order, before any splash media
        // begins.
        EventBus.getDefault().post(UserRefreshRequest(application))
        EventBus.getDefault().post(SubgroupChangedEvent())
        EventBus.getDefault().post(StartupEvent())

        ActivityInitializer.init(this)
    }

    private fun observePendingPaymentState() {
        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on returning. Idle and Processing
            // emissions are ignored, so the screen waits for a later Processed or Error value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pendingPaymentStatus.collect { state ->
                    when (state) {
                        is UiState.Idle -> Unit
                        is UiState.Processing -> Unit
                        is UiState.Processed -> {
                            when (state.data.appStatus) {
                                // Both SHOWWARNING and LOGOUT lead to the same screen; any other
                                // status continues to navigateNext, as an Error state does.
                                PendingPaymentAppStatusEnum.SHOWWARNING,
                                PendingPaymentAppStatusEnum.LOGOUT,
                                    -> {
                                    PendingPaymentActivity.start(this@BaseSplashActivity)
                                    // Finishing removes the splash, so back does not return to it.
                                    finish()
                                }

                                else -> navigateNext()
                            }
                        }
                        is UiState.Error -> navigateNext()
                    }
                }
            }
        }
    }

    /**
     * Applies a fade-in animation to [logoImage] when it is visible.
     */
    private fun fadeInLogo() {
        // Both media paths hide the logo in onCreate before the first onResume, so the fade
        // applies only when the logo is still visible, which is the countdown path.
        if (logoImage.visibility == View.VISIBLE) {
            val fadeIn = AnimationUtils.loadAnimation(this, AnimResources.fade_in_logo)
            logoImage.startAnimation(fadeIn)
        }
    }

    /**
     * Loads the raw splash animation into the background image, plays it once
     * and continues shortly after it has ended.
     *
     * @param resImage Resource ID of the animation to load.
     */
    private fun loadImageResource(resImage: Int) {
        hideSplashViews()

        Glide.with(this)
            .asGif()
            .load(resImage)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed load skips the animation and goes straight to the status check.
                    observePendingPaymentState()
                    // Returning false leaves Glide's normal failure handling in place.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A loop count of 1 makes the animation stop after one pass, so onAnimationEnd
                    // fires once instead of never.
                    resource.setLoopCount(1)

                    resource.registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                // Runs the check on the main thread 100 ms after the last frame.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { observePendingPaymentState() },
                                    100,
                                )
                            }
                        },
                    )

                    // Returning false lets Glide put the drawable into backgroundImage as usual,
                    // which starts the animation.
                    return false
                }
            })
            .into(backgroundImage)
    }

    /**
     * Opens the login or home screen, unless a pending term blocks navigation,
     * and then handles any deep link.
     */
    open fun navigateNext() {
        val sessionPerson = UserSession.instance.getPerson()

        // When this flag is true, the method returns without starting anything or finishing, so
        // the splash stays on screen.
        if (UserSession.instance.getBoolean("IS_THERE_A_PENDING_TERM", false))
            return

        // Login opens only when there is no session person and startupFlag is true. With no person
        // and the flag false, the flow still goes to home.
        if (sessionPerson == null && viewModel.startupFlag) {
            LoginActivity.start(this, null)
            finish()
            return
        }

        SyvoNixActivity.start(this)
        // Runs after home has been started, so any deep-link activity opens on top of it.
        handleDeepLink()
        finish()
    }

    /**
     * Plays the raw splash video full screen and continues once it ends or fails.
     *
     * @param resVideo Resource ID of the video file.
     */
    private fun playVideo(resVideo: Int) {
        hideSplashViews()

        // The android.resource scheme addresses the raw file by package name and resource id.
        val videoUri = Uri.parse("android.resource://$packageName/$resVideo")

        val constraintLayout = findViewById<ConstraintLayout>(ViewIds.splash_constraint_layout)

        val videoView = VideoView(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                // 0 is ConstraintLayout's parent id, so all four edges are pinned to the parent.
                topToTop = 0
                bottomToBottom = 0
                endToEnd = 0
                startToStart = 0
            }
        }

        videoView.setVideoURI(videoUri)

        // The view is shown and playback started only once the media is prepared.
        videoView.setOnPreparedListener {
            videoView.visible()
            videoView.start()
        }

        videoView.setOnCompletionListener {
            observePendingPaymentState()
        }

        videoView.setOnErrorListener { _, _, _ ->
            observePendingPaymentState()
            // Returning true marks the error as handled, so VideoView neither shows its own error
            // dialog nor calls the completion listener as well.
            true
        }

        // Kept in the protected field so subclasses can reach the playing view.
        this.videoView = videoView
        constraintLayout.addView(videoView)
    }

    open fun handleDeepLink() {
        val deepLink = intent.getStringExtra("DEEP_LINK_URI")

        // A blank or missing extra skips all deep-link handling.
        if (TextUtils2.isNotBlank(deepLink)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))

            try {
                // If no activity can handle the URI, the exception is caught and ignored, and the
                // flow carries on.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }

            this.intent.extras?.clear()
        }
    }

    companion object {
        /**
         * Exposes SplashActivity's canonical class name; it may be null for classes that have no
         * canonical name.
         */
        val SPLASH_ACTIVITY_NAME = SplashActivity::class.java.canonicalName

        fun restartApp(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // makeRestartActivityTask clears the existing task and starts SplashActivity as its
            // new root.
            context.startActivity(Intent.makeRestartActivityTask(intent.component))
        }
    }
}
