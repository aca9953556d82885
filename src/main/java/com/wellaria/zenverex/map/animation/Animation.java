package com.wellaria.zenverex.map.animation;

import android.view.animation.Interpolator;

/**
 * An animation of a marker: how long it runs, how it eases, how often and in which way it repeats,
 * and who hears of its start and end. Each map's delegate turns it into its engine's animation.
 */
public abstract class Animation {

    private long duration;
    private Interpolator interpolator;
    private int repeatCount;
    private int repeatMode;
    private AnimationListener animationListener;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public AnimationListener getAnimationListener() {
        return animationListener;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }
}
