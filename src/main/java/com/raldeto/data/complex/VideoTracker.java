/*
 * Records YouTube player events as timestamped actions and reports the playing time to the server.
 * A one-second tick on a Handler runs checkAndSend, which re-arms itself, waits out a back-off
 * after failed sends and calls sendActivity once computed watch time exceeds the threshold.
 * sendActivity appends a SENDING_DATA marker plus a restamped copy of the last action, then
 * enqueues registerActivity. notifySendResult trims the log on success or drops the marker and
 * counts a failure. Lifecycle ON_PAUSE stops the tick and ON_RESUME restarts it.
 */
package com.raldeto.data.complex;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.youtube.player.YouTubePlayer;
import com.raldeto.api.VideoApi;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoTracker implements YouTubePlayer.PlaybackEventListener, LifecycleObserver {
    private final String logTag = "VideoTracker";

    /**
     * Bound to the looper of the thread that constructs the tracker; ticks and posted sends run
     * there.
     */
    private final Handler handler = new Handler();

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {
            checkAndSend();
        }
    };

    /**
     * Ordered log of player events plus send markers; it grows until a successful send trims it.
     */
    private final ArrayList<VideoAction> actions = new ArrayList<>();

    /**
     * Milliseconds of watch time that must be exceeded before a send; 300000 (5 minutes) without
     * an override.
     */
    private final long threshold;

    private boolean sending;

    /**
     * Set only after a failed send; starting at -1 makes the first gap larger than any back-off.
     */
    private long lastSendTime = -1;

    /**
     * Consecutive failed sends, reset to 0 on success; drives the back-off in checkAndSend.
     */
    private int sendCount;

    private final void scheduleTick() {
        // Drops a pending tick first, so ON_RESUME after the constructor's tick starts no second loop.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000L);
    }

    private final void cancelTick() {
        handler.removeCallbacks(tickRunnable);
    }

    private final void logDebug(String message, String area) {
        Log.d(area, message);
    }

    // Drops actions from the front up to and including the first one of the given type
    private final void removeActionsOfType(ActionType type) {
        // If no entry of the type exists, the loop empties the whole list. Example: [PLAY,
        // SENDING_DATA, PLAY] becomes [PLAY].
        boolean removeDone = false;
        while (!removeDone) {
            if (actions.size() > 0) {
                if (actions.get(0).getType() == type) {
                    removeDone = true;
                }
                try {
                    actions.remove(0);
                    continue;
                } catch (Error e) {
                    logDebug("Failed to remove at index 0", logTag);
                    continue;
                }
            }
            removeDone = true;
        }
    }

    private final void removeLastActionOfType(ActionType type) {
        // Scans the full list and keeps the index of the last match, so with two markers only the
        // later one goes.
        int index = -1;
        Iterator<VideoAction> action = actions.iterator();
        int actionIndex = 0;
        while (action.hasNext()) {
            VideoAction act = action.next();
            if (act.getType() == type) {
                index = actionIndex;
            }
            actionIndex++;
        }
        if (actions.size() > 0 && index > -1 && index < actions.size()) {
            actions.remove(index);
        }
    }

    /**
     * On failure the earlier actions stay, so the next send counts their time again; only the
     * marker goes, and the copied last action remains. On success everything through the marker
     * goes, so [PLAY@0, SENDING_DATA@300000, PLAY@300000] leaves [PLAY@300000] and counting
     * restarts at the send time.
     */
    private final void notifySendResult(boolean success) {
        if (!success) {
            logDebug("calling remove SENDING_DATA", "afterSend");
            removeLastActionOfType(ActionType.SENDING_DATA);
            lastSendTime = System.currentTimeMillis();
            sendCount++;
        } else {
            logDebug("calling remove all before SENDING_DATA", "afterSend");
            removeActionsOfType(ActionType.SENDING_DATA);
            sendCount = 0;
        }
        sending = false;
    }

    private final void sendActivity() {
        if (sending) return;
        final VideoApi videoApi = api;
        final String videoId = this.videoId;
        if (videoApi == null || videoId == null) {
            return;
        }
        final int watchTime = WatchTimeCalculator.Companion.computeWatchTime(actions);
        // The send runs on the tracker's handler (the main thread), where the player events and
        // ticks change actions too, and it sets the flag before the next tick can check it.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                // ACtion: send data
                VideoAction action = new VideoAction(System.currentTimeMillis(), ActionType.SENDING_DATA);
                // Copy the last action with the send time
                VideoAction lastAction = CollectionsKt.last(actions);
                actions.add(action);
                // The copy keeps the current player state, so an open PLAY interval continues from
                // the send time once success trims the older entries.
                actions.add(lastAction.copyWith(action.getTimestamp(), lastAction.getType()));

                sending = true;
                logDebug("Sending video activity data", logTag);

                // call api register activity
                videoApi.registerActivity(videoId, watchTime, "watch").enqueue(new Callback<Object>() {
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        notifySendResult(false);
                        logDebug("Unable to send activity due to Network failure", logTag);
                    }

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        String resultMsg;
                        // A non-2xx status counts as a failure and feeds the same back-off as a
                        // network error.
                        if (response.isSuccessful()) {
                            notifySendResult(true);
                            resultMsg = "Activity recorded successfully";
                        } else {
                            notifySendResult(false);
                            resultMsg = "Server declined to accept activity";
                        }
                        logDebug(resultMsg, logTag);
                    }
                });
            }
        });
    }

    private final void checkAndSend() {
        // Re-arms first, so every early return below still leaves the one-second loop running.
        scheduleTick();

        int watchTime = WatchTimeCalculator.Companion.computeWatchTime(actions);

        long currentTime = System.currentTimeMillis();
        long gap = currentTime - lastSendTime;

        // With 0 to 6 failures the wait is sendCount times 10 s, so 0 failures sends at once and 3
        // failures need 30 s since the last failure; past 6 it stays at 60 s.
        if (sendCount >= 0 && 6 >= sendCount) {
            // 10s more gap for each failed send
            if (gap < sendCount * 10 * 1000) {
                return;
            }
        } else {
            // min 1m gap
            if (gap < 60 * 1000) {
                return;
            }
        }

        long useThresHold = thresholdOverride == null ? threshold : thresholdOverride.longValue();
        // Strictly greater: with the 300000 ms default, exactly 5 minutes does not send.
        if (watchTime > useThresHold) {
            sendActivity();
        }
    }

    public final void doNothing() {
    }

    /**
     * Starts the tick at construction; an override of 120000 sets a 2-minute threshold, and
     * longValue truncates any fraction.
     */
    public VideoTracker(VideoApi api, String videoId, String subId, String playlistId, Number thresholdOverride) {
        this.api = api;
        this.videoId = videoId;
        this.thresholdOverride = thresholdOverride;
        this.threshold = thresholdOverride == null ? 5 * 60 * 1000 : thresholdOverride.longValue();

        scheduleTick();
    }

    private final VideoApi api;
    private final String videoId;
    private final Number thresholdOverride;

    @Override
    public void onSeekTo(int millis) {
        logDebug("onSeekTo", logTag);
    }

    @Override
    public void onPaused() {
        logDebug("onPaused", logTag);
        long currTime = System.currentTimeMillis();
        actions.add(new VideoAction(currTime, ActionType.PAUSE));
    }

    @Override
    public void onBuffering(boolean isWaiting) {
        logDebug("onBuffering", logTag);
        long currTime = System.currentTimeMillis();
        actions.add(new VideoAction(currTime, ActionType.BUFFERING));
    }

    @Override
    public void onPlaying() {
        long currTime = System.currentTimeMillis();
        actions.add(new VideoAction(currTime, ActionType.PLAY));
        logDebug("onPlaying", logTag);
    }

    @Override
    public void onStopped() {
        logDebug("onStopped", logTag);
        long currTime = System.currentTimeMillis();
        actions.add(new VideoAction(currTime, ActionType.STOP));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPauseActivity() {
        cancelTick();
        logDebug("onPauseActivity", logTag);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResumeActivity() {
        scheduleTick();
        logDebug("onResumeActivity", logTag);
    }
}
