package com.google.android.youtube.player;

import android.util.Log;

/**
 * Stand-in for the YouTube Android Player API's player, which needs the YouTube app on a device
 * and is served by no registry. It plays nothing: its videos are DURATION_MILLIS long, and it
 * calls the PlaybackEventListener as the real player does. play() and pause() stand for the
 * player's own controls that a user presses. A seek is logged, as the picture a real player
 * would show.
 */
public final class YouTubePlayer {
    /** The length every loaded video has here: 10 minutes. */
    public static final int DURATION_MILLIS = 10 * 60 * 1000;

    public interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    public interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }

    private PlaybackEventListener listener;

    private String videoId;

    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.listener = listener;
    }

    public void loadVideo(String videoId) {
        this.videoId = videoId;
        play();
    }

    public void play() {
        if (listener != null) listener.onPlaying();
    }

    public void pause() {
        if (listener != null) listener.onPaused();
    }

    public void seekToMillis(int millis) {
        int positionMillis = Math.max(0, Math.min(millis, DURATION_MILLIS));
        Log.d("YouTubePlayer", "seekToMillis " + positionMillis);
        if (listener != null) listener.onSeekTo(positionMillis);
    }

    public int getDurationMillis() {
        return videoId == null ? 0 : DURATION_MILLIS;
    }
}
