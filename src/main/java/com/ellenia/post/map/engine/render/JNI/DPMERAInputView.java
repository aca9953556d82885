/*
 * Bridges Android touch input to native code through a View that fills its parent and passes each
 * touch event both to a native method and to a gesture manager. The listeners registered in the
 * constructor turn detected taps, scrolls, moves, scales and rotations into native calls. Each
 * native call carries the long handle given at creation, and destroy sets that handle to 0 before
 * detaching the view. Fling velocities are kept in two fields that are cleared on each touch down
 * and sent to native when the touch ends with ACTION_UP or ACTION_CANCEL. Two-finger callbacks
 * send the current and down positions of pointers 0 and 1, while tap-pan callbacks send pointer 0
 * only.
 */
package com.ellenia.post.map.engine.render.JNI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ellenia.post.map.engine.render.gesture.DPMEAGestureOption;
import com.ellenia.post.map.engine.render.gesture.DPMEAGesturesManager;
import com.ellenia.post.map.engine.render.gesture.DPMEAMoveGestureDetector;
import com.ellenia.post.map.engine.render.gesture.DPMEAMultiFingerTapGestureDetector;
import com.ellenia.post.map.engine.render.gesture.DPMEARotateGestureDetector;
import com.ellenia.post.map.engine.render.gesture.DPMEAStandardGestureDetector;
import com.ellenia.post.map.engine.render.gesture.DPMEAStandardScaleGestureDetector;
import com.ellenia.post.map.engine.render.gesture.DPMEATapPanGestureDetector;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * A View that receives touch events and forwards the detected gestures to native code
 */
public class DPMERAInputView extends View {
    /**
     * Enable or disable the rotate gesture
     * @param enable
     */
    public void setRotateGesturesEnabled(boolean enable){
        // Each method calls AppMethodBeat.i and AppMethodBeat.o with the same KEEP_ID around its
        // body, and every early return calls o first so that each i has a matching o.
        int KEEP_ID = 4858474;
        AppMethodBeat.i(KEEP_ID);
        // The rotate detector is used without a null check, while the tap-pan detector is checked
        // before use in this class.
        mAGesturesManager.getRotateGestureDetector().setEnabled(enable);
        AppMethodBeat.o(KEEP_ID);
    }

    /**
     * Enables or disables the two-finger scale detector and, when the manager has one, the tap-pan
     * detector too, so one switch covers both the two-finger and the one-finger scale paths to
     * native.
     */
    public void setScaleGesturesEnabled(boolean enable) {
        int KEEP_ID = 4608888;
        AppMethodBeat.i(KEEP_ID);
        mAGesturesManager.getStandardScaleGestureDetector().setEnabled(enable);
        // The manager may have no tap-pan detector, so its absence only skips this step.
        if (mAGesturesManager.getTapPanGestureDetector() != null) {
            mAGesturesManager.getTapPanGestureDetector().setEnabled(enable);
        }
        AppMethodBeat.o(KEEP_ID);
    }

    /**
     * Handle passed as the first argument of every native method; it is set once by the
     * constructor and reset to 0 by makeDisabled.
     */
    private long mNativeUserInfo = 0;
    /**
     * Built in the constructor, which also registers every listener on it; onTouchEvent feeds each
     * event to it.
     */
    private DPMEAGesturesManager mAGesturesManager;
    /**
     * Set only by onFling, cleared by onTouchDown and read by onTouchUp, so a touch that ends
     * without a fling reports 0 and 0.
     */
    private float mVelocityX = 0;
    private float mVelocityY = 0;

    /**
     * Clear the native handle passed to the native callbacks
     */
    private void makeDisabled() {
        // Listeners stay registered, so any later gesture still reaches native methods, now with 0
        // as the handle.
        mNativeUserInfo = 0;
    }

    /**
     * Builds the view from the parent's context with the given handle and adds it to the parent;
     * the returned instance is the one destroy expects.
     */
    private static DPMERAInputView create(ViewGroup parent, long nativeUserInfo) {
        int KEEP_ID = 1010927781;
        AppMethodBeat.i(KEEP_ID);
        DPMERAInputView view = new DPMERAInputView(parent, nativeUserInfo);
        // Both dimensions match the parent, so the view covers the parent's whole area and
        // receives touches anywhere in it.
        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AppMethodBeat.o(KEEP_ID);
        return view;
    }

    /**
     * The handle is cleared before removal; a view that has no parent is only disabled.
     */
    private static void destroy(DPMERAInputView view) {
        int KEEP_ID = 4829200;
        AppMethodBeat.i(KEEP_ID);
        view.makeDisabled();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        AppMethodBeat.o(KEEP_ID);
    }

    /**
     * Only this constructor stores a handle and creates the gesture manager; the manager gets
     * default thresholds and six listeners, each of which forwards to native code using
     * mNativeUserInfo.
     */
    private DPMERAInputView(ViewGroup parent, long nativeUserInfo) {
        super(parent.getContext());
        int KEEP_ID = 4475361;
        AppMethodBeat.i(KEEP_ID);
        mNativeUserInfo = nativeUserInfo;
        // init gesture detector and listener
        DPMEAGestureOption gestureOption = new DPMEAGestureOption();
        gestureOption.applyDefaultThresholds = true;
        mAGesturesManager = new DPMEAGesturesManager(getContext(), gestureOption);
        // Standard gestures: down, confirmed single tap, double-tap up, scroll and long press go
        // to native, fling only records velocity, and single tap up, double tap and show press do
        // nothing here.
        mAGesturesManager.setStandardGestureListener(new DPMEAStandardGestureDetector.SimpleStandardOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                int KEEP_ID = 4571445;
                AppMethodBeat.i(KEEP_ID);
                // onTouchDown clears the stored fling velocity before reporting the down position.
                onTouchDown(event);
                AppMethodBeat.o(KEEP_ID);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent event) {
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                int KEEP_ID = 4468574;
                AppMethodBeat.i(KEEP_ID);
                // Sends the coordinates of the tap event to native.
                onSingleTap1T(mNativeUserInfo, event.getX(), event.getY());
                AppMethodBeat.o(KEEP_ID);
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                int KEEP_ID = 858994196;
                AppMethodBeat.i(KEEP_ID);
                DPMEAStandardScaleGestureDetector scaleDetector = mAGesturesManager.getStandardScaleGestureDetector();
                float scaleFactor = scaleDetector.getScaleFactor();
                // True when the scale factor is within 1e-5 of 1 or exactly 0, meaning no scaling
                // has happened: 1.000003 differs by 3e-6 and passes, while 1.2 fails and the
                // double tap is dropped.
                boolean isScaleInProgress = Math.abs(scaleFactor - 1.0f) < 1e-5f || scaleFactor == 0;
                if (event.getAction() == MotionEvent.ACTION_UP && isScaleInProgress) {// only when the scale factor is unchanged
                    // The action check limits this native call to ACTION_UP events among those
                    // passed to this callback.
                    onDoubleTap1T(mNativeUserInfo, event.getX(), event.getY());
                }
                AppMethodBeat.o(KEEP_ID);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                int KEEP_ID = 4444862;
                AppMethodBeat.i(KEEP_ID);
                // The current event's position comes first, then the start event's position, then
                // the scroll distances.
                onScroll1T(mNativeUserInfo, event2.getX(), event2.getY(), event1.getX(), event1.getY(), distanceX, distanceY);
                AppMethodBeat.o(KEEP_ID);
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                int KEEP_ID = 4498708;
                AppMethodBeat.i(KEEP_ID);
                onLongPress1T(mNativeUserInfo, event.getX(), event.getY());
                AppMethodBeat.o(KEEP_ID);
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                int KEEP_ID = 858997808;
                AppMethodBeat.i(KEEP_ID);
                // Velocity is only stored here; onTouchUp sends it when the touch ends.
                mVelocityX = velocityX;
                mVelocityY = velocityY;
                AppMethodBeat.o(KEEP_ID);
                return false;
            }
        });

        mAGesturesManager.setMoveGestureListener(new DPMEAMoveGestureDetector.SimpleOnMoveGestureListener() {
            @Override
            public boolean onMove(DPMEAMoveGestureDetector detector, float distanceX, float distanceY) {
                int KEEP_ID = 4477650;
                AppMethodBeat.i(KEEP_ID);
                // Native code hears of a move only when exactly two pointers are down, but the
                // base listener is called for any pointer count and its result is returned.
                if (detector.getPointersCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    onMove2T(mNativeUserInfo, movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                            downPointA.x, downPointA.y, downPointB.x, downPointB.y,
                            distanceX, distanceY);
                }
                boolean isMove = super.onMove(detector, distanceX, distanceY);
                AppMethodBeat.o(KEEP_ID);
                return isMove;
            }

            @Override
            public boolean onMoveBegin(DPMEAMoveGestureDetector detector) {
                int KEEP_ID = 4821854;
                AppMethodBeat.i(KEEP_ID);
                // When the tap-pan detector reports multi-touch, the move is refused by returning
                // false, with no native call and no base listener call.
                if (needInterruptWhenMultiTouch()) {
                    AppMethodBeat.o(KEEP_ID);
                    return false;
                }
                // Sends the current positions of pointers 0 and 1 followed by their down
                // positions.
                if (detector.getPointersCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    onMoveBegin2T(mNativeUserInfo, movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                            downPointA.x, downPointA.y, downPointB.x, downPointB.y);
                }
                boolean result = super.onMoveBegin(detector);
                AppMethodBeat.o(KEEP_ID);
                return result;
            }

            @Override
            public void onMoveEnd(DPMEAMoveGestureDetector detector, float velocityX, float velocityY) {
                int KEEP_ID = 4320789;
                AppMethodBeat.i(KEEP_ID);
                // The end is reported with pointers 0 and 1 and the end velocity, with no pointer
                // count check.
                PointF downPointA = detector.getPointDownXY(0);
                PointF downPointB = detector.getPointDownXY(1);
                PointF movePointA = detector.getPointMoveXY(0);
                PointF movePointB = detector.getPointMoveXY(1);
                onMoveEnd2T(mNativeUserInfo, movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                        downPointA.x, downPointA.y, downPointB.x, downPointB.y, velocityX, velocityY);
                super.onMoveEnd(detector, velocityX, velocityY);
                AppMethodBeat.o(KEEP_ID);
            }
        });

        mAGesturesManager.setMultiFingerTapGestureListener(new DPMEAMultiFingerTapGestureDetector.OnMultiFingerTapGestureListener() {
            @Override
            public boolean onMultiFingerDown(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onMultiFingerUp(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onMultiFingerTap(DPMEAMultiFingerTapGestureDetector detector, int numPointers) {
                int KEEP_ID = 4450532;
                AppMethodBeat.i(KEEP_ID);
                // Fires only for a two-finger tap whose current event has one pointer left; getX()
                // reads pointer index 0, the same as getX(0), so both coordinate pairs sent are
                // the same point.
                if (numPointers == 2) {
                    MotionEvent motionEvent = detector.getCurrentEvent();
                    if (motionEvent.getPointerCount() == 1) {
                        onSingleTap2T(mNativeUserInfo, motionEvent.getX(), motionEvent.getY(), motionEvent.getX(0), motionEvent.getY(0));
                    }
                }
                AppMethodBeat.o(KEEP_ID);
                return false;
            }
        });

        mAGesturesManager.setStandardScaleGestureListener(new DPMEAStandardScaleGestureDetector.SimpleStandardOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(DPMEAStandardScaleGestureDetector detector) {
                int KEEP_ID = 1496971127;
                AppMethodBeat.i(KEEP_ID);
                // At the start there is no previous step, so the delta argument is 0.
                if (detector.getInitialPointerCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    // Sends the scale factor, then the current positions of both pointers, then
                    // their down positions.
                    onScaleBegin2T(mNativeUserInfo, detector.getScaleFactor(), 0.f,
                            movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                            downPointA.x, downPointA.y, downPointB.x, downPointB.y);
                }
                boolean result = super.onScaleBegin(detector);
                AppMethodBeat.o(KEEP_ID);
                return result;
            }

            @Override
            public boolean onScale(DPMEAStandardScaleGestureDetector detector) {
                int KEEP_ID = 4798670;
                AppMethodBeat.i(KEEP_ID);
                if (detector.getInitialPointerCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    // Sends the total scale factor and the change since the last callback, so
                    // native code can apply either the full scale or the step.
                    onScale2T(mNativeUserInfo, detector.getScaleFactor(), detector.getScaleFactorDeltaSinceLast(),
                            movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                            downPointA.x, downPointA.y, downPointB.x, downPointB.y);
                }
                boolean result = super.onScale(detector);
                AppMethodBeat.o(KEEP_ID);
                return result;
            }

            @Override
            public void onScaleEnd(DPMEAStandardScaleGestureDetector detector, float velocityX, float velocityY) {
                int KEEP_ID = 2118508525;
                AppMethodBeat.i(KEEP_ID);
                if (detector.getInitialPointerCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    // Adds the end velocity and the detector's custom computed velocity to the
                    // two-pointer data.
                    onScaleEnd2T(mNativeUserInfo, detector.getScaleFactor(), detector.getScaleFactorDeltaSinceLast(),
                            movePointA.x, movePointA.y, movePointB.x, movePointB.y, downPointA.x, downPointA.y,
                            downPointB.x, downPointB.y, velocityX, velocityY, detector.getCustomComputeVelocity());
                }
                super.onScaleEnd(detector, velocityX, velocityY);
                AppMethodBeat.o(KEEP_ID);
            }
        });

        // Rotation callbacks send the angle change since the start and since the last callback,
        // followed by two-pointer positions, and only when the gesture began with two pointers.
        mAGesturesManager.setRotateGestureListener(new DPMEARotateGestureDetector.SimpleOnRotateGestureListener() {
            @Override
            public boolean onRotateBegin(DPMEARotateGestureDetector detector) {
                int KEEP_ID = 4847257;
                AppMethodBeat.i(KEEP_ID);
                // Same multi-touch gate as onMoveBegin: a refused rotation sends nothing to native
                // code.
                if (needInterruptWhenMultiTouch()) {
                    AppMethodBeat.o(KEEP_ID);
                    return false;
                }
                if (detector.getInitialPointerCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    onRotateBegin2T(mNativeUserInfo, detector.getDeltaSinceStart(), detector.getDeltaSinceLast(),
                            movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                            downPointA.x, downPointA.y, downPointB.x, downPointB.y);
                }
                boolean result = super.onRotateBegin(detector);
                AppMethodBeat.o(KEEP_ID);
                return result;
            }

            @Override
            public boolean onRotate(DPMEARotateGestureDetector detector, float direction) {
                int KEEP_ID = 4811059;
                AppMethodBeat.i(KEEP_ID);
                if (detector.getInitialPointerCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    onRotate2T(mNativeUserInfo, detector.getDeltaSinceStart(), detector.getDeltaSinceLast(),
                            movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                            downPointA.x, downPointA.y, downPointB.x, downPointB.y);
                }
                // The direction argument goes only to the base listener, never to native code.
                boolean result = super.onRotate(detector, direction);
                AppMethodBeat.o(KEEP_ID);
                return result;
            }

            @Override
            public void onRotateEnd(DPMEARotateGestureDetector detector, float velocity, float velocityX, float velocityY) {
                int KEEP_ID = 4595311;
                AppMethodBeat.i(KEEP_ID);
                if (detector.getInitialPointerCount() == 2) {
                    PointF downPointA = detector.getPointDownXY(0);
                    PointF downPointB = detector.getPointDownXY(1);
                    PointF movePointA = detector.getPointMoveXY(0);
                    PointF movePointB = detector.getPointMoveXY(1);
                    // The end also sends the total velocity and its X and Y components.
                    onRotateEnd2T(mNativeUserInfo, detector.getDeltaSinceStart(), detector.getDeltaSinceLast(),
                            movePointA.x, movePointA.y, movePointB.x, movePointB.y,
                            downPointA.x, downPointA.y, downPointB.x, downPointB.y,
                            velocity, velocityX, velocityY);
                }
                super.onRotateEnd(detector, velocity, velocityX, velocityY);
                AppMethodBeat.o(KEEP_ID);
            }
        });

        // Tap-pan scaling uses one pointer: each callback sends pointer 0's current and down
        // positions with no pointer count check, and onScaleEnd's velocities go only to the base
        // listener.
        mAGesturesManager.setTapPanGestureListener(new DPMEATapPanGestureDetector.SimpleTapPanGestureListener() {
            @Override
            public boolean onScaleBegin(DPMEATapPanGestureDetector detector) {
                int KEEP_ID = 166218493;
                AppMethodBeat.i(KEEP_ID);
                PointF downPointA = detector.getPointDownXY(0);
                PointF movePointA = detector.getPointMoveXY(0);
                // As with two-finger scaling, the begin call sends 0 as the delta.
                onScaleBegin1T(mNativeUserInfo, detector.getScaleFactor(), 0.f,
                        movePointA.x, movePointA.y,
                        downPointA.x, downPointA.y);
                boolean result = super.onScaleBegin(detector);
                AppMethodBeat.o(KEEP_ID);
                return result;
            }

            @Override
            public boolean onScale(DPMEATapPanGestureDetector detector) {
                int KEEP_ID = 4816882;
                AppMethodBeat.i(KEEP_ID);
                PointF downPointA = detector.getPointDownXY(0);
                PointF movePointA = detector.getPointMoveXY(0);
                onScale1T(mNativeUserInfo, detector.getScaleFactor(), detector.getScaleFactorDeltaSinceLast(),
                        movePointA.x, movePointA.y,
                        downPointA.x, downPointA.y);
                boolean result = super.onScale(detector);
                AppMethodBeat.o(KEEP_ID);
                return result;
            }

            @Override
            public void onScaleEnd(DPMEATapPanGestureDetector detector, float velocityX, float velocityY) {
                int KEEP_ID = 4600419;
                AppMethodBeat.i(KEEP_ID);
                PointF downPointA = detector.getPointDownXY(0);
                PointF movePointA = detector.getPointMoveXY(0);
                onScaleEnd1T(mNativeUserInfo, detector.getScaleFactor(), detector.getScaleFactorDeltaSinceLast(),
                        movePointA.x, movePointA.y,
                        downPointA.x, downPointA.y);
                // Native code has already been told via onScaleEnd1T, without velocity, before the
                // base listener runs.
                super.onScaleEnd(detector, velocityX, velocityY);
                AppMethodBeat.o(KEEP_ID);
            }
        });
        AppMethodBeat.o(KEEP_ID);
    }

    /**
     * Returns the tap-pan detector's multi-touch flag, or false when there is no tap-pan detector;
     * only move begin and rotate begin consult it, and scale begin does not.
     */
    private boolean needInterruptWhenMultiTouch() {
        int KEEP_ID = 1740022580;
        AppMethodBeat.i(KEEP_ID);
        if (mAGesturesManager.getTapPanGestureDetector() != null) {
            boolean result = mAGesturesManager.getTapPanGestureDetector().isTapPanWhenMultiTouch();
            AppMethodBeat.o(KEEP_ID);
            return result;
        }
        AppMethodBeat.o(KEEP_ID);
        return false;
    }

    /**
     * Clearing the velocity here keeps a fling from an earlier gesture from being reported when
     * this touch ends.
     */
    private void onTouchDown(MotionEvent event) {
        int KEEP_ID = 4823930;
        AppMethodBeat.i(KEEP_ID);
        mVelocityX = 0;
        mVelocityY = 0;
        onTouchDown1T(mNativeUserInfo, event.getX(), event.getY());
        AppMethodBeat.o(KEEP_ID);
    }

    /**
     * Reports the end position together with the velocity from the last fling of this touch, or 0
     * and 0 if no fling was seen.
     */
    private void onTouchUp(MotionEvent event) {
        int KEEP_ID = 4496089;
        AppMethodBeat.i(KEEP_ID);
        onTouchUp1T(mNativeUserInfo, event.getX(), event.getY(), mVelocityX, mVelocityY);
        AppMethodBeat.o(KEEP_ID);
    }
    /**
     * Android API call
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Order matters: the raw event goes to native first, then the manager runs the gesture
        // callbacks, and only then is touch up reported, so a fling detected on this same up event
        // has already set the velocity that onTouchUp sends.
        int KEEP_ID = 1051433332;
        AppMethodBeat.i(KEEP_ID);
        onTouchEvent(mNativeUserInfo, event);
        // The manager's result is returned unchanged as this view's consume value.
        boolean consume = mAGesturesManager.onTouchEvent(event);

        // report the end of the touch to native code
        switch(event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event);
                break;
        }
        AppMethodBeat.o(KEEP_ID);
        return consume;
    }
    /**
     * Unused constructor
     */
    private DPMERAInputView(Context context) {
        // These constructors set neither the handle nor the gesture manager; only the
        // parent-taking constructor does.
        super(context);
    }
    /**
     * Unused constructor
     */
    private DPMERAInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Unused constructor
     */
    private DPMERAInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    // JNI calls
    /////////////////////////////////////////////////////////////////////////////////////////
    private native void onDoubleTap1T(long jeventManagerReal, float x, float y);

    /**
     * One-pointer methods take the handle followed by the position of a single touch.
     */
    private native void onLongPress1T(long jeventManagerReal, float x, float y);

    /**
     * Two-pointer methods take the current positions of pointers 0 and 1, then their down
     * positions; here the last two parameters receive the move distances in X and Y.
     */
    private native void onMove2T(long jeventManagerReal, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1, float movePixels, float movePixels1);

    private native void onMoveBegin2T(long jeventManagerReal, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1);

    private native void onMoveEnd2T(long jeventManagerReal, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1, float velocityX, float velocityY);

    /**
     * The first two floats are the rotation change since the gesture began and since the last
     * callback.
     */
    private native void onRotate2T(long jeventManagerReal, float deltaSinceStart, float deltaSinceLast, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1);

    private native void onRotateBegin2T(long jeventManagerReal, float deltaSinceStart, float deltaSinceLast, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1);

    private native void onRotateEnd2T(long jeventManagerReal, float deltaSinceStart, float deltaSinceLast, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1, float velocity, float velocityX, float velocityY);

    /**
     * The 1T scale methods come from the tap-pan detector and carry a single current position and
     * a single down position.
     */
    private native void onScale1T(long jeventManagerReal, float scaleFactor, float scaleFactorDelta, float focusX, float focusY, float downX, float downY);

    private native void onScale2T(long jeventManagerReal, float scaleFactor, float scaleFactorDelta, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1);

    private native void onScaleBegin1T(long jeventManagerReal, float scaleFactor, float scaleFactorDelta, float focusX, float focusY, float downX, float downY);

    private native void onScaleBegin2T(long jeventManagerReal, float scaleFactor, float scaleFactorDelta, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1);

    private native void onScaleEnd1T(long jeventManagerReal, float scaleFactor, float scaleFactorDelta, float focusX, float focusY, float downX, float downY);

    /**
     * The final argument is the scale detector's custom computed velocity, sent after the X and Y
     * end velocities.
     */
    private native void onScaleEnd2T(long jeventManagerReal, float scaleFactor, float scaleFactorDelta, float focusX, float focusY, float focusX1, float focusY1, float downX, float downY, float downX1, float downY1, float velocityX, float velocityY, float customVelocity);

    /**
     * x1 and y1 receive the current scroll position, and x2 and y2 receive the start position.
     */
    private native void onScroll1T(long jeventManagerReal, float x1, float y1, float x2, float y2, float distanceX, float distanceY);

    private native void onSingleTap1T(long jeventManagerReal, float x, float y);

    /**
     * Both coordinate pairs are read from pointer index 0 of the same event.
     */
    private native void onSingleTap2T(long jeventManagerReal, float x1, float y1, float x2, float y2);

    private native void onTouchDown1T(long jeventManagerReal, float x, float y);

    /**
     * Receives every raw touch event before gesture detection runs.
     */
    private native void onTouchEvent(long jeventManagerReal, MotionEvent event);

    /**
     * Called on ACTION_UP or ACTION_CANCEL with the velocity stored by onFling since the last
     * down, or 0 and 0.
     */
    private native void onTouchUp1T(long jeventManagerReal, float x, float y, float velocityX, float velocityY);
}
