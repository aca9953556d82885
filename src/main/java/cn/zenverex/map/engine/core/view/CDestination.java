/*
 * Creates a native destination from one CLatLng and a coordinate type, and reads both back through
 * the object's handle. A null point makes create return null before any native call.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CDestination extends CObject {

    private CDestination(long mapObject) {
	    super(mapObject);
    }

    /**
     * Sends latitude, longitude and coordType in that order.
     */
    public static CDestination create(CLatLng coord, int coordType) {
    	AppMethodBeat.i(4478497);
    	if (coord == null) {
            AppMethodBeat.o(4478497);
            return null;
        }
    	CDestination nativeCreate = nativeCreate(coord.getLatitude(), coord.getLongitude(), coordType);
        AppMethodBeat.o(4478497);
    	return nativeCreate;
    }

    private static native CDestination nativeCreate(double centerLat, double centerLon, int coordType);

    public CLatLng getCoordinate() {
    	AppMethodBeat.i(4478754);
        CLatLng nativeGetCoordinate = nativeGetCoordinate(getMapObject());
        AppMethodBeat.o(4478754);
    	return nativeGetCoordinate;
    }

    private native CLatLng nativeGetCoordinate(long mapObject);

    public int getCoordinateType() {
    	AppMethodBeat.i(4549452);
        int nativeGetCoordinateType = nativeGetCoordinateType(getMapObject());
        AppMethodBeat.o(4549452);
    	return nativeGetCoordinateType;
    }

    private native int nativeGetCoordinateType(long mapObject);
}
