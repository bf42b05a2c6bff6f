/*
 * Turns taps on a player-area layout into seek requests given as a percentage of the container
 * width. Touches reach a GestureDetectorCompat both on their way to child views and when they land
 * on the container itself. Single and double taps go to the optional SeekListener, which can be
 * set after construction, while the other gesture callbacks only log.
 */
package com.raldeto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

public final class YoutubePlayerViewContainer extends RelativeLayout implements GestureDetector.OnDoubleTapListener,
        GestureDetector.OnGestureListener {

    private final String tag;

    private SeekListener seekListener;

    private GestureDetectorCompat gestureDetector;

    public YoutubePlayerViewContainer(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        this.gestureDetector = new GestureDetectorCompat(getContext(), this);
        this.tag = "YoutubePlayerView";
        this.gestureDetector.setOnDoubleTapListener(this);
    }

    public final void setSeekListener(final SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Log.d(tag, "onDoubleTap " + e + " " + (e != null ? Float.valueOf(e.getX()) : null));

        Float x = null;
        if (e != null) {
            x = e.getX();
        }

        // a third of the container
        int leftThird = this.getWidth() / 3;
        // For a view 900 pixels wide the bounds are 300 and 600; they only choose a log message,
        // and the listener gets the raw position either way, including for taps in the middle
        // third.
        int rightThird = this.getWidth() * 2 / 3;


        if (x != null) {
            if (x < leftThird) {
                // rewind
                Log.d(tag, "rewind");
            } else if (x > rightThird) {
                // forward
                Log.d(tag, "forward");
            }

            if (seekListener != null) {
                // The percent is x divided by width times 100; for example, a tap at x 450 in a
                // 900-wide view sends 50.
                seekListener.onDoubleTapSeek(x * 100 / this.getWidth());
            }
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        Log.d(tag, "onDoubleTabEvent");
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Log.d(tag, "onDown " + e);
        // Returning true on the down event lets onTouchEvent claim the gesture, so the container
        // keeps getting the later events the detector needs to recognise taps.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.d(tag, "onFling: " + e1 + " " + e2);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Feeding the detector here lets it see touches meant for child views, and returning the
        // superclass result leaves those touches to the children instead of taking them.
        gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.d(tag, "onLongPress: " + e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.d(tag, "onScroll: " + e1 + " " + e2);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Log.d(tag, "onShowPress " + e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // This fires only after the double-tap timeout passes without a second tap, so a double
        // tap never also causes a single-tap seek.
        Log.d(tag, "onSingleTapConfirmed " + e);
        Float x = null;
        if (e != null) {
            x = e.getX();
        }

        if (x != null) {
            if (seekListener != null) {
                seekListener.onSingleTapSeek(x * 100 / this.getWidth());
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.d(tag, "onSingleTapUp " + e);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.gestureDetector.onTouchEvent(ev))
            return true;

        return super.onTouchEvent(ev);
    }

    /**
     * @param percent percentage of x axis
     */
    public interface SeekListener {
        void onSingleTapSeek(float percent);

        void onDoubleTapSeek(float percent);
    }
}
