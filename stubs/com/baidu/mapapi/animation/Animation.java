/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import com.baidu.mapsdkplatform.comapi.animator.BaseAnimator;

/**
 * A marker animation; its settings go to the animator that runs it ({@link #bdAnimation}).
 */
public abstract class Animation {

    public enum RepeatMode {
        RESTART,
        REVERSE
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    public BaseAnimator bdAnimation;

    public void setAnimationListener(AnimationListener listener) {
        bdAnimation.setListener(listener);
    }

    public void setDuration(long duration) {
        bdAnimation.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        bdAnimation.setInterpolator(interpolator);
    }

    public void setRepeatCount(int count) {
        bdAnimation.setRepeatCount(count);
    }

    public void setRepeatMode(RepeatMode mode) {
        bdAnimation.setRepeatMode(mode == RepeatMode.REVERSE ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
    }
}
