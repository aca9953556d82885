/*
 * Exposes a map's gesture switches and its compass and scale-bar widgets as getters and setters.
 * Each one passes the handle from getMapObject() to a matching private native method, so every
 * read and write goes straight to native state and nothing is cached in Java. Gestures can be
 * toggled one kind at a time or all together through setAllGesturesEnabled. The compass and the
 * scale bar each have an enabled flag, a PointF position, an int origin position and a read-only
 * size, and the compass can also take an image. The constructor is private and there is no static
 * factory, so ordinary Java code outside this class cannot create an instance.
 */
package cn.zenverex.map.engine.core.view;

import android.graphics.PointF;

public final class CUISettings extends CObject {
    private CUISettings(long ptr) {
        super(ptr);
    }

    public final boolean isScrollGesturesEnabled() {
        return nativeIsScrollGesturesEnabled(getMapObject());
    }

    public final void setScrollGesturesEnabled(boolean enabled) {
        nativeSetScrollGesturesEnabled(getMapObject(), enabled);
    }

    public final boolean isRotateGesturesEnabled() {
        return nativeIsRotateGesturesEnabled(getMapObject());
    }

    public final void setRotateGesturesEnabled(boolean enabled) {
        nativeSetRotateGesturesEnabled(getMapObject(), enabled);
    }

    public final boolean isTiltGesturesEnabled() {
        return nativeIsTiltGesturesEnabled(getMapObject());
    }

    public final void setTiltGesturesEnabled(boolean enabled) {
        nativeSetTiltGesturesEnabled(getMapObject(), enabled);
    }

    public final boolean isZoomGesturesEnabled() {
        return nativeIsZoomGesturesEnabled(getMapObject());
    }

    public final void setZoomGesturesEnabled(boolean enabled) {
        nativeSetZoomGesturesEnabled(getMapObject(), enabled);
    }

    /**
     * This is one native call of its own; it does not loop over the four separate setters, so how
     * it relates to them is decided on the native side.
     */
    public final void setAllGesturesEnabled(boolean enabled) {
        nativeSetAllGesturesEnabled(getMapObject(), enabled);
    }

    public final boolean isGestureScaleByMapCenter() {
        return nativeIsGestureScaleByMapCenter(getMapObject());
    }

    public final void setGestureScaleByMapCenter(boolean byMapCenter) {
        nativeSetGestureScaleByMapCenter(getMapObject(), byMapCenter);
    }

    public final void setCompassEnabled(boolean enabled) {
        nativeSetCompassEnabled(getMapObject(), enabled);
    }

    public final boolean isCompassEnabled() {
        return nativeIsCompassEnabled(getMapObject());
    }

    /**
     * The x and y fields are read before the native call, so a null PointF throws
     * NullPointerException here and the native setter never runs. The point is split into two
     * floats, so (40, 120) becomes x=40, y=120.
     */
    public final void setCompassPosition(PointF compassPosition) {
        nativeSetCompassPosition(getMapObject(), compassPosition.x, compassPosition.y);
    }

    /**
     * Returns the PointF that native code builds, with no caching, so each call crosses into
     * native code again.
     */
    public final PointF getCompassPosition() {
        return nativeGetCompassPosition(getMapObject());
    }

    /**
     * The CAssetSource object itself is passed through, unlike positions, which are split into
     * floats. This class keeps no reference to it afterwards.
     */
    public final void setCompassImage(CAssetSource compassImage) {
        nativeSetCompassImage(getMapObject(), compassImage);
    }

    public final void setScaleEnabled(boolean enabled) {
        nativeSetScaleEnabled(getMapObject(), enabled);
    }

    public final boolean isScaleEnabled() {
        return nativeIsScaleEnabled(getMapObject());
    }

    /**
     * Follows the same null rule as setCompassPosition, because scalePosition.x is read first.
     */
    public final void setScalePosition(PointF scalePosition) {
        nativeSetScalePosition(getMapObject(), scalePosition.x, scalePosition.y);
    }

    public final PointF getScalePosition() {
        return nativeGetScalePosition(getMapObject());
    }

    /**
     * The int is forwarded unchanged in both directions, and its meaning is defined entirely by
     * native code.
     */
    public final int getCompassOriginPosition() {
        return nativeGetCompassOriginPosition(getMapObject());
    }

    public final void setCompassOriginPosition(int compassOriginPosition) {
        nativeSetCompassOriginPosition(getMapObject(), compassOriginPosition);
    }

    public final int getScaleOriginPosition() {
        return nativeGetScaleOriginPosition(getMapObject());
    }

    public final void setScaleOriginPosition(int scaleOriginPosition) {
        nativeSetScaleOriginPosition(getMapObject(), scaleOriginPosition);
    }

    /**
     * Neither the compass size nor the scale size has a setter; both are only reported by native
     * code as a PointF.
     */
    public final PointF getCompassSize() {
        return nativeGetCompassSize(getMapObject());
    }

    public final PointF getScaleSize() {
        return nativeGetScaleSize(getMapObject());
    }

    /**
     * Each native method takes the getMapObject() handle as its first argument, and each one is
     * called by exactly one public wrapper above.
     */
    private native void nativeSetScrollGesturesEnabled(long ptr, boolean enabled);

    private native boolean nativeIsScrollGesturesEnabled(long ptr);

    private native void nativeSetRotateGesturesEnabled(long ptr, boolean enabled);

    private native boolean nativeIsRotateGesturesEnabled(long ptr);

    private native void nativeSetTiltGesturesEnabled(long ptr, boolean enabled);

    private native boolean nativeIsTiltGesturesEnabled(long ptr);

    private native void nativeSetZoomGesturesEnabled(long ptr, boolean enabled);

    private native boolean nativeIsZoomGesturesEnabled(long ptr);

    private native void nativeSetAllGesturesEnabled(long ptr, boolean enabled);

    private native void nativeSetGestureScaleByMapCenter(long ptr, boolean byMapCenter);

    private native boolean nativeIsGestureScaleByMapCenter(long ptr);

    private native void nativeSetCompassEnabled(long ptr, boolean enabled);

    private native boolean nativeIsCompassEnabled(long ptr);

    private native void nativeSetCompassPosition(long ptr, float x, float y);

    private native PointF nativeGetCompassPosition(long ptr);

    private native void nativeSetCompassImage(long ptr, CAssetSource source);

    private native PointF nativeGetCompassSize(long ptr);

    private native void nativeSetScaleEnabled(long ptr, boolean enabled);

    private native boolean nativeIsScaleEnabled(long ptr);

    private native void nativeSetScalePosition(long ptr, float x, float y);

    private native PointF nativeGetScalePosition(long ptr);

    private native PointF nativeGetScaleSize(long ptr);

    private native void nativeSetCompassOriginPosition(long ptr, int position);

    private native int nativeGetCompassOriginPosition(long ptr);

    private native void nativeSetScaleOriginPosition(long ptr, int position);

    private native int nativeGetScaleOriginPosition(long ptr);
}
