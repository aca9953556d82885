/*
 * Holds one CameraUpdateMessage, produced by CameraUpdateFactory, as a single camera-update
 * object; the constructor stores the message exactly as given, and the field stays public and
 * reassignable.
 */
package com.wellaria.zenverex.map;

import com.wellaria.zenverex.map.core.CameraUpdateMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 地图相机的位置信息
 */
public final class CameraUpdate {

    public CameraUpdateMessage cameraUpdateMessage;

    public CameraUpdate(CameraUpdateMessage cameraUpdateMessage) {
        AppMethodBeat.i(4805005);
        this.cameraUpdateMessage = cameraUpdateMessage;
        AppMethodBeat.o(4805005);
    }

    public CameraUpdateMessage getCameraUpdateMessage() {
        return cameraUpdateMessage;
    }
}
