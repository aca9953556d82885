/*
 * Creates an empty native record and lets a camera position be attached to it by passing that
 * position's native handle.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CCoreCreateData extends CObject {

    private CCoreCreateData(long mapObject) {
	    super(mapObject);
    }

    public static CCoreCreateData create() {
    	AppMethodBeat.i(4855651);
        CCoreCreateData nativeCreate = nativeCreate();
        AppMethodBeat.o(4855651);
    	return nativeCreate;
    }

    private static native CCoreCreateData nativeCreate();

    /**
     * A null cameraPosition returns silently and sets nothing. Otherwise the position's handle,
     * not a copy of its fields, is passed to native code.
     */
    public void setCameraPosition(CCameraPosition cameraPosition) {
    	AppMethodBeat.i(4436558);
    	if (cameraPosition == null) {
            AppMethodBeat.o(4436558);
            return;
        }
    	nativeSetCameraPosition(getMapObject(), cameraPosition.getMapObject());
        AppMethodBeat.o(4436558);
    }

    private native void nativeSetCameraPosition(long mapObject, long cameraPositionObject);
}
