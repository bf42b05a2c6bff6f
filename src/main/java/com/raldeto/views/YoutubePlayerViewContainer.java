package com.raldeto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

/**
 * Every touch goes through a gesture detector. Taps are reported to SeekListener as a percentage
 * of the view width.
 */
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

    public final void setSeekListener(final SeekListener clickListener) {
        this.seekListener = clickListener;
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
        // Integer division. For width 1000, leftThird is 333 and rightThird is 666, and a tap
        // between them only logs.
        int rightThird = this.getWidth() * 2 / 3;


        if (x != null) {
            if (x < leftThird) {
                // rewind
                Log.d(tag, "rewind");
            } else if (x > rightThird) {
                // forward
                Log.d(tag, "forward");
            }

            // The seek is reported for every double tap, not only in the outer thirds. For
            // example, x = 250 on width 1000 gives 25.0.
            if (seekListener != null) {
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
    public boolean onDown(MotionEvent p0) {
        Log.d(tag, "onDown " + p0);
        // Returning true lets the detector's onTouchEvent report the down as handled, so this view
        // keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent p0, MotionEvent p1, float p2, float p3) {
        Log.d(tag, "onFling: " + p0 + " " + p1);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector is fed here too, so taps over child views are still seen. Leaving the
        // return value to super keeps children receiving events.
        gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLongPress(MotionEvent p0) {
        Log.d(tag, "onLongPress: " + p0);
    }

    @Override
    public boolean onScroll(MotionEvent p0, MotionEvent p1, float p2, float p3) {
        Log.d(tag, "onScroll: " + p0 + " " + p1);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent p0) {
        Log.d(tag, "onShowPress " + p0);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent p0) {
        Log.d(tag, "onSingleTapConfirmed " + p0);
        Float x = null;
        if (p0 != null) {
            x = p0.getX();
        }

        if (x != null) {
            if (seekListener != null) {
                // The single tap uses the same percent formula as the double tap, but only fires
                // after the detector rules out a second tap.
                seekListener.onSingleTapSeek(x * 100 / this.getWidth());
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent p0) {
        Log.d(tag, "onSingleTapUp " + p0);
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
