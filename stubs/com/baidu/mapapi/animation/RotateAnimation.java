/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animator.RotateAnimator;

/**
 * Turns a marker through the given angles, in degrees.
 */
public class RotateAnimation extends Animation {

    public RotateAnimation(float... values) {
        bdAnimation = new RotateAnimator(values);
    }
}
