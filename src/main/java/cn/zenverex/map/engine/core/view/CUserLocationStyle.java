/*
 * Describes how the user's location marker is drawn. It covers per-mode CUserAsset images, a
 * location mode, a type, the accuracy circle's stroke and fill, a breathing effect with scale and
 * alpha animations, a compass, overall visibility and a destination line. Except for the asset
 * slots, every property passes the getMapObject() handle straight to a private native method. The
 * asset slots are mirrored in three Java fields keyed by mode 0, 1 and 2; any other mode is
 * ignored on write and yields null on read. Instances come from create(), which returns the object
 * built by native code.
 */
package cn.zenverex.map.engine.core.view;

/**
 * 用户定位点样式
 */
public final class CUserLocationStyle extends CObject {
    /**
     * Holds one cached asset per mode: mode 0 here, mode 1 in mNorthUpAsset and mode 2 in
     * mHeadUpAsset. While this style is reachable, each cached CUserAsset, and the sources it
     * holds, stays reachable too.
     */
    private CUserAsset mNormalAsset = null;
    private CUserAsset mNorthUpAsset = null;
    private CUserAsset mHeadUpAsset = null;

    /**
     * Returns the result of nativeCreate directly, with no null check.
     */
    public static CUserLocationStyle create() {
        return nativeCreate();
    }

    private CUserLocationStyle(long ptr) {
        super(ptr);
    }

    /**
     * The field is updated before the native call, so the cache already holds the new asset even
     * if that call then throws. A mode such as 3 or -1 returns early, so nothing is cached and
     * native code is never called. The mode reaches native code as its userLocationMode argument.
     */
    public void setUserAsset(int mode, CUserAsset asset) {
        if (0 == mode) {
            mNormalAsset = asset;
        } else if (1 == mode) {
            mNorthUpAsset = asset;
        } else if (2 == mode) {
            mHeadUpAsset = asset;
        } else {
            return ;
        }

        nativeSetUserAsset(getMapObject(), mode, asset);
    }

    /**
     * Each branch passes the cached asset to native code and stores the one returned, so a null
     * return clears that slot. For example, getUserAsset(1) reads and rewrites mNorthUpAsset,
     * while getUserAsset(5) returns null without any native call.
     */
    public CUserAsset getUserAsset(int mode) {
        if (0 == mode) {
            CUserAsset result = nativeGetUserAsset(getMapObject(), mode, mNormalAsset);
            mNormalAsset = result;
            return result;
        } else if (1 == mode) {
            CUserAsset result = nativeGetUserAsset(getMapObject(), mode, mNorthUpAsset);
            mNorthUpAsset = result;
            return result;
        } else if (2 == mode) {
            CUserAsset result = nativeGetUserAsset(getMapObject(), mode, mHeadUpAsset);
            mHeadUpAsset = result;
            return result;
        } else {
            return null;
        }

    }

    /**
     * Goes straight to native code and does not touch the three cached asset slots.
     */
    public void setUserLocationMode(int mode) {
        nativeSetUserLocationMode(getMapObject(), mode);
    }

    public int getUserLocationMode() {
        return nativeGetUserLocationMode(getMapObject());
    }

    /**
     * The type is stored only in native code; getType further down reads it back.
     */
    public void setType(int type) {
        nativeSetType(getMapObject(), type);
    }

    /**
     * This flag, the stroke width, the stroke color and the fill color below are separate native
     * values. None of these setters checks the other values first.
     */
    public void setAccuracyCircleVisible(boolean accuracyCircleVisible) {
        nativeSetAccuracyCircleVisible(getMapObject(), accuracyCircleVisible);
    }

    public boolean getAccuracyCircleVisible() {
        return nativeGetAccuracyCircleVisible(getMapObject());
    }


    public void setStrokeWidth(float strokeWidth) {
        nativeSetStrokeWidth(getMapObject(), strokeWidth);
    }
    public float getStrokeWidth() {
        return nativeGetStrokeWidth(getMapObject());
    }

    public void setStrokeColor(int strokeColor) {
        nativeSetStrokeColor(getMapObject(), strokeColor);
    }

    public int getStrokeColor() {
        return nativeGetStrokeColor(getMapObject());
    }

    public void setFillColor(int fillColor) {
        nativeSetFillColor(getMapObject(), fillColor);
    }

    public int getFillColor() {
        return nativeGetFillColor(getMapObject());
    }

    public void setBreatheVisible(boolean breatheVisible) {
        nativeSetBreatheVisible(getMapObject(), breatheVisible);
    }

    public boolean getBreatheVisible() {
        return nativeGetBreatheVisible(getMapObject());
    }

    /**
     * The begin and end values are forwarded unchanged together with the config object, and Java
     * does no range check. For example, begin 1.0 and end 1.5 reach native code exactly as given.
     */
    public void breatheAnimationOfScale(float begin, float end, CAnimation.Config config) {
        nativeBreatheAnimationOfScale(getMapObject(), begin, end, config);
    }

    /**
     * Has the same contract as breatheAnimationOfScale: the values pass through unchecked with the
     * config.
     */
    public void breatheAnimationOfAlpha(float begin, float end, CAnimation.Config config) {
        nativeBreatheAnimationOfAlpha(getMapObject(), begin, end, config);
    }

    public int getType() {
        return nativeGetType(getMapObject());
    }

    public void setCompassVisible(boolean compassVisible) {
        nativeSetCompassVisible(getMapObject(), compassVisible);
    }

    public boolean getCompassVisible() {
        return nativeGetCompassVisible(getMapObject());
    }

    /**
     * This flag is separate from the compass, breathe, accuracy-circle and destination-line flags,
     * and setting it does not write any of those from Java.
     */
    public void setVisible(boolean visible) {
        nativeSetVisible(getMapObject(), visible);
    }

    public boolean getVisible() {
        return nativeGetVisible(getMapObject());
    }

    /**
     * The destination line's color, visibility and width are each read and written on their own,
     * with no link between them in Java.
     */
    public void setDestLineColor(int color) {
        nativeSetDestLineColor(getMapObject(), color);
    }

    public int getDestLineColor() {
        return nativeGetDestLineColor(getMapObject());
    }

    public void setDestLineVisible(boolean destLineVisible) {
        nativeSetDestLineVisible(getMapObject(), destLineVisible);
    }

    public boolean getDestLineVisible() {
        return nativeGetDestLineVisible(getMapObject());
    }

    public void setDestLineWidth(float destLineWidth) {
        nativeSetDestLineWidth(getMapObject(), destLineWidth);
    }

    public float getDestLineWidth() {
        return nativeGetDestLineWidth(getMapObject());
    }

    /**
     * Static, so it needs no handle and returns the whole wrapper object built by native code.
     */
    private native static CUserLocationStyle nativeCreate();

    private native void nativeSetUserAsset(long ptr, int userLocationMode, CUserAsset userAsset);

    private native CUserAsset nativeGetUserAsset(long ptr, int userLocationMode, CUserAsset userAsset);

    private native void nativeSetUserLocationMode(long ptr, int userLocationMode);

    private native int nativeGetUserLocationMode(long ptr);

    private native void nativeSetType(long ptr, int type);

    private native void nativeSetAccuracyCircleVisible(long ptr, boolean accuracyCircleVisible);

    private native boolean nativeGetAccuracyCircleVisible(long ptr);

    private native void nativeSetStrokeWidth(long ptr, float strokeWidth);

    private native float nativeGetStrokeWidth(long ptr);

    private native void nativeSetStrokeColor(long ptr, int strokeColor);

    private native int nativeGetStrokeColor(long ptr);

    private native void nativeSetFillColor(long ptr, int fillColor);

    private native int nativeGetFillColor(long ptr);

    private native void nativeSetBreatheVisible(long ptr, boolean breatheVisible);

    private native boolean nativeGetBreatheVisible(long ptr);

    private native void nativeBreatheAnimationOfScale(long ptr, float begin, float end, CAnimation.Config config);

    private native void nativeBreatheAnimationOfAlpha(long ptr, float begin, float end, CAnimation.Config config);

    private native int nativeGetType(long ptr);

    private native void nativeSetCompassVisible(long ptr, boolean compassVisible);

    private native boolean nativeGetCompassVisible(long ptr);

    private native void nativeSetVisible(long ptr, boolean visible);

    private native boolean nativeGetVisible(long ptr);

    private native void nativeSetDestLineColor(long ptr, int color);

    private native int nativeGetDestLineColor(long ptr);

    private native void nativeSetDestLineVisible(long ptr, boolean destLineVisible);

    private native boolean nativeGetDestLineVisible(long ptr);

    private native void nativeSetDestLineWidth(long ptr, float destLineWidth);

    private native float nativeGetDestLineWidth(long ptr);
}
