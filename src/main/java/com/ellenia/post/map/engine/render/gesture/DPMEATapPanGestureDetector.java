/*
 * Turns a one-finger vertical drag, received through Android's ScaleGestureDetector, into a scale
 * factor reported to a TapPanGestureListener. analyzeEvent passes each MotionEvent to the base
 * progressive gesture and then to the platform detector, whose callbacks route into
 * innerOnScaleBegin and innerOnScale. gestureStarted resets the previous factor. gestureStopped
 * sends onScaleEnd only while a gesture is running.
 */
package com.ellenia.post.map.engine.render.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Set;

@UiThread
public class DPMEATapPanGestureDetector
        extends DPMEAProgressiveGesture<DPMEATapPanGestureDetector.TapPanGestureListener> {
    private static final Set<Integer> HANDLED_TYPES;
    private static final float INITIAL_FACTOR = 0.0f;
    private static final float SCALE_BASE = 100.0f;

    static {
        AppMethodBeat.i(4760323);
        HANDLED_TYPES = new HashSet<>();
        HANDLED_TYPES.add(15);
        AppMethodBeat.o(4760323);
    }

    private final ScaleGestureDetector mScaleGestureDetector;
    /**
     * Set once an update has been computed in the current gesture and cleared on up or cancel;
     * isTapPanWhenMultiTouch reads it.
     */
    private boolean hasScaled;

    private float prevScaleFactor = INITIAL_FACTOR;
    private float scaleFactor = INITIAL_FACTOR;

    public DPMEATapPanGestureDetector(Context context, DPMEAGesturesManager manager) {
        super(context, manager);
        AppMethodBeat.i(4445646);
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                AppMethodBeat.i(1758623980);
                // When the base gesture has flagged multi-touch, any running gesture is ended and
                // the platform detector is refused.
                if (mIsMultiTouch) {
                    gestureStopped();
                    AppMethodBeat.o(1758623980);
                    return false;
                }
                boolean innerOnScaleBegin = innerOnScaleBegin();
                AppMethodBeat.o(1758623980);
                return innerOnScaleBegin;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                AppMethodBeat.i(4865717);
                if (mIsMultiTouch) {
                    gestureStopped();
                    AppMethodBeat.o(4865717);
                    return false;
                }
                boolean innerOnScale = innerOnScale();
                AppMethodBeat.o(4865717);
                return innerOnScale;
            }
        });
        AppMethodBeat.o(4445646);
    }

    private boolean innerOnScale() {
        AppMethodBeat.i(4458409);
        // A false from listener.onScaleBegin returns before gestureStarted, so no update or
        // onScaleEnd follows for that attempt.
        if (!isInProgress() && canExecute(15)) {
            if (!listener.onScaleBegin(this)) {
                AppMethodBeat.o(4458409);
                return false;
            }
            gestureStarted();
        }
        if (isInProgress()) {
            boolean result;
            hasScaled = true;
            // The first pointer's down y minus its current y, converted by pxToDp and divided by
            // 100; an upward drag gives a positive factor, so a converted distance of 100 yields
            // 1.0.
            scaleFactor = DPMEAUtils.pxToDp(
                    getContext(),
                    getPointDownXY(0).y - getPointMoveXY(0).y
            ) / SCALE_BASE;
            boolean onScale = listener.onScale(this);
            // Recorded after the listener runs, so a delta read inside onScale spans back to the
            // previous update; the first update after gestureStarted measures from 0.
            prevScaleFactor = getScaleFactor();
            result = onScale;
            AppMethodBeat.o(4458409);
            return result;
        }
        AppMethodBeat.o(4458409);
        // Nothing was reported, yet true still goes back to the platform detector.
        return true;
    }

    private boolean innerOnScaleBegin() {
        AppMethodBeat.i(4488745);
        // A begin is accepted only with exactly one pointer down, which limits this detector to
        // the platform's one-finger quick-scale path.
        boolean result = getPointersCount() == 1;
        AppMethodBeat.o(4488745);
        return result;
    }

    @Override
    public boolean analyzeEvent(MotionEvent event) {
        boolean result = true;
        AppMethodBeat.i(1629266944);
        int action = event.getActionMasked();
        // ACTION_UP (1) and ACTION_CANCEL (3) end the gesture before forwarding; when
        // super.analyzeEvent returns true, the platform detector does not see the event.
        if (action == 1 || action == 3) {
            hasScaled = false;
            gestureStopped();
        }
        if (super.analyzeEvent(event) || mScaleGestureDetector.onTouchEvent(event)) {
            AppMethodBeat.o(1629266944);
            result = true;
        } else {
            AppMethodBeat.o(1629266944);
            result = false;
        }
        return result;
    }

    @Override
    @NonNull
    public Set<Integer> provideHandledTypes() {
        return HANDLED_TYPES;
    }

    @Override
    public void gestureStarted() {
        AppMethodBeat.i(1542831319);
        prevScaleFactor = INITIAL_FACTOR;
        super.gestureStarted();
        AppMethodBeat.o(1542831319);
    }

    @Override
    public void gestureStopped() {
        AppMethodBeat.i(1090597213);
        // The guard makes repeated stops harmless, so onScaleEnd fires at most once per gesture,
        // with the base class's velocities.
        if (!isInProgress()) {
            AppMethodBeat.o(1090597213);
            return;
        }
        super.gestureStopped();
        listener.onScaleEnd(this, velocityX, velocityY);
        AppMethodBeat.o(1090597213);
    }

    public float getScaleFactorDeltaSinceLast() {
        AppMethodBeat.i(4811468);
        // For example, prev 0.4 and current 0.6 give 0.2.
        float scaleFactor = getScaleFactor() - prevScaleFactor;
        AppMethodBeat.o(4811468);
        return scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public boolean isTapPanWhenMultiTouch() {
        // True only while multi-touch is flagged after this gesture has produced at least one
        // update.
        return mIsMultiTouch && hasScaled;
    }

    public interface TapPanGestureListener {
        boolean onScale(DPMEATapPanGestureDetector gestureDetector);

        boolean onScaleBegin(DPMEATapPanGestureDetector gestureDetector);

        void onScaleEnd(DPMEATapPanGestureDetector gestureDetector, float velocityX, float velocityY);
    }

    /**
     * Accepts every begin, reports updates as unhandled and ignores the end.
     */
    public static class SimpleTapPanGestureListener implements TapPanGestureListener {
        @Override
        public boolean onScaleBegin(DPMEATapPanGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(DPMEATapPanGestureDetector detector) {
            return false;
        }

        @Override
        public void onScaleEnd(DPMEATapPanGestureDetector detector, float velocityX, float velocityY) {
        }
    }
}
