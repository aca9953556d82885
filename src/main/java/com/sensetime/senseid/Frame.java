package com.sensetime.senseid;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Immutable frame description. The constructor is private, so Java callers go through Builder. All
 * accessors, equals, hashCode and toString are native.
 */
@Keep
public final class Frame {

    /**
     * Video frame format
     */
    @NonNull
    private final VideoFormat format;

    /**
     * Video frame data, which should be organized in accordance with the actual format, such as
     * specific stride
     */
    @NonNull
    private final byte[] data;

    /**
     * Video frame width
     */
    private final int width;

    /**
     * Video frame height
     */
    private final int height;

    /**
     * Video frame stride, indicating the length of each line in the image.
     * The array represents the strides of each channel.
     * or NV12 single channel image, the array will have only one valid element that represents
     * the stride.
     * If the value is less than <i>width</i>, the system will assume each line of the image
     * occupies <i>width</i> bytes.
     */
    @NonNull
    private final int[] stride;

    /**
     * Image orientation
     */
    @NonNull
    private final Orientation orientation;

    /**
     * Image is mirror
     */
    private final boolean isMirror;

    /**
     * The restricted range of detection and tracking
     */
    @NonNull
    private final Area2d targetRestrictArea;

    private Frame(@NonNull VideoFormat format, @NonNull byte[] data, int width, int height,
                  @NonNull int[] stride, @NonNull Orientation orientation, boolean isMirror,
                  @NonNull Area2d targetRestrictArea) {
        this.format = format;
        // The array is stored as given, not copied. Later writes to the caller's array are visible
        // through this frame.
        this.data = data;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.orientation = orientation;
        this.isMirror = isMirror;
        this.targetRestrictArea = targetRestrictArea;
    }

    @NonNull
    public native VideoFormat getFormat();

    @NonNull
    public native byte[] getData();

    public native int getWidth();

    public native int getHeight();

    @NonNull
    public native int[] getStride();

    @NonNull
    public native Orientation getOrientation();

    public native boolean getIsMirror();

    @NonNull
    public native Area2d getTargetRestrictArea();

    @Override
    public native boolean equals(Object object);

    @Override
    public native int hashCode();

    @NonNull
    @Override
    public native String toString();

    /**
     * The builder used to create video frames
     */
    public static final class Builder {
        /**
         * Video frame format
         */
        private final VideoFormat format;
        /**
         * Video frame data
         */
        private final byte[] data;
        /**
         * Video frame width
         */
        private final int width;

        /**
         * Video frame height
         */
        private final int height;

        /**
         * Video frame stride
         */
        private int[] stride;

        /**
         * Video frame orientation
         */
        private Orientation orientation;

        /**
         * Whether to mirror or not.
         * The data entered is in front of the camera by default.
         */
        private boolean isMirror;

        /**
         * The restricted area.
         */
        private Area2d targetRestrictArea;

        /**
         * Create a builder for a video frame.
         * Parameters: format, data, width and height cannot be null or zero.
         *
         * @param format Video frame format
         * @param data   Video frame data
         * @param width  Video frame width
         * @param height Video frame height
         */
        public Builder(@NonNull VideoFormat format, @NonNull byte[] data, int width, int height) {
            // Defaults are an empty stride array, no rotation, no mirroring, and a restrict area
            // covering the whole frame. For example, a 640x480 frame gets Area2d(0, 0, 640, 480).
            this.format = format;
            this.data = data;
            this.width = width;
            this.height = height;
            this.stride = new int[0];
            this.orientation = Orientation.CLOCKWISE_0;
            this.isMirror = false;
            this.targetRestrictArea = new Area2d(0, 0, width, height);
        }

        /**
         * Native setters that return a Builder, so calls can be chained before build.
         */
        public native Builder setStride(@NonNull int[] stride);

        public native Builder setOrientation(@NonNull Orientation orientation);

        public native Builder setIsMirror(boolean isMirror);

        public native Builder setTargetRestrictArea(@NonNull Area2d targetRestrictArea);

        @NonNull
        public native Frame build();

        static {
            // Initializing a nested class does not initialize Frame, so Builder loads the library
            // itself before its native methods run.
            System.loadLibrary("nllvm1780562939983");
        }
    }

    static {
        System.loadLibrary("nllvm1780562939983");
    }
}
