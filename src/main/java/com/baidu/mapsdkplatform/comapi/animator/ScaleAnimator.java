/*
 * Scales a map Marker by driving its "scale" property through an android ObjectAnimator. The
 * setters only store configuration. prepare turns the stored values, duration, repeat settings and
 * interpolator into a fresh animator, hooks a ScaleAnimatorListener to it, and start then runs
 * that animator. Calls must go setters, prepare, start: a setting changed after prepare takes
 * effect only at the next prepare. cancel drops the animator, so start does nothing until prepare
 * runs again. AnimationSetAnimator calls createAnimator directly to build this scaling as a child
 * of a set.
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
 * @ClassName: com.baidu.mapsdkplatform.comapi.animator.ScaleAnimator
 */
public class ScaleAnimator extends BaseAnimator {

    /**
     * Built by prepare; it is null before prepare and after cancel, and start checks for that.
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
     * The scale keyframes, passed straight to ObjectAnimator.ofFloat; for example (1f, 2f, 1f)
     * grows to twice the value and back.
     */
    private float[] values;

    public ScaleAnimator(float... values) {
        this.values = values;
    }

    /**
     * Static accessor that lets ScaleAnimatorListener read the listener that is current when each
     * callback fires.
     */
    public static Animation.AnimationListener getListener(ScaleAnimator animator) {
        return animator.listener;
    }

    @Override
    public void setRepeatCount(int repeatCount) {
        // Only a positive count or ValueAnimator.INFINITE (-1) is kept, while 0 and other
        // negatives are ignored. So after setRepeatCount(4), a later setRepeatCount(0) still
        // leaves 4.
        if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE)
            this.repeatCount = repeatCount;
    }

    @Override
    public void setDuration(long duration) {
        // Negative durations are clamped, so setDuration(-1) stores 0.
        duration = duration < 0 ? 0 : duration;
        this.duration = duration;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void cancel() {
        AppMethodBeat.i(1759695891);
        if (animator != null) {
            animator.cancel();
            // Clearing the reference makes a later start a no-op until prepare builds a new
            // animator.
            animator = null;
        }
        AppMethodBeat.o(1759695891);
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
        AppMethodBeat.i(4850138);
        // Built from the settings as they are now; the forwarding listener is then added to that
        // same animator.
        animator = createAnimator(marker);
        attachListener(animator);
        AppMethodBeat.o(4850138);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void start() {
        AppMethodBeat.i(1329729028);
        // Covers a start before any prepare or after cancel.
        if (animator == null) {
            AppMethodBeat.o(1329729028);
            return;
        }
        animator.start();
        AppMethodBeat.o(1329729028);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ObjectAnimator createAnimator(Marker marker) {
        AppMethodBeat.i(4482157);
        // ObjectAnimator writes each frame through the target's setter for the named property,
        // here scale.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(marker, "scale", values);
        if (objectAnimator != null) {
            objectAnimator.setRepeatCount(repeatCount);
            objectAnimator.setRepeatMode(getRepeatMode());
            objectAnimator.setDuration(duration);
            // Without an interpolator, the ObjectAnimator keeps its default timing curve.
            if (interpolator != null) {
                objectAnimator.setInterpolator(interpolator);
            }
        }
        AppMethodBeat.o(4482157);
        return objectAnimator;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void attachListener(Animator animator) {
        AppMethodBeat.i(4787720);
        if (animator == null) {
            AppMethodBeat.o(4787720);
            return;
        }
        // A new forwarding listener is added on each call, so passing the same animator twice
        // would report each event twice.
        animator.addListener(new ScaleAnimatorListener(this));
        AppMethodBeat.o(4787720);
    }

    public int getRepeatMode() {
        return repeatMode;
    }

}
