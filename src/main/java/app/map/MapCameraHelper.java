/*
 * Holds a deprecated static camera-change hook whose body ignores both arguments and does nothing.
 */
package app.map;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.model.CameraPosition;

public final class MapCameraHelper {
    /** No-op. */
    @Deprecated
    public static void notifyCameraChange(HLLMap.OnCameraChangeListener onCameraChangeListener, CameraPosition cameraPosition) {
    }
}
