/*
 * Builds camera-change requests for the map. Each public static factory unpacks its Java arguments
 * into plain doubles and floats, passes them to a private native factory, and returns that result
 * unchanged. Factories that take a CLatLng or a CCameraPosition return null when that argument is
 * null, without calling native code. The other factories forward their numbers with no checks. On
 * every exit path, including the early null returns, AppMethodBeat.o is called with the same
 * number that AppMethodBeat.i received on entry.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CCameraUpdate extends CObject {

    /**
     * The constructor is private, so Java callers get instances only from the static factories
     * below, which return whatever the native methods produce.
     */
    private CCameraUpdate(long mapObject) {
        super(mapObject);
    }

    /**
     * Reads latitude then longitude from each point and sends them as lat1, lng1, lat2, lng2,
     * followed by coordType. For example, fitBounds(a, null, t) returns null, and the native
     * method is never called.
     */
    public static CCameraUpdate fitBounds(CLatLng point1, CLatLng point2, int coordType) {
        AppMethodBeat.i(4498052);
        if (point1 == null || point2 == null) {
            AppMethodBeat.o(4498052);
            return null;
        }
        CCameraUpdate cCameraUpdate = nativeCreateFitBounds(point1.getLatitude(), point1.getLongitude(), point2.getLatitude(), point2.getLongitude(), coordType);
        AppMethodBeat.o(4498052);
        return cCameraUpdate;
    }

    /**
     * Has the same null checks and coordinate order as the three-argument form, plus one padding
     * float that is forwarded unchanged.
     */
    public static CCameraUpdate fitBounds(CLatLng point1, CLatLng point2, int coordType, float padding) {
        AppMethodBeat.i(4473622);
        if (point1 == null || point2 == null) {
            AppMethodBeat.o(4473622);
            return null;
        }
        CCameraUpdate cCameraUpdate = nativeCreateFitBounds(point1.getLatitude(), point1.getLongitude(), point2.getLatitude(), point2.getLongitude(), coordType, padding);
        AppMethodBeat.o(4473622);
        return cCameraUpdate;
    }

    /**
     * The four paddings go to native code in left, top, right, bottom order. All four are floats,
     * so swapping two of them still compiles but moves that padding to another side.
     */
    public static CCameraUpdate fitBounds(CLatLng point1, CLatLng point2, int coordType, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        AppMethodBeat.i(4838186);
        if (point1 == null || point2 == null) {
            AppMethodBeat.o(4838186);
            return null;
        }
        CCameraUpdate cCameraUpdate = nativeCreateFitBounds(point1.getLatitude(), point1.getLongitude(), point2.getLatitude(), point2.getLongitude(), coordType, paddingLeft, paddingTop, paddingRight, paddingBottom);
        AppMethodBeat.o(4838186);
        return cCameraUpdate;
    }

    /**
     * The three native overloads differ only in their trailing parameters, so each fitBounds
     * overload binds to the one with its own argument count.
     */
    private static native CCameraUpdate nativeCreateFitBounds(double lat1, double lng1, double lat2, double lng2, int coordType);

    private static native CCameraUpdate nativeCreateFitBounds(double lat1, double lng1, double lat2, double lng2, int coordType, float padding);

    private static native CCameraUpdate nativeCreateFitBounds(double lat1, double lng1, double lat2, double lng2, int coordType, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom);

    /**
     * No Java-side validation: dx and dy, including zero, negative or NaN values, reach the native
     * factory as given.
     */
    public static CCameraUpdate scrollBy(float dx, float dy) {
        AppMethodBeat.i(1178692621);
        CCameraUpdate cCameraUpdate = nativeCreateScrollBy(dx, dy);
        AppMethodBeat.o(1178692621);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateScrollBy(float dx, float dy);

    /**
     * Unlike the coordinate-based factories, this one sends the position's handle from
     * getMapObject rather than copying its fields. A null position returns null.
     */
    public static CCameraUpdate setCameraPosition(CCameraPosition position) {
        AppMethodBeat.i(4335756);
        if (position == null) {
            AppMethodBeat.o(4335756);
            return null;
        }
        CCameraUpdate cCameraUpdate = nativeCreateSetCameraPosition(position.getMapObject());
        AppMethodBeat.o(4335756);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateSetCameraPosition(long position);

    /**
     * Forwards the angle float unchanged. setSkewAngle below follows the same pattern, with no
     * range check or unit conversion in Java.
     */
    public static CCameraUpdate setRotateAngle(float angle) {
        AppMethodBeat.i(4797249);
        CCameraUpdate cCameraUpdate = nativeCreateSetRotateAngle(angle);
        AppMethodBeat.o(4797249);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateSetRotateAngle(float angle);

    public static CCameraUpdate setSkewAngle(float angle) {
        AppMethodBeat.i(4546230);
        CCameraUpdate cCameraUpdate = nativeCreateSetSkewAngle(angle);
        AppMethodBeat.o(4546230);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateSetSkewAngle(float angle);

    /**
     * Sends only latitude, longitude and coordType. setTargetZoom is the variant that also carries
     * a zoom value.
     */
    public static CCameraUpdate setTarget(CLatLng coord, int coordType) {
        AppMethodBeat.i(4509841);
        if (coord == null) {
            AppMethodBeat.o(4509841);
            return null;
        }
        CCameraUpdate cCameraUpdate = nativeCreateSetTarget(coord.getLatitude(), coord.getLongitude(), coordType);
        AppMethodBeat.o(4509841);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateSetTarget(double lat, double lng, int coordType);

    /**
     * Argument order is lat, lng, coordType, zoom. The null check on coord comes first, so
     * setTargetZoom(null, t, 5f) returns null whatever the zoom is.
     */
    public static CCameraUpdate setTargetZoom(CLatLng coord, int coordType, float zoom) {
        AppMethodBeat.i(4610301);
        if (coord == null) {
            AppMethodBeat.o(4610301);
            return null;
        }
        CCameraUpdate cCameraUpdate = nativeCreateSetTargetZoom(coord.getLatitude(), coord.getLongitude(), coordType, zoom);
        AppMethodBeat.o(4610301);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateSetTargetZoom(double lat, double lng, int coordType, float zoom);

    /**
     * The delta is forwarded unchanged, and no bounds are checked in Java.
     */
    public static CCameraUpdate zoomBy(float delta) {
        AppMethodBeat.i(4470677);
        CCameraUpdate cCameraUpdate = nativeCreateZoomBy(delta);
        AppMethodBeat.o(4470677);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateZoomBy(float delta);

    /**
     * focusX and focusY travel with delta in that order. They are floats like delta, so a mix-up
     * between them is not caught at compile time.
     */
    public static CCameraUpdate zoomByPoint(float delta, float focusX, float focusY) {
        AppMethodBeat.i(1036672361);
        CCameraUpdate cCameraUpdate = nativeCreateZoomByPoint(delta, focusX, focusY);
        AppMethodBeat.o(1036672361);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateZoomByPoint(float delta, float focusX, float focusY);

    /**
     * Takes no parameters, so any step size it applies is decided by native code. The same holds
     * for zoomOut.
     */
    public static CCameraUpdate zoomIn() {
        AppMethodBeat.i(4322193);
        CCameraUpdate cCameraUpdate = nativeCreateZoomIn();
        AppMethodBeat.o(4322193);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateZoomIn();

    public static CCameraUpdate zoomOut() {
        AppMethodBeat.i(4785773);
        CCameraUpdate cCameraUpdate = nativeCreateZoomOut();
        AppMethodBeat.o(4785773);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateZoomOut();

    /**
     * The zoom value goes to native code as given, with no clamping in Java.
     */
    public static CCameraUpdate zoomTo(float zoom) {
        AppMethodBeat.i(766160622);
        CCameraUpdate cCameraUpdate = nativeCreateZoomTo(zoom);
        AppMethodBeat.o(766160622);
        return cCameraUpdate;
    }

    private static native CCameraUpdate nativeCreateZoomTo(float zoom);
}
