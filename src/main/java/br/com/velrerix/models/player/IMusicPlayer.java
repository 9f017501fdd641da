/*
 * Declares the single-audio player contract: prepare a media, control playback and seeking, and
 * push status changes to registered observers.
 */
package br.com.velrerix.models.player;

/**
 * Plays one audio at a time (a preach's audio) and tells its observers of each status change;
 * MusicPlayerImpl implements it over ExoPlayer.
 */
public interface IMusicPlayer {
    int getDuration();

    MediaPlayerStatus getPlayerStatus();

    Media getPreparedMedia();

    int getProgress();

    /**
     * currentPlayWhenReady true means playback starts once preparation ends, as the one-argument
     * overload does.
     */
    void prepare(Media media, boolean currentPlayWhenReady);

    /** Prepares the media and plays it once ready. */
    default void prepare(Media media) {
        prepare(media, true);
    }

    void play();

    void pause();

    void seekTo(int position);

    void stop();

    void releasePlayer();

    /**
     * Observers added here receive statuses through notifyObservers until removeObserver drops
     * them.
     */
    void registerObserver(MediaPlayerObserver observer);

    void removeObserver(MediaPlayerObserver observer);

    void notifyObservers();

    void notifyObservers(MediaPlayerStatus status);
}
