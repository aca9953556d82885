/*
 * Creates a native coordinate record from a CLatLng, a coordinate type and an int reliability, and
 * reads each of them back through the object's handle. A null point makes create return null
 * without any native call.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CCoordinate extends CObject {

    private CCoordinate(long mapObject) {
	    super(mapObject);
    }

    /**
     * The reliability is forwarded as a raw int with no range check in Java.
     */
    public static CCoordinate create(CLatLng coord, int coordType, int reliability) {
    	AppMethodBeat.i(4801289);
    	if (coord == null) {
            AppMethodBeat.o(4801289);
            return null;
        }
    	CCoordinate nativeCreate = nativeCreate(coord.getLatitude(), coord.getLongitude(), coordType, reliability);
        AppMethodBeat.o(4801289);
    	return nativeCreate;
    }

    private static native CCoordinate nativeCreate(double centerLat, double centerLon, int coordType, int reliability);

    /**
     * Returns a CLatLng built by native code. Its coordinate type is read separately with
     * getCoordinateType.
     */
    public CLatLng getCoordinate() {
    	AppMethodBeat.i(273523306);
        CLatLng nativeGetCoordinate = nativeGetCoordinate(getMapObject());
        AppMethodBeat.o(273523306);
    	return nativeGetCoordinate;
    }

    private native CLatLng nativeGetCoordinate(long mapObject);

    public int getCoordinateType() {
    	AppMethodBeat.i(4537161);
        int nativeGetCoordinateType = nativeGetCoordinateType(getMapObject());
        AppMethodBeat.o(4537161);
    	return nativeGetCoordinateType;
    }

    private native int nativeGetCoordinateType(long mapObject);

    public int getReliability() {
    	AppMethodBeat.i(4609411);
        int nativeGetReliability = nativeGetReliability(getMapObject());
        AppMethodBeat.o(4609411);
    	return nativeGetReliability;
    }

    private native int nativeGetReliability(long mapObject);
}
