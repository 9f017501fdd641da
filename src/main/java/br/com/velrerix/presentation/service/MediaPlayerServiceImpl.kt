/*
 * Runs an Android service, both bound and started, that owns one IMusicPlayer and mirrors the
 * player's state in an ongoing media-playback notification. onCreate builds the player and
 * registers the service as its observer, so each status change comes back through onStatusChange.
 * That method then reposts the notification, cancels it, or stops the service when preparation
 * fails. The notification buttons carry PendingIntents that target this same service with one of
 * five action strings, and onStartCommand turns each action into a player call. The notification
 * is rebuilt on each status change, choosing day or night layouts from the UI mode and showing
 * controls that depend on the player status.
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
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import br.com.velrerix.DrawableResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.MipmapResources
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.isConnected as isNetworkAvailable
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.Media
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayerImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.NotificationTarget

/**
 * Service that controls an [IMusicPlayer] and shows a notification working as a play controller.
 * Clients bind to it through [LocalBinder] to get the service instance.
 *
 * In the notification, you can play, pause, forward, rewind or stop the player.
 *
 * The service is stopped when the stop button of the notification is clicked
 * or when the media fails to be prepared.
 */
class MediaPlayerServiceImpl : Service(), MediaPlayerObserver {

    /**
     * Shared by every instance in the process, so callers can ask whether the service exists
     * without binding; it is true from onCreate until onDestroy.
     */
    companion object {
        private var running = false

        fun isRunning(): Boolean = running
    }

    private var player: IMusicPlayer? = null
    private var notificationManager: NotificationManager? = null

    /**
     * One fixed ID is used for posting, for re-notifying from Glide targets and for cancelling, so
     * each rebuild replaces the earlier notification instead of adding another.
     */
    private val NOTIFICATION_ID = 1234
    private val CHANNEL_ID = "channel_play_audio_1"
    /**
     * Each action string travels in the Intent of a notification button and is matched in
     * onStartCommand, so changing one here changes both ends together.
     */
    private val ACTION_PLAY = "br.com.velrerix.comcristhebrom.ACTION.PLAY_MEDIA"
    private val ACTION_PAUSE = "br.com.velrerix.comcristhebrom.ACTION.PAUSE_MEDIA"
    private val ACTION_STOP_SERVICE = "br.com.velrerix.comcristhebrom.ACTION.STOP_SERVICE_MEDIA"
    private val ACTION_FORWARD = "br.com.velrerix.comcristhebrom.ACTION.FORWARD_MEDIA"
    private val ACTION_REWIND = "br.com.velrerix.comcristhebrom.ACTION.REWIND_MEDIA"

    private val binder = LocalBinder()

    /**
     * Hands out the service object itself, so it only works for clients in the same process; they
     * then reach the player through getPlayer.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MediaPlayerServiceImpl {
            return this@MediaPlayerServiceImpl
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The player exists before the observer is registered, and the flag is set last, so
        // isRunning turns true only after the player is in place.
        player = MusicPlayerImpl(this)
        player?.registerObserver(this)
        running = true
    }

    override fun onDestroy() {
        // Cancelling an ID that onStatusChange already cancelled has no effect, so this is correct
        // whichever path ended the notification.
        getNotificationManager().cancel(NOTIFICATION_ID)
        player?.releasePlayer()
        running = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_STICKY the system may recreate the service and deliver a null Intent, which
        // this let skips; an Intent with an unknown or null action also falls through the when.
        intent?.let {
            when (it.action) {
                ACTION_PLAY -> player?.play()
                ACTION_PAUSE -> player?.pause()
                // player.stop() runs while the service is still an observer, so a STOPPED status
                // would reach onStatusChange and cancel the notification. Removing the observer
                // afterwards keeps later statuses from reposting it before stopSelf ends the
                // service.
                ACTION_STOP_SERVICE -> {
                    player?.stop()
                    player?.removeObserver(this)
                    stopForeground(true)
                    stopSelf()
                }
                // Seeks 10 * 1000 past the current progress, for example from 25 000 to 35 000;
                // the rewind branch subtracts the same amount, taking 30 000 to 20 000.
                ACTION_FORWARD -> player?.let { player ->
                    player.seekTo(player.progress + 10 * 1000)
                }
                ACTION_REWIND -> player?.let { player ->
                    player.seekTo(player.getProgress() - 10 * 1000)
                }
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, which is why a
        // null Intent has to be tolerated above.
        return START_STICKY
    }

    override fun onStatusChange(status: MediaPlayerStatus) {
        // FAIL_PREPARED shuts the service down entirely. STOPPED and FREE only remove the
        // notification and leave the service alive. Every other status, such as LOADING or
        // PLAYING, rebuilds and reposts it.
        if (status == MediaPlayerStatus.FAIL_PREPARED) {
            getNotificationManager().cancel(NOTIFICATION_ID)
            stopForeground(true)
            stopSelf()
        } else if (
            status != MediaPlayerStatus.STOPPED &&
            status != MediaPlayerStatus.FREE
        ) {
            showNotification()
        } else {
            getNotificationManager().cancel(NOTIFICATION_ID)
        }
    }

    private fun showNotification() {
        // Channels exist only from Android O; calling this on each rebuild does not add
        // duplicates, because creating a channel with an existing ID does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        // When no media is prepared, a DefaultMedia fills in so the title view still gets a value.
        val media = player?.getPreparedMedia() ?: DefaultMedia()
        val remoteViews = buildBigRemoteViews(media)
        val remoteViewSmall = buildSmallRemoteViews(media)
        // The small layout is the collapsed content and the big one is the expanded view;
        // setOngoing keeps the user from swiping the notification away.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(DrawableResources.ic_music_note_white_24dp)
            .setWhen(System.currentTimeMillis())
            .setContent(remoteViewSmall)
            .setCustomBigContentView(remoteViews)
            .setColor(android.graphics.Color.WHITE)
            .setOngoing(true)
            .build()

        // Both image loads start before startForeground, but Glide delivers them asynchronously.
        // When each bitmap arrives, its NotificationTarget writes it into its own RemoteViews and
        // re-notifies with NOTIFICATION_ID. The collapsed layout gets 24 and the expanded one gets
        // 48.
        loadImageIntoNotification(
            remoteViewSmall,
            ViewIds.remote_view_radio_player_image_view,
            MipmapResources.ic_launcher,
            24,
            notification
        )

        loadImageIntoNotification(
            remoteViews,
            ViewIds.remote_view_radio_player_image_view,
            MipmapResources.ic_launcher,
            48,
            notification
        )

        // Called on every status change that does not stop or clear, this promotes the service to
        // the foreground the first time and replaces the notification afterwards, declaring the
        // media-playback foreground type.
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        )
    }

    /**
     * Does nothing when isNetworkAvailable reports no connection, leaving whatever image the
     * layout defines. sizeDp goes to Glide's override as both width and height, and
     * RoundedCorners(16) rounds the center-cropped bitmap.
     */
    private fun loadImageIntoNotification(
        remoteViewSmall: RemoteViews,
        viewId: Int,
        drawableId: Int,
        sizeDp: Int,
        notification: Notification
    ) {
        if (isNetworkAvailable(this)) {
            val target = NotificationTarget(
                this,
                viewId,
                remoteViewSmall,
                notification,
                NOTIFICATION_ID
            )

            Glide.with(applicationContext)
                .asBitmap()
                .load(drawableId)
                .override(sizeDp)
                .transforms(CenterCrop(), RoundedCorners(16))
                .into(target)
        }
    }

    /**
     * Only UI_MODE_NIGHT_YES selects the night variant; NIGHT_NO, NIGHT_UNDEFINED and any other
     * value use the day layout. buildBigRemoteViews follows the same rule with the big layouts.
     */
    private fun buildSmallRemoteViews(media: Media): RemoteViews {
        val uiModeType = getUiMode()
        return when (uiModeType) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                buildRemoteViews(media, LayoutIds.remote_view_radio_player_small)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                buildRemoteViews(media, LayoutIds.remote_view_radio_player_small)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(media, LayoutIds.remote_view_radio_player_small_night_mod)
            }
            else -> buildRemoteViews(media, LayoutIds.remote_view_radio_player_small)
        }
    }

    private fun buildBigRemoteViews(media: Media): RemoteViews {
        val uiModeType = getUiMode()
        return when (uiModeType) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                buildRemoteViews(media, LayoutIds.remote_view_radio_player_big)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                buildRemoteViews(media, LayoutIds.remote_view_radio_player_big)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(
                    media,
                    LayoutIds.remote_view_radio_player_big_night_mod
                )
            }
            else -> buildRemoteViews(media, LayoutIds.remote_view_radio_player_big)
        }
    }

    /**
     * Masking with UI_MODE_NIGHT_MASK drops the UI mode type bits, leaving one of the
     * NIGHT_UNDEFINED, NIGHT_NO or NIGHT_YES values compared in the two builders.
     */
    private fun getUiMode(): Int =
        baseContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /**
     * Every call creates fresh RemoteViews, so no visibility from an earlier status carries over.
     * It first wires all five buttons, the title and the icons, then sets visibility from the
     * player status.
     */
    private fun buildRemoteViews(media: Media, layoutId: Int): RemoteViews {
        val remoteViews = RemoteViews(packageName, layoutId)

        // All five PendingIntents use request code 0, yet they stay distinct because their Intents
        // differ in action, which Intent matching compares.
        remoteViews.setOnClickPendingIntent(
            ViewIds.remote_view_radio_player_play_button,
            createActionIntent(ACTION_PLAY)
        )
        remoteViews.setOnClickPendingIntent(
            ViewIds.remote_view_radio_player_pause_button,
            createActionIntent(ACTION_PAUSE)
        )
        remoteViews.setOnClickPendingIntent(
            ViewIds.remote_view_radio_player_close_button,
            createActionIntent(ACTION_STOP_SERVICE)
        )

        remoteViews.setOnClickPendingIntent(
            ViewIds.remote_view_radio_player_next_button,
            createActionIntent(ACTION_FORWARD)
        )
        remoteViews.setOnClickPendingIntent(
            ViewIds.remote_view_radio_player_back_button,
            createActionIntent(ACTION_REWIND)
        )

        remoteViews.setTextViewText(ViewIds.remote_view_radio_player_txt_title, media.title)

        setImageResource(
            remoteViews,
            ViewIds.remote_view_radio_player_play_button,
            DrawableResources.remote_view_radio_player_ic_play
        )

        setImageResource(
            remoteViews,
            ViewIds.remote_view_radio_player_pause_button,
            DrawableResources.remote_view_radio_player_ic_pause
        )

        setImageResource(
            remoteViews,
            ViewIds.remote_view_radio_player_close_button,
            DrawableResources.remote_view_radio_player_ic_close
        )

        setImageResource(
            remoteViews,
            ViewIds.remote_view_radio_player_next_button,
            DrawableResources.ic_forward
        )

        setImageResource(
            remoteViews,
            ViewIds.remote_view_radio_player_back_button,
            DrawableResources.ic_rewind
        )

        // Disabled placeholders are hidden for every status. The back button is shown here and may
        // be hidden again in the LOADING branch further down.
        remoteViews.setViewVisibility(
            ViewIds.remote_view_radio_player_back_button,
            View.VISIBLE
        )

        remoteViews.setViewVisibility(
            ViewIds.remote_view_radio_player_next_button_disabled,
            View.GONE
        )

        remoteViews.setViewVisibility(
            ViewIds.remote_view_radio_player_back_button_disabled,
            View.GONE
        )

        // If player is null, this block is skipped and the progress bar, play and pause buttons
        // keep the visibility the layout itself declares.
        val playerStatus = player?.getPlayerStatus()

        playerStatus?.let { status ->
            when (status) {
                MediaPlayerStatus.LOADING -> {
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_progress_bar,
                        View.VISIBLE
                    )
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_play_button,
                        View.GONE
                    )
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_pause_button,
                        View.GONE
                    )
                }
                MediaPlayerStatus.PLAYING -> {
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_progress_bar,
                        View.GONE
                    )
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_play_button,
                        View.GONE
                    )
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_pause_button,
                        View.VISIBLE
                    )
                }
                else -> {
                    // Any status other than LOADING or PLAYING, for example STOPPED, shows play
                    // and hides pause and the progress bar, so the offered button starts playback.
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_progress_bar,
                        View.GONE
                    )
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_play_button,
                        View.VISIBLE
                    )
                    remoteViews.setViewVisibility(
                        ViewIds.remote_view_radio_player_pause_button,
                        View.GONE
                    )
                }
            }
        }

        // During LOADING, every seek button, enabled or disabled, is hidden; otherwise forward and
        // back are shown. A null player also takes the else path, since null is not LOADING.
        if (player?.getPlayerStatus() == MediaPlayerStatus.LOADING) {
            remoteViews.setViewVisibility(
                ViewIds.remote_view_radio_player_next_button,
                View.GONE
            )
            remoteViews.setViewVisibility(
                ViewIds.remote_view_radio_player_next_button_disabled,
                View.GONE
            )
            remoteViews.setViewVisibility(
                ViewIds.remote_view_radio_player_back_button,
                View.GONE
            )
            remoteViews.setViewVisibility(
                ViewIds.remote_view_radio_player_back_button_disabled,
                View.GONE
            )
        } else {
            remoteViews.setViewVisibility(
                ViewIds.remote_view_radio_player_next_button,
                View.VISIBLE
            )

            remoteViews.setViewVisibility(
                ViewIds.remote_view_radio_player_back_button,
                View.VISIBLE
            )
        }

        return remoteViews
    }

    private fun setImageResource(
        remoteViews: RemoteViews,
        viewId: Int,
        imageId: Int
    ) {
        remoteViews.setImageViewResource(viewId, imageId)
    }

    /**
     * Fetched on first use and cached in the field, so onDestroy and onStatusChange can cancel
     * without repeating the system lookup.
     */
    private fun getNotificationManager(): NotificationManager {
        return if (notificationManager != null) {
            notificationManager!!
        } else {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager!!
        }
    }

    /**
     * Both branches build the same Intent. On M and later, FLAG_IMMUTABLE stops the holder of the
     * PendingIntent from altering that Intent when sending it, while older releases get flags 0.
     */
    private fun createActionIntent(action: String): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The Intent names this service, so it reaches it without a manifest filter.
            val intent = Intent(this, MediaPlayerServiceImpl::class.java).setAction(action)
            PendingIntent.getService(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val intent = Intent(this, MediaPlayerServiceImpl::class.java).setAction(action)
            PendingIntent.getService(this, 0, intent, 0)
        }
    }

    /**
     * LOW importance posts without sound, badges are turned off, and public visibility shows the
     * full content on the lock screen. The name and description are the texts the system shows for
     * this channel in settings.
     */
    private fun createNotificationChannel() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = "Áudio"
        val descriptionText = "Esse canal é responsável por tocar áudios."
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
            setShowBadge(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Non-null once onCreate has run, since nothing shown sets it back to null; after onDestroy it
     * still points to a released player.
     */
    fun getPlayer(): IMusicPlayer? = player
}
