/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animator.SingleScaleAnimator;

/**
 * Scales a marker along one axis only.
 */
public class SingleScaleAnimation extends Animation {

    public enum ScaleType {
        SCALE_X,
        SCALE_Y
    }

    public SingleScaleAnimation(ScaleType type, float... values) {
        bdAnimation = new SingleScaleAnimator(type == ScaleType.SCALE_X ? 1 : 2, values);
    }
}
