/*
 * Runs radio playback as a foreground service and mirrors the player's state in a custom
 * notification. Same-process clients bind through LocalBinder to reach the RadioPlayer.
 * Notification buttons send PendingIntents back to this service, and onStartCommand turns each
 * action into a player call. The player then reports through onStatusChange, which auto-plays once
 * prepared, tears down on a failed prepare, cancels the notification on stop, or otherwise
 * rebuilds it. A rebuild cancels pending image loads, builds small and big RemoteViews chosen by
 * night mode, starts Glide loads into both and posts with startForeground.
 */
package br.com.velrerix.presentation.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import br.com.velrerix.DrawableResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.isConnected
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.Radio
import br.com.velrerix.models.player.RadioPlayer
import br.com.velrerix.models.player.RadioPlayerImpl

import com.bumptech.glide.request.target.NotificationTarget

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class RadioPlayerService : Service(), MediaPlayerObserver {
    // Binder given to clients
    private val binder = LocalBinder()

    /**
     * The same id is used by startForeground, every cancel and each NotificationTarget, so image
     * loads and cancels all act on one notification.
     */
    private val notificationId = 123

    /**
     * Must match between createNotificationChannel and the builder in updateNotification, or the
     * notification has no channel on Android 8+.
     */
    private val channelId = "channel_play_radio_1"
    /**
     * Each action string goes into one button's PendingIntent and is matched back in
     * onStartCommand.
     */
    private val actionPlay = "br.com.velrerix.comcristhebrom.ACTION.PLAY_RADIO"
    private val actionPause = "br.com.velrerix.comcristhebrom.ACTION.PAUSE_RADIO"
    private val actionPrevious = "br.com.velrerix.comcristhebrom.ACTION.PREVIOUS_RADIO"
    private val actionNext = "br.com.velrerix.comcristhebrom.ACTION.NEXT_RADIO"
    private val actionStop = "br.com.velrerix.comcristhebrom.ACTION.STOP_SERVICE_RADIO"

    private var player: RadioPlayer? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Glide targets for the currently posted notification. They are cleared before every rebuild
     * or cancel, so a load started for an older notification cannot re-post it with the same id.
     */
    private val imageTargets = mutableListOf<NotificationTarget>()

    companion object {
        // Lives in the companion, so it is process-wide and readable without binding; it is true
        // only between onCreate and onDestroy.
        private var running = false

        fun isRunning() = running
    }

    /**
     * Returns null until onCreate has run.
     */
    fun getPlayer() = player

    /**
     * Creating the notification channel is a must for android 8+
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelName = "Áudio"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = "Esse canal é responsável por tocar áudios."
            setShowBadge(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        // Register the channel with the system
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Caches the system service on first use.
     */
    private fun getNotificationManager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        return notificationManager!!
    }

    /**
     * Cancels image loads still bound to the current notification; call before cancelling it.
     */
    private fun clearImageTargets() {
        val glide = com.bumptech.glide.Glide.with(applicationContext)
        imageTargets.forEach { glide.clear(it) }
        imageTargets.clear()
    }

    /**
     * Keeps only the night bits of uiMode, giving UI_MODE_NIGHT_UNDEFINED, NO or YES.
     */
    private fun getUiModeFlags() = baseContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /**
     * Every call uses request code 0, but the intents differ by action, so each action gets its
     * own PendingIntent. FLAG_IMMUTABLE is mandatory on Android 12 and later.
     */
    private fun createPendingServiceIntent(action: String): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getService(
                this, 0, Intent(this, RadioPlayerService::class.java).setAction(action), PendingIntent.FLAG_IMMUTABLE
            )!!
        } else {
            PendingIntent.getService(
                this, 0, Intent(this, RadioPlayerService::class.java).setAction(action), 0
            )!!
        }
    }

    /**
     * Renders the drawable into a bitmap in this process and ships the pixels inside the
     * RemoteViews.
     */
    private fun RemoteViews.setRemoteImageBitmap(viewId: Int, drawableId: Int) =
        setImageViewBitmap(
            viewId,
            createBitmapFromDrawable(this@RadioPlayerService, drawableId)
        )

    /**
     * Clears old image targets first so no late load re-posts the previous notification. If no
     * radio is selected, the notification is removed and the service stops itself.
     */
    private fun updateNotification() {
        clearImageTargets()
        val radio = player?.getSelectedRadio()

        if (radio == null) {
            getNotificationManager().cancel(notificationId)
            stopForegroundService()
            stopSelf()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val bigContentView = buildBigRemoteViews(radio)
        val smallContentView = buildSmallRemoteViews(radio)

        // setOnlyAlertOnce stops each rebuild from alerting again. The LOW priority only matters
        // below Android 8; above that the channel's HIGH importance applies.
        val notification = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(DrawableResources.ic_music_note_white_24dp)
            setWhen(System.currentTimeMillis())
            setCustomContentView(smallContentView)
            setCustomBigContentView(bigContentView)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setOnlyAlertOnce(true)
        }.build()

        // Glide treats the size as both width and height in pixels. For example, 24 requests a
        // 24×24 image for the collapsed view and 48 requests 48×48 for the expanded view.
        loadImageIntoNotification(
            smallContentView,
            ViewIds.remote_view_radio_player_image_view,
            radio.image,
            24,
            notification
        )

        loadImageIntoNotification(
            bigContentView,
            ViewIds.remote_view_radio_player_image_view,
            radio.image,
            48,
            notification
        )

        // The notification is posted before the asynchronous loads finish. Each NotificationTarget
        // later updates its RemoteViews and re-notifies under notificationId.
        ServiceCompat.startForeground(
            this,
            notificationId,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        )
    }

    /**
     * Hands out this instance directly, which only works for clients in the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RadioPlayerService = this@RadioPlayerService
    }

    /**
     * Wires all buttons, then sets visibility from the player state. Play, pause and the progress
     * bar show exactly one per status. Next and back each have an enabled and a disabled view, and
     * one of each pair is shown. For example, with PLAYING and no next radio: pause visible,
     * next_disabled visible, next gone.
     */
    fun buildRemoteViews(radio: Radio, layoutId: Int): RemoteViews {
        return RemoteViews(packageName, layoutId).apply {
            // Actions buttons
            setOnClickPendingIntent(
                ViewIds.remote_view_radio_player_play_button,
                createPendingServiceIntent(actionPlay)
            )
            setOnClickPendingIntent(
                ViewIds.remote_view_radio_player_pause_button,
                createPendingServiceIntent(actionPause)
            )
            setOnClickPendingIntent(
                ViewIds.remote_view_radio_player_close_button,
                createPendingServiceIntent(actionStop)
            )
            setOnClickPendingIntent(
                ViewIds.remote_view_radio_player_back_button,
                createPendingServiceIntent(actionPrevious)
            )
            setOnClickPendingIntent(
                ViewIds.remote_view_radio_player_next_button,
                createPendingServiceIntent(actionNext)
            )

            // Texts
            setTextViewText(
                ViewIds.remote_view_radio_player_txt_title,
                radio.title
            )

            // Icons
            setRemoteImageBitmap(
                ViewIds.remote_view_radio_player_play_button,
                DrawableResources.remote_view_radio_player_ic_play
            )
            setRemoteImageBitmap(
                ViewIds.remote_view_radio_player_pause_button,
                DrawableResources.remote_view_radio_player_ic_pause
            )
            setRemoteImageBitmap(
                ViewIds.remote_view_radio_player_next_button,
                DrawableResources.remote_view_radio_player_ic_next
            )
            setRemoteImageBitmap(
                ViewIds.remote_view_radio_player_next_button_disabled,
                DrawableResources.remote_view_radio_player_ic_next_disabled
            )
            setRemoteImageBitmap(
                ViewIds.remote_view_radio_player_back_button,
                DrawableResources.remote_view_radio_player_ic_back
            )
            setRemoteImageBitmap(
                ViewIds.remote_view_radio_player_back_button_disabled,
                DrawableResources.remote_view_radio_player_ic_back_disabled
            )

            setRemoteImageBitmap(
                ViewIds.remote_view_radio_player_close_button,
                DrawableResources.remote_view_radio_player_ic_close
            )

            // When the player is null, these three views keep the visibility defined in the
            // layout.
            player?.playerStatus?.let { status ->
                when (status) {
                    MediaPlayerStatus.LOADING -> {
                        setViewVisibility(ViewIds.remote_view_radio_player_progress_bar, View.VISIBLE)
                        setViewVisibility(ViewIds.remote_view_radio_player_play_button, View.GONE)
                        setViewVisibility(ViewIds.remote_view_radio_player_pause_button, View.GONE)
                    }

                    MediaPlayerStatus.PLAYING -> {
                        setViewVisibility(ViewIds.remote_view_radio_player_progress_bar, View.GONE)
                        setViewVisibility(ViewIds.remote_view_radio_player_play_button, View.GONE)
                        setViewVisibility(ViewIds.remote_view_radio_player_pause_button, View.VISIBLE)
                    }

                    else -> {
                        setViewVisibility(ViewIds.remote_view_radio_player_progress_bar, View.GONE)
                        setViewVisibility(ViewIds.remote_view_radio_player_play_button, View.VISIBLE)
                        setViewVisibility(ViewIds.remote_view_radio_player_pause_button, View.GONE)
                    }
                }
            }

            // While loading, both views of each navigation pair are hidden.
            if (player?.playerStatus == MediaPlayerStatus.LOADING) {
                setViewVisibility(ViewIds.remote_view_radio_player_next_button, View.GONE)
                setViewVisibility(ViewIds.remote_view_radio_player_next_button_disabled, View.GONE)

                setViewVisibility(ViewIds.remote_view_radio_player_back_button, View.GONE)
                setViewVisibility(ViewIds.remote_view_radio_player_back_button_disabled, View.GONE)
            } else {
                // The == true comparison treats a null player as having no next radio.
                if (player?.hasNextRadio() == true) {
                    setViewVisibility(ViewIds.remote_view_radio_player_next_button, View.VISIBLE)
                    setViewVisibility(ViewIds.remote_view_radio_player_next_button_disabled, View.GONE)
                } else {
                    setViewVisibility(ViewIds.remote_view_radio_player_next_button, View.GONE)
                    setViewVisibility(ViewIds.remote_view_radio_player_next_button_disabled, View.VISIBLE)
                }

                if (player?.hasPreviousRadio() == true) {
                    setViewVisibility(ViewIds.remote_view_radio_player_back_button, View.VISIBLE)
                    setViewVisibility(ViewIds.remote_view_radio_player_back_button_disabled, View.GONE)
                } else {
                    setViewVisibility(ViewIds.remote_view_radio_player_back_button, View.GONE)
                    setViewVisibility(ViewIds.remote_view_radio_player_back_button_disabled, View.VISIBLE)
                }
            }
        }
    }

    fun buildBigRemoteViews(radio: Radio): RemoteViews {
        // Only UI_MODE_NIGHT_YES selects the night layout; every other value uses the default one.
        return when (getUiModeFlags()) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_big)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_big)
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_big_night_mod)
            }

            else -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_big)
            }
        }
    }

    fun buildSmallRemoteViews(radio: Radio): RemoteViews {
        return when (getUiModeFlags()) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_small)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_small)
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_small_night_mod)
            }

            else -> {
                buildRemoteViews(radio, LayoutIds.remote_view_radio_player_small)
            }
        }
    }

    /**
     * Does nothing when offline, so the layout's own image stays. Each target is recorded so
     * clearImageTargets can cancel it. The image is centre-cropped and then given 16-pixel rounded
     * corners.
     */
    fun loadImageIntoNotification(
        remoteViews: RemoteViews,
        viewId: Int,
        url: String,
        imageWidthDp: Int,
        notification: Notification
    ) {
        if (isConnected(this@RadioPlayerService)) {
            val imageTarget = NotificationTarget(
                this,
                viewId,
                remoteViews,
                notification,
                notificationId
            )
            imageTargets.add(imageTarget)

            com.bumptech.glide.Glide
                .with(this.applicationContext)
                .asBitmap()
                .override(imageWidthDp)
                .load(url)
                .transform(
                    CenterCrop(),
                    RoundedCorners(16)
                )
                .into(imageTarget)
        }
    }

    /**
     * Both branches remove the notification along with the foreground state; the flag form exists
     * from Android 7.
     */
    private  fun stopForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
    }

    /**
     * The bitmap takes the drawable's intrinsic size, so the drawable must report a positive width
     * and height. A null context throws at the !!.
     */
    private fun createBitmapFromDrawable(context: Context?, drawableId: Int): Bitmap {
        val drawable = AppCompatDrawableManager.get().getDrawable(context!!, drawableId)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Registering as observer is what routes status changes to onStatusChange.
     */
    override fun onCreate() {
        super.onCreate()
        player = RadioPlayerImpl(baseContext)
        player?.registerObserver(this)
        running = true
    }

    /**
     * Clears targets before cancelling so a pending load cannot bring the notification back
     * afterwards.
     */
    override fun onDestroy() {
        clearImageTargets()
        getNotificationManager().cancel(notificationId)
        player?.releasePlayer()
        running = false

        super.onDestroy()
    }

    /**
     * A null intent, as on a sticky restart, does nothing. Play on a FREE player prepares first,
     * and onStatusChange starts playback once PREPARED arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                actionPlay -> {
                    if (player?.playerStatus == MediaPlayerStatus.FREE) {
                        player?.prepareRadio()
                    } else {
                        player?.play()
                    }
                }

                actionPause -> player?.pause()
                actionStop -> {
                    // run is called on the result of player?.stop(), so the block executes even
                    // when player is null. Inside it, this is that result, hence the qualified
                    // this@RadioPlayerService.
                    player?.stop().run {
                        player?.removeObserver(this@RadioPlayerService)
                        clearImageTargets()
                        stopForegroundService()
                        stopSelf()
                    }
                }

                actionPrevious -> player?.previousRadio()
                actionNext -> player?.nextRadio()
            }
        }

        return START_STICKY
    }

    //region MediaPlayerObserver
    override fun onStatusChange(status: MediaPlayerStatus) {
        if (status == MediaPlayerStatus.PREPARED) {
            player?.play()
        }

        if (status == MediaPlayerStatus.FAIL_PREPARED) {
            clearImageTargets()
            getNotificationManager().cancel(notificationId)
            stopForegroundService()
            stopSelf()
            return
        }

        if (status == MediaPlayerStatus.STOPPED || status == MediaPlayerStatus.FREE) {
            clearImageTargets()
            getNotificationManager().cancel(notificationId)
        } else {
            updateNotification()
        }
    }
    //endregion
}
