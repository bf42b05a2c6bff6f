package com.raldeto.views;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.twa.brothersacademy.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests and the launcher read off the video screen. */
final class Screen {
    private Screen() {
    }

    /** Runs what the API's answers posted to the main thread until done, for 5 s at most. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static int count(VideoActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.comments)).getAdapter().getItemCount();
    }

    /** Each comment as its row on the screen shows it, scrolling the list to it. */
    static List<String> rows(VideoActivity activity) {
        RecyclerView list = activity.findViewById(R.id.comments);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count(activity); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View row = list.getLayoutManager().findViewByPosition(i);
            rows.add(((TextView) row.findViewById(R.id.comment_list_item_body)).getText() + " by "
                    + ((TextView) row.findViewById(R.id.comment_writer)).getText());
        }
        return rows;
    }
}
