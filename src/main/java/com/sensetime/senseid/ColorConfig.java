/*
 * Pairs a color value with a duration for each light; the constructor is private, so no other Java
 * class can create one directly, and all accessors and equality methods are native.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

@Keep
public final class ColorConfig {
    static {
        System.loadLibrary("nllvm1780562939983");
    }

    private final int color;
    /**
     * Duration time for each light.
     */
    private final int duration;

    private ColorConfig(int color, int duration) {
        this.color = color;
        this.duration = duration;
    }

    public native int getColor();

    public native int getDuration();

    @Override
    public native boolean equals(Object object);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
