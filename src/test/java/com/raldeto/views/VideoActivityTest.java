package com.raldeto.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.android.youtube.player.YouTubePlayer;
import com.raldeto.twa.brothersacademy.R;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.raldeto")
public class VideoActivityTest {
    // ApiClient reads api.base.url once, so one server serves every test of this sandbox.
    private static final MockWebServer server = new MockWebServer();

    static {
        try {
            server.start();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        System.setProperty("api.base.url", server.url("/").toString());
    }

    private static final String TWO_COMMENTS = "{\"items\":["
            + "{\"_id\":\"c1\",\"text\":\"First\",\"user\":{\"_id\":\"u1\",\"username\":\"ann\",\"dp\":\"\"}},"
            + "{\"_id\":\"c2\",\"text\":\"Second\",\"user\":{\"_id\":\"u2\",\"username\":\"bob\",\"dp\":\"\"}}]}";

    /** The comments request that the last launch made. */
    private static RecordedRequest load;

    @Before
    public void drainRequests() throws InterruptedException {
        while (server.takeRequest(100, TimeUnit.MILLISECONDS) != null) {
        }
    }

    private static ActivityController<VideoActivity> launch(String token) throws InterruptedException {
        server.enqueue(new MockResponse().setBody(TWO_COMMENTS));
        Intent intent = new Intent().putExtra("videoId", "v1").putExtra("playlistId", "p1")
                .putExtra("playlistItemId", "i1").putExtra("token", token);
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        load = take();
        assertEquals("/video/comments?playlistId=p1&playlistItemId=i1&videoId=v1", load.getPath());
        return controller;
    }

    private static RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsTheCommentsTheServerReturns() throws InterruptedException {
        VideoActivity activity = launch("tok").get();
        Screen.waitUntil(() -> Screen.count(activity) == 2);
        assertEquals(List.of("First by ann", "Second by bob"), Screen.rows(activity));
    }

    @Test
    public void sendPostsTheCommentAndLoadsTheListAgain() throws InterruptedException {
        VideoActivity activity = launch("tok").get();
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody(TWO_COMMENTS.replace("]}",
                ",{\"_id\":\"c3\",\"text\":\"Nice\",\"user\":{\"_id\":\"u3\",\"username\":\"cy\",\"dp\":\"\"}}]}")));
        EditText field = activity.findViewById(R.id.comment_text);
        field.setText("Nice");
        activity.findViewById(R.id.send).performClick();

        RecordedRequest post = take();
        assertEquals("/video/comment", post.getPath());
        assertEquals("playlistId=p1&playlistItemId=i1&videoId=v1&text=Nice", post.getBody().readUtf8());
        Screen.waitUntil(() -> Screen.count(activity) == 3);
        assertEquals("/video/comments?playlistId=p1&playlistItemId=i1&videoId=v1", take().getPath());
        assertEquals("Nice by cy", Screen.rows(activity).get(2));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void requestsCarryTheLaunchTokenAndNoneWhenEmpty() throws InterruptedException {
        launch("tok-1");
        assertEquals("Bearer tok-1", load.getHeader("Authorization"));
        launch("");
        assertNull(load.getHeader("Authorization"));
    }

    @Test
    public void reportsWatchTimePastFiveMinutesAndWaitsTenSecondsAfterAFailure() throws InterruptedException {
        launch("tok");
        server.enqueue(new MockResponse().setResponseCode(500));
        idleFor(300);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        idleFor(1);
        RecordedRequest send = take();
        assertEquals("/video/activity/register?videoId=v1", send.getPath());
        assertEquals("activities%5B0%5D%5Bduration%5D=301000&activities%5B0%5D%5Baction%5D=watch",
                send.getBody().readUtf8());
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        Screen.waitUntil(() -> !ShadowLog.getLogsForTag("afterSend").isEmpty());
        server.enqueue(new MockResponse().setBody("{}"));
        idleFor(9);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        // The failure came a little after its tick, so the tick that ends the wait is 2 s on.
        idleFor(2);
        assertTrue(take().getBody().readUtf8().matches("activities%5B0%5D%5Bduration%5D=31\\d{4}&.*=watch"));
    }

    @Test
    public void theSendChangesTheActionsOnTheMainThreadWithThePlayerEvents() throws InterruptedException {
        List<Thread> senders = new CopyOnWriteArrayList<>();
        PrintStream logStream = ShadowLog.stream;
        ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String line) {
                if (line.endsWith("Sending video activity data")) {
                    senders.add(Thread.currentThread());
                }
            }
        };
        try {
            launch("tok");
            server.enqueue(new MockResponse().setBody("{}"));
            idleFor(301);
            take();
        } finally {
            ShadowLog.stream = logStream;
        }
        assertEquals(List.of(Looper.getMainLooper().getThread()), senders);
    }

    @Test
    public void pauseStopsTheTickAndResumeRestartsIt() throws InterruptedException {
        ActivityController<VideoActivity> controller = launch("tok");
        controller.pause();
        idleFor(400);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        server.enqueue(new MockResponse().setBody("{}"));
        controller.resume();
        idleFor(1);
        assertTrue(take().getBody().readUtf8().matches("activities%5B0%5D%5Bduration%5D=401\\d{3}&.*=watch"));
    }

    @Test
    public void aTapSeeksThePlayerToThatPercentOfTheVideo() throws InterruptedException {
        VideoActivity activity = launch("tok").get();
        YoutubePlayerViewContainer container = activity.findViewById(R.id.player_container);
        float x = container.getWidth() / 4f;
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        List<ShadowLog.LogItem> seeks = ShadowLog.getLogsForTag("YouTubePlayer");
        assertEquals("seekToMillis " + YouTubePlayer.DURATION_MILLIS / 4, seeks.get(seeks.size() - 1).msg);
    }
}
