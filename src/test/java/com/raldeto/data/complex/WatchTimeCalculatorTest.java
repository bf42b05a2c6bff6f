package com.raldeto.data.complex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class WatchTimeCalculatorTest {
    private static ArrayList<VideoAction> actions(Object... timesAndTypes) {
        ArrayList<VideoAction> actions = new ArrayList<>();
        for (int i = 0; i < timesAndTypes.length; i += 2) {
            actions.add(new VideoAction(((Number) timesAndTypes[i]).longValue(), (ActionType) timesAndTypes[i + 1]));
        }
        return actions;
    }

    @Test
    public void sumsEachPlayUntilPauseBufferingOrStop() {
        assertEquals(4000, WatchTimeCalculator.Companion.computeWatchTime(
                actions(1000, ActionType.PLAY, 3000, ActionType.PLAY, 5000, ActionType.PAUSE)));
        assertEquals(250, WatchTimeCalculator.Companion.computeWatchTime(actions(
                0, ActionType.PLAY, 100, ActionType.BUFFERING,
                200, ActionType.PLAY, 260, ActionType.SENDING_DATA, 300, ActionType.STOP,
                400, ActionType.PLAY, 450, ActionType.PAUSE, 500, ActionType.PAUSE)));
    }

    @Test
    public void countsAnOpenPlayUpToNow() {
        int watchTime = WatchTimeCalculator.Companion.computeWatchTime(
                actions(System.currentTimeMillis() - 60_000, ActionType.PLAY));
        assertTrue(watchTime >= 60_000 && watchTime < 70_000);
    }
}
