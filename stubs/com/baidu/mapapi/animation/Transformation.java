/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.animation;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.animator.TransformationAnimator;

/**
 * Moves a marker through the given places.
 */
public class Transformation extends Animation {

    public Transformation(LatLng... points) {
        bdAnimation = new TransformationAnimator(points);
    }
}
