/*
 * Scales a map Marker along one axis by driving either its "scaleX" or its "scaleY" property
 * through an android ObjectAnimator, chosen by the axis given to the constructor. The setters only
 * store configuration. prepare builds a fresh animator from them, hooks a
 * SingleScaleAnimatorListener to it, and start runs it. A setting changed after prepare takes
 * effect only at the next prepare, and cancel drops the animator until prepare runs again. With an
 * axis other than 1 or 2, no animator is built, so prepare attaches nothing and start does
 * nothing.
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.map.Marker;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * @ClassName: com.baidu.mapsdkplatform.comapi.animator.SingleScaleAnimator
 */
public class SingleScaleAnimator extends BaseAnimator {

    /**
     * Built by prepare; it is null before prepare, after cancel, or when the axis matches no
     * property.
     */
    private Animator animator = null;
    private long duration = 0L;
    private Interpolator interpolator = null;
    private Animation.AnimationListener listener = null;
    /**
     * Stored as given with no check and applied to the ObjectAnimator in createAnimator.
     */
    private int repeatMode = ValueAnimator.RESTART;
    private int repeatCount = 0;

    /**
     * 1 selects scaleX and 2 selects scaleY; it is fixed at construction.
     */
    private int axis;
    /**
     * The keyframes for the chosen axis; for example axis 2 with (1f, 3f) animates scaleY from 1
     * to 3.
     */
    private float[] values;

    public SingleScaleAnimator(int axis, float... values) {
        this.values = values;
        this.axis = axis;
    }

    /**
     * Static accessor that lets SingleScaleAnimatorListener read the listener that is current when
     * each callback fires.
     */
    public static Animation.AnimationListener getListener(SingleScaleAnimator animator) {
        return animator.listener;
    }

    @Override
    public void setRepeatCount(int repeatCount) {
        // Only a positive count or ValueAnimator.INFINITE (-1) is kept, while 0 and other
        // negatives are ignored. So after setRepeatCount(1), a later setRepeatCount(-2) still
        // leaves 1.
        if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE)
            this.repeatCount = repeatCount;
    }

    @Override
    public void setDuration(long duration) {
        // Negative durations are clamped, so setDuration(-10) stores 0.
        duration = duration < 0 ? 0 : duration;
        this.duration = duration;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void cancel() {
        AppMethodBeat.i(4795329);
        if (animator != null) {
            animator.cancel();
            // Clearing the reference makes a later start a no-op until prepare builds a new
            // animator.
            animator = null;
        }
        AppMethodBeat.o(4795329);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void setListener(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEvaluator(TypeEvaluator evaluator) {
    }

    @Override
    public void setPlayMode(int mode) {
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void prepare(Marker marker, Animation animation) {
        AppMethodBeat.i(4488969);
        // May store null when the axis is not 1 or 2; attachListener and start both return early
        // in that case.
        animator = createAnimator(marker);
        attachListener(animator);
        AppMethodBeat.o(4488969);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void start() {
        AppMethodBeat.i(4795326);
        // Covers a start before any prepare, after cancel, or with an unmatched axis.
        if (animator == null) {
            AppMethodBeat.o(4795326);
            return;
        }
        animator.start();
        AppMethodBeat.o(4795326);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ObjectAnimator createAnimator(Marker marker) {
        AppMethodBeat.i(4352160);
        ObjectAnimator objectAnimator = null;
        // For axis 3, neither branch runs, so null is returned and the settings below are skipped.
        if (axis == 1) {
            objectAnimator = ObjectAnimator.ofFloat(marker, "scaleX", values);
        } else if (axis == 2) {
            objectAnimator = ObjectAnimator.ofFloat(marker, "scaleY", values);
        }
        if (objectAnimator != null) {
            objectAnimator.setRepeatCount(repeatCount);
            objectAnimator.setRepeatMode(getRepeatMode());
            objectAnimator.setDuration(duration);
            // Without an interpolator, the ObjectAnimator keeps its default timing curve.
            if (interpolator != null) {
                objectAnimator.setInterpolator(interpolator);
            }
        }
        AppMethodBeat.o(4352160);
        return objectAnimator;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void attachListener(Animator animator) {
        AppMethodBeat.i(1795953423);
        if (animator == null) {
            AppMethodBeat.o(1795953423);
            return;
        }
        // A new forwarding listener is added on each call, so passing the same animator twice
        // would report each event twice.
        animator.addListener(new SingleScaleAnimatorListener(this));
        AppMethodBeat.o(1795953423);
    }

    public int getRepeatMode() {
        return repeatMode;
    }
}
