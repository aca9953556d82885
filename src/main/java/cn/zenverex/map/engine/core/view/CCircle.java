/*
 * Wraps a circle overlay whose state lives in native code. create unpacks a center point and
 * radius into a native factory. Every instance method then passes getMapObject() plus raw values
 * to a private native method, either to read a property, write one, or build a CAnimation from a
 * target value and a CAnimation.Config. Methods that take a CLatLng check it for null before any
 * native call and return null or false; all other arguments, including config, are forwarded
 * unchecked.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CCircle extends COverlay {

    /**
     * The constructor is private, so Java callers obtain circles only through create, which
     * returns what the native factory builds.
     */
    private CCircle(long mapObject) {
	    super(mapObject);
    }

    /**
     * A null coord returns null. The radius, even a negative one, is passed through without any
     * check.
     */
    public static CCircle create(CLatLng coord, int coordType, double radius) {
    	AppMethodBeat.i(4769495);
    	if (coord == null) {
            AppMethodBeat.o(4769495);
            return null;
        }
    	CCircle cCircle = nativeCreate(coord.getLatitude(), coord.getLongitude(), coordType, radius);
    	AppMethodBeat.o(4769495);
    	return cCircle;
    }

    private static native CCircle nativeCreate(double centerLat, double centerLon, int coordType, double radius);

    /**
     * Neither alpha nor config is checked in Java, so a null config reaches the native method as
     * null.
     */
    public CAnimation animationOfAlpha(float alpha, CAnimation.Config config) {
    	AppMethodBeat.i(4797243);
        CAnimation animationOfAlpha = nativeAnimationOfAlpha(getMapObject(), alpha, config);
        AppMethodBeat.o(4797243);
    	return animationOfAlpha;
    }

    private native CAnimation nativeAnimationOfAlpha(long mapObject, float alpha, CAnimation.Config config);

    /**
     * Splits coord into latitude and longitude for the native call. A null coord returns null with
     * no animation built, while a null config is still forwarded.
     */
    public CAnimation animationOfCenter(CLatLng coord, int coordType, CAnimation.Config config) {
    	AppMethodBeat.i(4520018);
    	if (coord == null) {
            AppMethodBeat.o(4520018);
            return null;
        }
        CAnimation nativeAnimationOfCenter = nativeAnimationOfCenter(getMapObject(), coord.getLatitude(), coord.getLongitude(), coordType, config);
        AppMethodBeat.o(4520018);
    	return nativeAnimationOfCenter;
    }

    private native CAnimation nativeAnimationOfCenter(long mapObject, double lat, double lng, int coordType, CAnimation.Config config);

    /**
     * The radius target and config go to native code as given. Compare setRadius, which changes
     * the radius directly without returning an animation.
     */
    public CAnimation animationOfRadius(double radius, CAnimation.Config config) {
    	AppMethodBeat.i(1618965);
        CAnimation nativeAnimationOfRadius = nativeAnimationOfRadius(getMapObject(), radius, config);
        AppMethodBeat.o(1618965);
    	return nativeAnimationOfRadius;
    }

    private native CAnimation nativeAnimationOfRadius(long mapObject, double radius, CAnimation.Config config);

    public float getAlpha() {
    	AppMethodBeat.i(1318984425);
        float nativeGetAlpha = nativeGetAlpha(getMapObject());
        AppMethodBeat.o(1318984425);
    	return nativeGetAlpha;
    }

    private native float nativeGetAlpha(long mapObject);

    /**
     * Returns a CCoordinateBounds object produced by native code, not computed in Java from
     * getCenter and getRadius.
     */
    public CCoordinateBounds getBounds() {
    	AppMethodBeat.i(1085284364);
        CCoordinateBounds nativeGetBounds = nativeGetBounds(getMapObject());
        AppMethodBeat.o(1085284364);
    	return nativeGetBounds;
    }

    private native CCoordinateBounds nativeGetBounds(long mapObject);

    public CLatLng getCenter() {
    	AppMethodBeat.i(1309621560);
        CLatLng nativeGetCenter = nativeGetCenter(getMapObject());
        AppMethodBeat.o(1309621560);
    	return nativeGetCenter;
    }

    private native CLatLng nativeGetCenter(long mapObject);

    /**
     * Returns the coordType recorded with the center, as an int, for pairing with getCenter's
     * latitude and longitude.
     */
    public int getCenterType() {
    	AppMethodBeat.i(4798780);
        int nativeGetCenterType = nativeGetCenterType(getMapObject());
        AppMethodBeat.o(4798780);
    	return nativeGetCenterType;
    }

    private native int nativeGetCenterType(long mapObject);

    /**
     * Goes with the two-argument setFillColor, which sends an edge colour and a center colour.
     * getFillEdgeColor below reads the other one.
     */
    public int getFillCenterColor() {
    	AppMethodBeat.i(4609365);
        int nativeGetFillCenterColor = nativeGetFillCenterColor(getMapObject());
        AppMethodBeat.o(4609365);
    	return nativeGetFillCenterColor;
    }

    private native int nativeGetFillCenterColor(long mapObject);

    public int getFillEdgeColor() {
    	AppMethodBeat.i(1689323216);
        int nativeGetFillEdgeColor = nativeGetFillEdgeColor(getMapObject());
        AppMethodBeat.o(1689323216);
    	return nativeGetFillEdgeColor;
    }

    private native int nativeGetFillEdgeColor(long mapObject);

    public double getRadius() {
    	AppMethodBeat.i(4856351);
        double nativeGetRadius = nativeGetRadius(getMapObject());
        AppMethodBeat.o(4856351);
    	return nativeGetRadius;
    }

    private native double nativeGetRadius(long mapObject);

    public int getStrokeColor() {
    	AppMethodBeat.i(4459725);
        int nativeGetStrokeColor = nativeGetStrokeColor(getMapObject());
        AppMethodBeat.o(4459725);
    	return nativeGetStrokeColor;
    }

    private native int nativeGetStrokeColor(long mapObject);

    public float getStrokeWidth() {
    	AppMethodBeat.i(73036782);
        float nativeGetStrokeWidth = nativeGetStrokeWidth(getMapObject());
        AppMethodBeat.o(73036782);
    	return nativeGetStrokeWidth;
    }

    private native float nativeGetStrokeWidth(long mapObject);

    /**
     * No clamping is done here, so out-of-range alpha values are left to native code.
     */
    public void setAlpha(float alpha) {
    	AppMethodBeat.i(4856235);
        nativeSetAlpha(getMapObject(), alpha);
        AppMethodBeat.o(4856235);
    }

    private native void nativeSetAlpha(long mapObject, float alpha);

    /**
     * Returns false in two distinct cases: a null coord, which skips native code entirely, and a
     * native call that itself returns false. The caller cannot tell these cases apart.
     */
    public boolean setCenter(CLatLng coord, int coordType) {
    	AppMethodBeat.i(4360903);
    	if (coord == null) {
            AppMethodBeat.o(4360903);
            return false;
        }
    	boolean nativeSetCenter = nativeSetCenter(getMapObject(), coord.getLatitude(), coord.getLongitude(), coordType);
        AppMethodBeat.o(4360903);
    	return nativeSetCenter;
    }

    private native boolean nativeSetCenter(long mapObject, double lat, double lng, int coordType);

    /**
     * The one-colour and two-colour setFillColor overloads map to native overloads of the same
     * name, told apart by argument count.
     */
    public void setFillColor(int color) {
    	AppMethodBeat.i(4798509);
        nativeSetFillColor(getMapObject(), color);
        AppMethodBeat.o(4798509);
    }

    private native void nativeSetFillColor(long mapObject, int color);

    /**
     * Argument order is edge first, then center. Both are ints, so swapping them compiles but
     * swaps the two colours.
     */
    public void setFillColor(int edgeColor, int centerColor) {
    	AppMethodBeat.i(1693378895);
        nativeSetFillColor(getMapObject(), edgeColor, centerColor);
        AppMethodBeat.o(1693378895);
    }

    private native void nativeSetFillColor(long mapObject, int edgeColor, int centerColor);

    /**
     * Any double, including zero or a negative value, is forwarded.
     */
    public void setRadius(double radius) {
    	AppMethodBeat.i(4799457);
        nativeSetRadius(getMapObject(), radius);
        AppMethodBeat.o(4799457);
    }

    private native void nativeSetRadius(long mapObject, double radius);

    public void setStrokeColor(int color) {
    	AppMethodBeat.i(4815088);
        nativeSetStrokeColor(getMapObject(), color);
        AppMethodBeat.o(4815088);
    }

    private native void nativeSetStrokeColor(long mapObject, int color);

    /**
     * The width is forwarded without a range check.
     */
    public void setStrokeWidth(float width) {
    	AppMethodBeat.i(2104216492);
        nativeSetStrokeWidth(getMapObject(), width);
        AppMethodBeat.o(2104216492);
    }

    private native void nativeSetStrokeWidth(long mapObject, float width);
}
