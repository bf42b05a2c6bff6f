package com.raldeto.views;

import android.content.Intent;
import android.widget.EditText;

import com.raldeto.twa.brothersacademy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command, left out of the normal test run: opens the video screen under
 * Robolectric with the extras -DvideoId, -DplaylistId, -DplaylistItemId and -Dtoken, posts
 * -Dcomment through the screen's field and button when given, and prints the rows it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.raldeto")
public class VideoLauncher {
    @Test
    public void launch() throws InterruptedException {
        Intent intent = new Intent();
        for (String extra : new String[] {"videoId", "playlistId", "playlistItemId", "token"}) {
            intent.putExtra(extra, System.getProperty(extra, ""));
        }
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        Screen.waitUntil(() -> ShadowLog.getLogsForTag("CommentListAdapter").size() == 1);
        String comment = System.getProperty("comment");
        if (comment != null) {
            ((EditText) activity.findViewById(R.id.comment_text)).setText(comment);
            activity.findViewById(R.id.send).performClick();
            Screen.waitUntil(() -> ShadowLog.getLogsForTag("CommentListAdapter").size() == 2);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideoActivity")) {
            System.out.println(item.msg);
        }
        System.out.println(Screen.count(activity) + " comments:");
        for (String row : Screen.rows(activity)) {
            System.out.println(row);
        }
    }
}
