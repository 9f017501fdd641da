/*
 * Runs audio playback as an Android service that wraps the shared MusicPlayer singleton and keeps
 * a playback notification in step with it. onCreate fetches the player and registers the service
 * as its callback. onStarted and onPaused then rebuild the notification, whose toggle and close
 * buttons send intents back into onStartCommand. Every Player method forwards to that same player,
 * so bound clients and notification buttons act on one instance. currentAudio and the two cached
 * RemoteViews are state shared between the callbacks and the view builders.
 */
package br.com.velrerix.presentation.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.widget.RemoteViews;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.models.player.Audio;
import br.com.velrerix.models.player.MusicPlayer;
import br.com.velrerix.models.player.Player;
import br.com.velrerix.presentation.base.activity.BaseSplashActivity;

import analytics.LogUtils;

import n1.k_2;
import n1.t_2;

/**
 * Acts both as a Player that clients call and as a Player.Callback that receives events from the
 * wrapped player.
 */
public class MediaPlayerService extends Service implements Player, Player.Callback {

    public final static String TAG = LogUtils.makeLogTag(MediaPlayerService.class);

    /**
     * Returned unchanged by every onBind; LocalBinder declares no members, so binding exposes
     * nothing beyond a plain Binder.
     */
    public final Binder binder;

    /**
     * Assigned in onCreate, so it is null until the system creates the service.
     */
    public Player player;
    /**
     * Set only by onStarted; both view builders read its title and author.
     */
    public Audio currentAudio;

    /**
     * Built lazily on first use and then reused, so later notifications only reset texts, click
     * intents and icons.
     */
    public android.widget.RemoteViews compactViews;
    public android.widget.RemoteViews smallViews;

    public class LocalBinder extends Binder {
    }

    public MediaPlayerService() {
        this.binder = new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.log(TAG, "Creating player service.");

        // Registering here means player start and pause events refresh the notification through
        // onStarted and onPaused.
        player = MusicPlayer.getInstance();
        player.registerCallback(this);
    }

    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();

            // These action strings must match the ones the view builders pass to
            // createActionIntent, or notification taps do nothing.
            if ("br.com.velrerix.samplechurch.ACTION.PLAY_TOGGLE".equals(action)) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
            } else if ("br.com.velrerix.samplechurch.ACTION.STOP_SERVICE".equals(action)) {
                // The stop action detaches the service from the player, halts playback, removes
                // the notification and ends the service, in that order.
                player.unregisterCallback(this);
                player.stop();

                stopForeground(true);

                stopSelf();
            }
        }

        // START_STICKY lets the system recreate the service after it is killed, and such a restart
        // can deliver a null intent, which the check above ignores.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.log(TAG, "Destroying player service.");

        // The player is a shared singleton, so the service detaches itself before releasing it.
        player.unregisterCallback(this);

        player.releasePlayer();
    }

    @Override
    public void onStarted(Audio audio) {
        // Stored before showNotification because the view builders read title and author from it.
        currentAudio = audio;

        showNotification();
    }

    @Override
    public void onPaused() {

        // The audio is unchanged on pause; the rebuild only swaps the toggle icon based on
        // player.isPlaying.
        showNotification();
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onPrepareStatusChange(boolean prepared) {
    }

    /**
     * Runs on every notification update on Android O and later; creating a channel whose id
     * already exists does not add a second one. The id must match the one given to the
     * notification builder.
     */
    public final void createNotificationChannel() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("channel_play_music", "Áudio", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Esse canal é responsável por tocar áudios.");
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        manager.createNotificationChannel(channel);
    }

    /**
     * Fills the larger layout and expects currentAudio to be set, which onStarted does. The toggle
     * shows a pause icon while playing and a play icon otherwise, so it pictures the action a tap
     * will take.
     */
    public final RemoteViews buildRemoteViews() {
        if (compactViews == null) {
            compactViews = new RemoteViews(getPackageName(), LayoutIds.remote_view_music_player);
        }
        compactViews.setTextViewText(ViewIds.remote_view_music_player_txt_title, currentAudio.getTitle());
        compactViews.setTextViewText(ViewIds.remote_view_music_player_txt_author, currentAudio.getAuthor());

        compactViews.setOnClickPendingIntent(ViewIds.remote_view_music_player_layout_close,
                createActionIntent("br.com.velrerix.samplechurch.ACTION.STOP_SERVICE"));

        compactViews.setOnClickPendingIntent(ViewIds.remote_view_music_player_layout_play_or_pause,
                createActionIntent("br.com.velrerix.samplechurch.ACTION.PLAY_TOGGLE"));

        if (player.isPlaying()) {
            compactViews.setImageViewResource(ViewIds.remote_view_music_player_img_play_or_pause, DrawableResources.ic_pause_black_36dp);
        } else {
            compactViews.setImageViewResource(ViewIds.remote_view_music_player_img_play_or_pause, DrawableResources.ic_play_arrow_black_36dp);
        }

        return compactViews;
    }

    /**
     * Follows the same steps as buildRemoteViews, using the small layout and its 24dp icons.
     */
    public final RemoteViews buildSmallRemoteViews() {
        if (smallViews == null) {
            smallViews = new RemoteViews(getPackageName(), LayoutIds.remote_view_music_player_small);
        }

        smallViews.setTextViewText(ViewIds.remote_view_music_player_small_txt_title, currentAudio.getTitle());
        smallViews.setTextViewText(ViewIds.remote_view_music_player_small_txt_author, currentAudio.getAuthor());

        smallViews.setOnClickPendingIntent(ViewIds.remote_view_music_player_small_btn_stop,
                createActionIntent("br.com.velrerix.samplechurch.ACTION.STOP_SERVICE"));

        smallViews.setOnClickPendingIntent(ViewIds.remote_view_music_player_small_btn_play_or_pause,
                createActionIntent("br.com.velrerix.samplechurch.ACTION.PLAY_TOGGLE"));

        if (player.isPlaying()) {
            smallViews.setImageViewResource(ViewIds.remote_view_music_player_small_img_play_or_pause, DrawableResources.ic_pause_black_24dp);
        } else {
            smallViews.setImageViewResource(ViewIds.remote_view_music_player_small_img_play_or_pause, DrawableResources.ic_play_arrow_black_24dp);
        }

        return smallViews;
    }

    /**
     * Both actions use request code 0, yet they get separate PendingIntents because their intents
     * differ in action; each tap reaches this service's onStartCommand.
     */
    public final PendingIntent createActionIntent(String action) {
        return PendingIntent.getService(this, 0, new Intent(this, MediaPlayerService.class).setAction(action),
                PendingIntent.FLAG_IMMUTABLE);
    }

    public final void showNotification() {
        Intent notificationIntent = new Intent(this, BaseSplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        // Uses the same channel id as createNotificationChannel and rebuilds both view sets on
        // each call.
        Notification notification = new k_2.e_2(this, "channel_play_music")
                .C(DrawableResources.ic_music_note_white_24dp)
                .I(System.currentTimeMillis())
                .j(pendingIntent)
                .n(buildSmallRemoteViews())
                .m(buildRemoteViews())
                .A(Notification.PRIORITY_MAX)
                .y(true)
                .b();

        // Passes notification id 1 and the media playback service type on every update.
        t_2.a(this, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    /**
     * From here on, each Player method forwards to the wrapped player.
     */
    @Override
    public void prepare(Audio audio) {

        player.prepare(audio);
    }

    @Override
    public void play() {

        player.play();
    }

    @Override
    public boolean pause() {

        return player.pause();
    }

    @Override
    public boolean stop() {

        // Returns false instead of failing when called before onCreate has set the player.
        return player != null && player.stop();
    }

    @Override
    public void change(Audio newAudio) {

        player.change(newAudio);
    }

    @Override
    public void changeToDisk(Audio newAudio) {

        player.changeToDisk(newAudio);
    }

    @Override
    public boolean isPlaying() {

        return player.isPlaying();
    }

    @Override
    public boolean isPlaying(Audio newAudio) {

        return player.isPlaying(newAudio);
    }

    @Override
    public void releasePlayer() {

        player.releasePlayer();
    }

    @Override
    public int getProgress() {

        return player.getProgress();
    }

    @Override
    public int getDuration() {

        return player.getDuration();
    }

    @Override
    public Audio getCurrentAudio() {

        if (player != null) {
            return player.getCurrentAudio();
        }

        return null;
    }

    @Override
    public void seekTo(long seekTime) {

        player.seekTo(seekTime);
    }

    @Override
    public void registerCallback(Callback callback) {
        player.registerCallback(callback);
    }

    @Override
    public void unregisterCallback(Callback callback) {
        player.unregisterCallback(callback);
    }
}
