package com.sensetime.senseid;

import androidx.annotation.Keep;

/**
 * Immutable rectangle given by left, top, width and height. The getters, equals, hashCode and
 * toString are native methods.
 */
@Keep
public final class Area2d {

    /**
     * Left and top coordinates.
     */
    private final int top, left;

    /**
     * Width and height
     */
    private final int width, height;

    /**
     * Create a {@link Area2d}
     *
     * @param left   left
     * @param top    top
     * @param width  width
     * @param height height
     */
    public Area2d(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public native int getTop();

    public native int getLeft();

    public native int getWidth();

    public native int getHeight();

    static {
        // Loads the library that implements the native methods. loadLibrary throws
        // UnsatisfiedLinkError if it cannot be found.
        System.loadLibrary("nllvm1780562939983");
    }

    @Override
    public native boolean equals(Object object);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
