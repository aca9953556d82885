/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animator.ScaleAnimator;

/**
 * Scales a marker through the given sizes.
 */
public class ScaleAnimation extends Animation {

    public ScaleAnimation(float... values) {
        bdAnimation = new ScaleAnimator(values);
    }
}
