/*
 * Creates a native coordinate box from two corner points and a coordinate type. It reads each
 * corner and the type back through the object's handle, with no bounds arithmetic done in Java.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CCoordinateBounds extends CObject {

    private CCoordinateBounds(long mapObject) {
	    super(mapObject);
    }

    /**
     * Sends sw lat, sw lng, ne lat, ne lng in that order. Nothing checks that southwest is really
     * south and west of northeast, so swapped corners are passed exactly as given. Either corner
     * being null returns null.
     */
    public static CCoordinateBounds create(CLatLng southwest, CLatLng northeast, int coordType) {
    	AppMethodBeat.i(1224503715);
    	if (southwest == null || northeast == null) {
            AppMethodBeat.o(1224503715);
            return null;
        }
    	CCoordinateBounds nativeCreate = nativeCreate(southwest.getLatitude(), southwest.getLongitude(), northeast.getLatitude(), northeast.getLongitude(), coordType);
        AppMethodBeat.o(1224503715);
    	return nativeCreate;
    }

    private static native CCoordinateBounds nativeCreate(double swLat, double swLng, double neLat, double neLng, int coordType);

    public int getCoordinateType() {
    	AppMethodBeat.i(325928821);
        int nativeGetCoordinateType = nativeGetCoordinateType(getMapObject());
        AppMethodBeat.o(325928821);
    	return nativeGetCoordinateType;
    }

    private native int nativeGetCoordinateType(long mapObject);

    public CLatLng getNorthEast() {
    	AppMethodBeat.i(4573485);
        CLatLng nativeGetNorthEast = nativeGetNorthEast(getMapObject());
        AppMethodBeat.o(4573485);
    	return nativeGetNorthEast;
    }

    private native CLatLng nativeGetNorthEast(long mapObject);

    public CLatLng getSouthWest() {
    	AppMethodBeat.i(4853709);
        CLatLng nativeGetSouthWest = nativeGetSouthWest(getMapObject());
        AppMethodBeat.o(4853709);
    	return nativeGetSouthWest;
    }

    private native CLatLng nativeGetSouthWest(long mapObject);
}
