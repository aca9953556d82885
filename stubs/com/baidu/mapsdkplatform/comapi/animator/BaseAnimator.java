/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.map.Marker;

/**
 * What drives one kind of marker animation: its settings, then prepare (which builds Android's
 * animator on the marker), start and cancel.
 */
public abstract class BaseAnimator {

    public abstract void setRepeatCount(int repeatCount);

    public abstract void setDuration(long duration);

    public abstract void cancel();

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract void setRepeatMode(int repeatMode);

    public abstract void setListener(Animation.AnimationListener listener);

    public abstract void setEvaluator(TypeEvaluator evaluator);

    public abstract void setPlayMode(int mode);

    public abstract void prepare(Marker marker, Animation animation);

    public abstract void start();

    public abstract void attachListener(Animator animator);
}
