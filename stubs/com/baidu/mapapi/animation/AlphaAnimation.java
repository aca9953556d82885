/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animator.AlphaAnimator;

/**
 * Fades a marker through the given opacities (0 to 1).
 */
public class AlphaAnimation extends Animation {

    public AlphaAnimation(float... values) {
        bdAnimation = new AlphaAnimator(values);
    }
}
