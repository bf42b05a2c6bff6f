/*
 * Sums the milliseconds spent playing from a list of actions. It pairs each open PLAY with the
 * next PAUSE, BUFFERING or STOP and counts a still-open PLAY up to now.
 */
package com.raldeto.data.complex;

import java.util.ArrayList;

public final class WatchTimeCalculator {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final int computeWatchTime(ArrayList<VideoAction> arr) {
            long watchTime = 0L;
            VideoAction playStart = null;

            // Example: PLAY@1000, PLAY@3000, PAUSE@5000, PLAY@8000, STOP@9000 gives 4000 + 1000 =
            // 5000; SENDING_DATA matches no case and is skipped.
            for (VideoAction act : arr) {
                ActionType type = act.getType();

                switch (type) {

                    case PLAY:
                        if (playStart == null) {
                            playStart = act;
                        }
                        break;
                    case PAUSE:
                    case BUFFERING:
                    case STOP:
                        if (playStart != null) {
                            watchTime += act.getTimestamp() - playStart.getTimestamp();
                            playStart = null;
                        }
                }
            }

            if (playStart != null)
                watchTime += System.currentTimeMillis() - playStart.getTimestamp();

            // The cast wraps for totals beyond Integer.MAX_VALUE ms, about 24.8 days.
            return (int) watchTime;
        }
    }

    public WatchTimeCalculator() {
    }
}
