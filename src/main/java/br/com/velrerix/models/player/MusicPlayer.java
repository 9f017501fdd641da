/*
 * Wraps a single Android MediaPlayer as a lazily created singleton and fans player events out to
 * registered callbacks. prepare, change and changeToDisk reset the player, pick a streaming URL or
 * a local file, and call prepareAsync. The prepared listener then records the current audio and
 * notifies callbacks, and change and changeToDisk also start playback. play, pause and stop act
 * only from a matching state, and stop releases the player and clears the singleton.
 */
package br.com.velrerix.models.player;

import analytics.LogUtils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicPlayer implements Player {
    private static final String TAG = LogUtils.makeTag(MusicPlayer.class);

    private MediaPlayer mPlayer;
    /**
     * Set by pause and cleared by play; together with isPlaying, it tells prepare that a session
     * is already loaded and must not be reset.
     */
    private boolean mIsPaused;
    /**
     * True only when the current source is a local file, so an IOException while setting it leads
     * to a retry instead of a failure notice.
     */
    private boolean retryPrepare = false;

    private Audio mAudio;
    private final List<Callback> mCallbacks = new ArrayList<>();

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile MusicPlayer sInstance;

    public static MusicPlayer getInstance() {
        if (sInstance == null) {
            synchronized (MusicPlayer.class) {
                if (sInstance == null) {
                    sInstance = new MusicPlayer();
                }
            }
        }
        return sInstance;
    }

    private MusicPlayer() {
        mPlayer = new MediaPlayer();
    }

    private void notifyPlayerPaused() {
        for (Callback c : mCallbacks) {
            c.onPaused();
        }
    }

    private void notifyPlayerPrepared(final boolean isPrepared) {
        for (Callback c : mCallbacks) {
            c.onPrepareStatusChange(isPrepared);
        }
    }

    private void notifyPlayerStarted() {
        for (Callback c : mCallbacks) {
            c.onStarted(mAudio);
        }
    }

    private void notifyPlayerStopped() {
        for (Callback c : mCallbacks) {
            c.onStopped();
        }
    }

    @Override
    public void change(Audio audio) {
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            }

            // reset returns the player to its idle state, which setDataSource requires before a
            // new source is set.
            mPlayer.reset();

            if (!audio.isInDisk()) {
                retryPrepare = false;
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mPlayer.setDataSource(audio.getUrlStreaming());
            } else {
                retryPrepare = true;
                mPlayer.setDataSource(audio.getUrlDisk());
            }

            // mAudio changes only here, once preparation finishes, so getCurrentAudio keeps
            // returning the previous audio until then.
            mPlayer.setOnPreparedListener(mp -> {
                mAudio = audio;
                notifyPlayerPrepared(true);
                play();
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtils.log(TAG, "Ocorreu um erro enquanto preparava o player.");

            // For a failed local file, the disk URL is cleared and prepare is called again;
            // prepare's listener does not call play, so this retry only prepares. For a stream,
            // callbacks are told that preparation failed.
            if (retryPrepare) {
                audio.setUrlDisk(null);
                prepare(audio);
            } else {
                notifyPlayerPrepared(false);
            }
        }
    }

    @Override
    public void changeToDisk(Audio audio) {
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            }

            // The position of the audio now playing is read before reset discards it and is
            // applied with seekTo once the new source is prepared, so playback resumes at the same
            // point, for example 90000 ms into the track.
            int currentPosition = mPlayer.getCurrentPosition();
            mPlayer.reset();

            if (!audio.isInDisk()) {
                retryPrepare = false;
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mPlayer.setDataSource(audio.getUrlStreaming());
            } else {
                retryPrepare = true;
                mPlayer.setDataSource(audio.getUrlDisk());
            }

            mPlayer.setOnPreparedListener(mp -> {
                mAudio = audio;
                notifyPlayerPrepared(true);
                mPlayer.seekTo(currentPosition);
                play();
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtils.log(TAG, "Ocorreu um erro enquanto preparava o player.");

            if (retryPrepare) {
                audio.setUrlDisk(null);
                prepare(audio);
            } else {
                notifyPlayerPrepared(false);
            }
        }
    }

    @Override
    public Audio getCurrentAudio() {
        return mAudio;
    }

    @Override
    public int getDuration() {
        if (mPlayer != null)
            return mPlayer.getDuration();
        return 0;
    }

    @Override
    public int getProgress() {
        if (mPlayer != null)
            return mPlayer.getCurrentPosition();
        return 0;
    }

    @Override
    public boolean isPlaying(Audio audio) {
        // Requires both active playback and equals on the loaded audio, so a paused player returns
        // false.
        return isPlaying() && (mAudio != null && mAudio.equals(audio));
    }

    @Override
    public boolean pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mIsPaused = true;
            notifyPlayerPaused();
        }
        return false;
    }

    @Override
    public void play() {
        if (!isPlaying()) {
            mPlayer.start();
            mIsPaused = false;
            notifyPlayerStarted();
        }
    }

    @Override
    public void prepare(Audio audio) {
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            }

            // Caso ele volte para o player.
            // não precisa ficar resetando e dando prepare async.
            if (!mIsPaused && !isPlaying()) {
                mPlayer.reset();

                if (!audio.isInDisk()) {
                    retryPrepare = false;
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mPlayer.setDataSource(audio.getUrlStreaming());
                } else {
                    retryPrepare = true;
                    mPlayer.setDataSource(audio.getUrlDisk());
                }

                mPlayer.setOnPreparedListener(mp -> {
                    mAudio = audio;
                    notifyPlayerPrepared(true);
                });
                mPlayer.prepareAsync();
            } else {
                // When the player is paused or playing, nothing is reloaded; callbacks get true
                // only if the requested audio equals the one already loaded.
                notifyPlayerPrepared(mAudio != null
                        && mAudio.equals(audio));
            }
        } catch (IOException e) {
            LogUtils.log(TAG, "Ocorreu um erro enquanto preparava o player.");

            if (retryPrepare) {
                audio.setUrlDisk(null);
                prepare(audio);
            } else {
                notifyPlayerPrepared(false);
            }
        }
    }

    @Override
    public void registerCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }

        // Clearing the singleton means later getInstance calls create a new MusicPlayer, and
        // callbacks registered on this one are not carried over.
        sInstance = null;
    }

    @Override
    public void seekTo(long timeInMillis) {
        if (mPlayer != null) {
            // Narrowed to int because MediaPlayer.seekTo takes milliseconds as an int.
            mPlayer.seekTo((int) timeInMillis);
        }
    }

    @Override
    public boolean stop() {
        // Acts only when playing or paused; stopping is followed by releasePlayer, so the native
        // player is freed and this instance is discarded.
        if (isPlaying() || mIsPaused) {
            mPlayer.stop();
            notifyPlayerStopped();
            releasePlayer();
        }
        return false;
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }
}
