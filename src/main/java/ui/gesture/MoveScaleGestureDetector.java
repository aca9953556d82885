/*
 * Turns a stream of MotionEvents into drag, fling and scale callbacks on one OnGestureListener.
 * onTouchEvent first feeds each event to a platform ScaleGestureDetector, whose anonymous listener
 * forwards pinch factors. It then passes the event to handleTouchEvent, which tracks a single
 * active pointer to report drags past the touch slop and, on release, flings measured by a
 * VelocityTracker. The public fields carry state from one event to the next: last position, active
 * pointer id and index, drag flag and the tracker, which exists only from ACTION_DOWN until
 * ACTION_UP or ACTION_CANCEL.
 */
package ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Move & Scale gesture detector.
 */
public class MoveScaleGestureDetector {

    /**
     * Both thresholds come from ViewConfiguration already scaled to the screen, so they are in
     * pixels (pixels per second for the fling velocity).
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;

    public boolean isDragging;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * -1 means no pointer is tracked; the end of handleTouchEvent then looks up pointer id 0
     * instead.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer, recomputed at the end of every handleTouchEvent call and read
     * by getActiveX and getActiveY on the following event.
     */
    public int activePointerIndex = 0;
    public VelocityTracker velocityTracker;
    public OnGestureListener listener;

    public MoveScaleGestureDetector(Context context, OnGestureListener listener) {
        AppMethodBeat.i(4475440);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        final ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                AppMethodBeat.i(4791823);
                float scaleFactor = detector.getScaleFactor();
                // NaN or infinite factors are reported as unhandled and never reach the listener.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    AppMethodBeat.o(4791823);
                    return false;
                }
                // A factor of 1.2 means the finger span grew by 20% since the previous scale
                // event; it is passed on with the gesture's focal point. Negative factors get no
                // callback but still return true.
                if (scaleFactor >= 0) {
                    getListener(MoveScaleGestureDetector.this).onScale(scaleFactor,
                            detector.getFocusX(), detector.getFocusY());
                }
                AppMethodBeat.o(4791823);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the platform detector go on with the gesture so that onScale
                // is called; false would make it ignore the rest of the pinch.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Do nothing
            }
        };
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
        AppMethodBeat.o(4475440);
    }

    public static OnGestureListener getListener(MoveScaleGestureDetector detector) {
        return detector.listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(1914624489);
        try {
            // The scale detector sees every event first, so pinch and drag tracking run side by
            // side and both can report for the same event.
            scaleDetector.onTouchEvent(event);
            boolean flag = handleTouchEvent(event);
            AppMethodBeat.o(1914624489);
            return flag;
        } catch (IllegalArgumentException e) {
            AppMethodBeat.o(1914624489);
            return true;
        }
    }

    public final boolean handleTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4590890);
        // Masking strips the pointer-index bits packed into the action, so ACTION_POINTER_UP
        // matches whichever finger lifted.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // A new tracker for each gesture; the UP and CANCEL branches recycle it.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // activePointerIndex still holds the value from the previous event here; if it is
                // out of range for this event, getActiveX and getActiveY fall back to the first
                // pointer.
                lastTouchX = getActiveX(event);
                lastTouchY = getActiveY(event);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;
                // lastTouchX and lastTouchY stay at the down position until dragging starts, so
                // the slop test measures the total distance from it. Worked: with touchSlop 8,
                // dx=3, dy=4 gives 5 and is ignored, while dx=6, dy=8 gives 10 and starts the
                // drag; after that every move is reported whatever its size.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isDragging) {
                    // dx and dy are the change since the last reported position; only moves made
                    // while dragging reach the tracker.
                    listener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;

                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the tracker without a fling; isDragging keeps its value until the
                // next ACTION_DOWN.
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (isDragging) {
                    if (velocityTracker != null) {
                        lastTouchX = getActiveX(event);
                        lastTouchY = getActiveY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        // 1000 gives velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // If the velocity reaches the minimum fling velocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                        }
                    }
                }
                // The tracker is released after every UP, dragged or not, so only a new
                // ACTION_DOWN creates the next one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The raw action is passed because it carries the index of the finger that lifted.
                final int pointerIndex = GestureUtils.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                }
                break;
        }
        // Turns the active id back into an index for the next event; findPointerIndex returns -1
        // when the id is absent, and getActiveX and getActiveY then use the first pointer through
        // their catch blocks.
        final int pointerIndex = event
                .findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        activePointerIndex = pointerIndex;
        // Always true, so every event counts as consumed.
        boolean flag = true;
        AppMethodBeat.o(4590890);
        return flag;
    }

    /**
     * Get active Y position.
     *
     * @param event The motion event of the active pointer
     * @return Active Y position
     */
    public final float getActiveY(MotionEvent event) {
        AppMethodBeat.i(190608962);
        try {
            // Uses the index saved by the previous event; any exception, such as an index this
            // event lacks, falls back to getY(), the first pointer's Y.
            float y = event.getY(activePointerIndex);
            AppMethodBeat.o(190608962);
            return y;
        } catch (Exception e) {
            float y = event
                    .getY();
            AppMethodBeat.o(190608962);
            return y;
        }
    }

    /**
     * Get active X position.
     *
     * @param event The motion event of the active pointer
     * @return Active X position
     */
    public final float getActiveX(MotionEvent event) {
        AppMethodBeat.i(4811278);
        try {
            // Same fallback as getActiveY, for the X axis.
            float x = event.getX(activePointerIndex);
            AppMethodBeat.o(4811278);
            return x;
        } catch (Exception e) {
            float x = event
                    .getX();
            AppMethodBeat.o(4811278);
            return x;
        }
    }

    /**
     * Checks whether a scale gesture is in progress.
     *
     * @return {@code true} if the scaling operation is in progress, and {@code false} otherwise
     */
    public boolean isScaleInProgress() {
        AppMethodBeat.i(4564428);
        // True from the platform detector's scale begin until its scale end.
        boolean flag = scaleDetector.isInProgress();
        AppMethodBeat.o(4564428);
        return flag;
    }

    /**
     * Checks whether a drag gesture is in progress.
     *
     * @return {@code true} if the dragging operation is in progress, and {@code false} otherwise
     */
    public boolean isDragging() {
        // Stays true after ACTION_UP or ACTION_CANCEL until the next ACTION_DOWN clears it.
        return isDragging;
    }
}
