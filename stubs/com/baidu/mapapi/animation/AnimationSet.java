/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Marker animations run on Android's property animators. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animator.AnimationSetAnimator;

/**
 * Animations run together (mode 0) or one after another (mode 1).
 */
public class AnimationSet extends Animation {

    public AnimationSet() {
        bdAnimation = new AnimationSetAnimator();
    }

    public void addAnimation(Animation animation) {
        ((AnimationSetAnimator) bdAnimation).addAnimation(animation);
    }

    public void setAnimatorSetMode(int mode) {
        bdAnimation.setPlayMode(mode);
    }
}
