/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

/**
 * Moves a marker through the given places, each step a straight line in degrees.
 */
public class TransformationAnimator extends BaseAnimator {

    private static final TypeEvaluator<LatLng> LAT_LNG_EVALUATOR = (fraction, start, end) ->
            new LatLng(start.latitude + (end.latitude - start.latitude) * fraction,
                    start.longitude + (end.longitude - start.longitude) * fraction);

    private final LatLng[] points;
    private Animator animator;
    private long duration;
    private Interpolator interpolator;
    private Animation.AnimationListener listener;
    private int repeatMode = ValueAnimator.RESTART;
    private int repeatCount;
    private TypeEvaluator evaluator = LAT_LNG_EVALUATOR;

    public TransformationAnimator(LatLng... points) {
        this.points = points;
    }

    @Override
    public void setRepeatCount(int repeatCount) {
        if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE) {
            this.repeatCount = repeatCount;
        }
    }

    @Override
    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
    }

    @Override
    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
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
        if (evaluator != null) {
            this.evaluator = evaluator;
        }
    }

    @Override
    public void setPlayMode(int mode) {
    }

    @Override
    public void prepare(Marker marker, Animation animation) {
        animator = createAnimator(marker);
        attachListener(animator);
    }

    @Override
    public void start() {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void attachListener(Animator animator) {
        if (animator == null) {
            return;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) {
                    listener.onAnimationCancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) {
                    listener.onAnimationRepeat();
                }
            }
        });
    }

    /**
     * The marker's "position" property goes through the places; null without two of them.
     */
    public ObjectAnimator createAnimator(Marker marker) {
        if (points == null || points.length < 2) {
            return null;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(marker, "position", evaluator, (Object[]) points);
        objectAnimator.setRepeatCount(repeatCount);
        objectAnimator.setRepeatMode(repeatMode);
        objectAnimator.setDuration(duration);
        if (interpolator != null) {
            objectAnimator.setInterpolator(interpolator);
        }
        return objectAnimator;
    }
}
