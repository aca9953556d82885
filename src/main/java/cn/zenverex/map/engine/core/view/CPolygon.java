/*
 * Exposes a native polygon overlay through a long handle, passing each style and state property to
 * a native getter or setter: colors, stroke width, alpha, the clickable, fixed and simplify flags.
 * Its geometry is a coordinate path with a coordinate type or an array of screen positions, each
 * with its own create overload and setter, plus optional hollow coordinates with their own type.
 * Three fields hold the Java geometry objects last passed in or returned. Setters update these
 * fields before calling native code, and getters pass the held object to native code and keep
 * whatever comes back.
 */
package cn.zenverex.map.engine.core.view;

import cn.zenverex.map.engine.base.common.HLLMECoordsArray;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CPolygon extends COverlay {

    /**
     * Each cache starts null, and while it is set it keeps its object reachable for as long as
     * this polygon is.
     */
    private CPath mCoordinates = null;
    private HLLMECoordsArray mHollowCoordinates = null;
    private CPointArray mScreenPositions = null;

    private native static CPolygon nativeCreate(CPath coordinates, int coordinateType);

    private native static CPolygon nativeCreate(CPointArray screenPositions);

    public static CPolygon create(CPath coordinates, int coordinateType) {
        AppMethodBeat.i(4479487);
        // The cache is filled only when native creation succeeds; on a null result the caller gets
        // null and nothing is stored.
        CPolygon cPolygon = nativeCreate(coordinates, coordinateType);
        if(cPolygon!=null)
        {
            cPolygon.mCoordinates = coordinates;
        }
        AppMethodBeat.o(4479487);
        return cPolygon;
    }

    public static CPolygon create(CPointArray pointArray) {
        AppMethodBeat.i(4577023);
        // This screen-position form leaves mCoordinates null, and it sets mScreenPositions only
        // for a non-null polygon.
        CPolygon nativeCreate = nativeCreate(pointArray);
        if(nativeCreate!=null)
        {
            nativeCreate.mScreenPositions = pointArray;
        }
        AppMethodBeat.o(4577023);
        return nativeCreate;
    }

    private native float nativeGetAlpha(long mapObject);

    public float getAlpha() {
        AppMethodBeat.i(4855556);
        // Scalar properties are never cached in Java, so each getter and setter goes straight to
        // native code through getMapObject.
        float nativeGetAlpha = nativeGetAlpha(getMapObject());
        AppMethodBeat.o(4855556);
        return nativeGetAlpha;
    }

    private native int nativeGetCoordinateType(long mapObject);

    public int getCoordinateType() {
        AppMethodBeat.i(4614237);
        int nativeGetCoordinateType = nativeGetCoordinateType(getMapObject());
        AppMethodBeat.o(4614237);
        return nativeGetCoordinateType;
    }

    private native CPath nativeGetCoordinates(long mapObject, CPath coordinates);
    public CPath getCoordinates() {
        AppMethodBeat.i(4834908);
        // Native code receives the object returned by the last call, or null if nothing has been
        // stored yet. Example: after create(path, type) the first call passes path and stores
        // whatever native code returns, and the next call passes that object back.
        mCoordinates = nativeGetCoordinates(getMapObject(),mCoordinates);
        CPath cPath = mCoordinates;
        AppMethodBeat.o(4834908);
        return cPath;
    }

    private native int nativeGetFillColor(long mapObject);

    public int getFillColor() {
        AppMethodBeat.i(4792346);
        int nativeGetFillColor = nativeGetFillColor(getMapObject());
        AppMethodBeat.o(4792346);
        return nativeGetFillColor;
    }

    private native boolean nativeGetFixed(long mapObject);

    public boolean getFixed() {
        AppMethodBeat.i(4855516);
        boolean nativeGetFixed = nativeGetFixed(getMapObject());
        AppMethodBeat.o(4855516);
        return nativeGetFixed;
    }

    private native int nativeGetHollowCoordinateType(long mapObject);

    public int getHollowCoordinateType() {
        AppMethodBeat.i(4821965);
        int nativeGetHollowCoordinateType = nativeGetHollowCoordinateType(getMapObject());
        AppMethodBeat.o(4821965);
        return nativeGetHollowCoordinateType;
    }

    private native HLLMECoordsArray nativeGetHollowCoordinates(long mapObject, HLLMECoordsArray coordsArray);

    public HLLMECoordsArray getHollowCoordinates() {
        AppMethodBeat.i(2036134223);
        // This works the same way as getCoordinates, but no create overload sets
        // mHollowCoordinates. It stays null until setHollowCoordinates or this getter stores a
        // value.
        mHollowCoordinates = nativeGetHollowCoordinates(getMapObject(), mHollowCoordinates);
        HLLMECoordsArray hllmeCoordsArray = mHollowCoordinates;
        AppMethodBeat.o(2036134223);
        return hllmeCoordsArray;
    }

    private native CPointArray nativeGetScreenPositions(long mapObject, CPointArray coordsArray);

    public CPointArray getScreenPositions() {
        AppMethodBeat.i(1660031);
        // This works the same way for screen positions; after create(CPath, int) the cache is
        // null, so the first call passes null.
        mScreenPositions = nativeGetScreenPositions(getMapObject(), mScreenPositions);
        CPointArray cPointArray = mScreenPositions;
        AppMethodBeat.o(1660031);
        return cPointArray;
    }

    private native int nativeGetStrokeColor(long mapObject);

    public int getStrokeColor() {
        AppMethodBeat.i(4812756);
        int nativeGetStrokeColor = nativeGetStrokeColor(getMapObject());
        AppMethodBeat.o(4812756);
        return nativeGetStrokeColor;
    }

    private native float nativeGetStrokeWidth(long mapObject);

    public float getStrokeWidth() {
        AppMethodBeat.i(1199424747);
        float nativeGetStrokeWidth = nativeGetStrokeWidth(getMapObject());
        AppMethodBeat.o(1199424747);
        return nativeGetStrokeWidth;
    }

    private native boolean nativeIsClickable(long mapObject);

    public boolean isClickable() {
        AppMethodBeat.i(4788571);
        boolean nativeIsClickable = nativeIsClickable(getMapObject());
        AppMethodBeat.o(4788571);
        return nativeIsClickable;
    }

    private native boolean nativeIsSimplifyEnabled(long mapObject);

    public boolean isSimplifyEnabled() {
        AppMethodBeat.i(4614114);
        boolean nativeIsSimplifyEnabled = nativeIsSimplifyEnabled(getMapObject());
        AppMethodBeat.o(4614114);
        return nativeIsSimplifyEnabled;
    }

    private native void nativeSetAlpha(long mapObject, float alpha);

    public void setAlpha(float alpha) {
        AppMethodBeat.i(1142902641);
        nativeSetAlpha(getMapObject(), alpha);
        AppMethodBeat.o(1142902641);
    }

    private native void nativeSetClickable(long mapObject, boolean clickable);

    public void setClickable(boolean clickable) {
        AppMethodBeat.i(4461299);
        nativeSetClickable(getMapObject(), clickable);
        AppMethodBeat.o(4461299);
    }

    private native void nativeSetCoordinates(long mapObject, CPath coordinates, int coordinateType);

    public void setCoordinates(CPath coordinates, int coordinateType) {
        AppMethodBeat.i(70357603);
        // The cache is replaced before the native call, so it holds the new path even if that call
        // throws. The coordinate type is not cached and can only be read back through
        // getCoordinateType.
        mCoordinates = coordinates;
        nativeSetCoordinates(getMapObject(), coordinates, coordinateType);
        AppMethodBeat.o(70357603);
    }

    private native void nativeSetFillColor(long mapObject, int fillColor);

    public void setFillColor(int fillColor) {
        AppMethodBeat.i(4461320);
        nativeSetFillColor(getMapObject(), fillColor);
        AppMethodBeat.o(4461320);
    }

    private native void nativeSetFixed(long mapObject, boolean fixed);

    public void setFixed(boolean fixed) {
        AppMethodBeat.i(4799322);
        nativeSetFixed(getMapObject(), fixed);
        AppMethodBeat.o(4799322);
    }

    private native void nativeSetHollowCoordinates(long mapObject, HLLMECoordsArray coordsArray, int coordinateType);

    public void setHollowCoordinates(HLLMECoordsArray coordsArray, int coordinateType) {
        AppMethodBeat.i(4794332);
        // As in setCoordinates, the cache is set first and the type goes only to native code,
        // where getHollowCoordinateType reads it.
        mHollowCoordinates = coordsArray;
        nativeSetHollowCoordinates(getMapObject(), coordsArray, coordinateType);
        AppMethodBeat.o(4794332);
    }

    private native void nativeSetScreenPositions(long mapObject, CPointArray screenPositions);

    public void setScreenPositions(CPointArray screenPositions) {
        AppMethodBeat.i(4849956);
        // Because the field is set before the native call, the next getScreenPositions passes this
        // array to native code.
        mScreenPositions = screenPositions;
        nativeSetScreenPositions(getMapObject(), screenPositions);
        AppMethodBeat.o(4849956);
    }

    private native void nativeSetSimplifyEnabled(long mapObject, boolean coordinateType);

    public void setSimplifyEnabled(boolean coordinateType) {
        AppMethodBeat.i(4566625);
        nativeSetSimplifyEnabled(getMapObject(), coordinateType);
        AppMethodBeat.o(4566625);
    }

    private native void nativeSetStrokeColor(long mapObject, int strokeColor);

    public void setStrokeColor(int strokeColor) {
        AppMethodBeat.i(195935851);
        nativeSetStrokeColor(getMapObject(), strokeColor);
        AppMethodBeat.o(195935851);
    }

    private native void nativeSetStrokeWidth(long mapObject, float strokeWidth);

    public void setStrokeWidth(float strokeWidth) {
        AppMethodBeat.i(1614101157);
        nativeSetStrokeWidth(getMapObject(), strokeWidth);
        AppMethodBeat.o(1614101157);
    }

    /**
     * Outside code cannot call this private constructor, so it gets polygons from the create
     * overloads, whose native calls return them.
     */
    private CPolygon(long mapObject) {
        super(mapObject);
    }
}
