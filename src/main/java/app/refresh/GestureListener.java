/*
 * Receives down, up (with a handled flag), fling velocities and scroll distances, each paired with
 * MotionEvents.
 */
package app.refresh;

import android.view.MotionEvent;

public interface GestureListener {
    void onDown(MotionEvent event);

    void onUp(MotionEvent event, boolean handled);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
