/*
 * Builds log text for map objects. One method writes an offline log line giving the caller's hash
 * code and whether the call runs on the main thread; a runtime switch controls it. The other two
 * turn the key fields of polyline and marker options into readable strings and return the literal
 * "null" for null input.
 */
package app.map.stats;

import map.sdk.ControlManager;
import map.sdk.MapLogger;

import android.os.Looper;

import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.PolylineOptions;

public class MapLogHelper {
    public static String TAG = "HLLMapLog";

    public static void logCallerInfo(String scope, Object object) {
        try {
            // Nothing is logged when there is no logger instance.
            if (MapLogger.getInstance() == null) return;
            // Logging stops here when the map_log_switch config comes back false.
            if (!ControlManager.getInstance().getControlConfig(
                    "map_log_switch", Boolean.class, true)) {
                return;
            }
            // The main-thread check compares the current thread's Looper with the main Looper. A
            // null object throws here, and the catch below handles it.
            MapLogger.getInstance().logInfoOffline(TAG, scope + "  当前调用方 hashCode= " + object.hashCode() + "  当前是否是主线程" + (Looper.myLooper() == Looper.getMainLooper()));
        } catch (Exception e) {
            // Failures are only printed; they never reach the caller.
            e.printStackTrace();
        }
    }

    public static String polylineOptionsToString(PolylineOptions options) {
        if (options == null) {
            return "null";
        }

        // Only the listed style and visibility fields appear; geometry such as the points is not
        // included.
        String str = "PolylineOptions{" +
                "isDottedLine=" + options.isDottedLine() +
                ", mUseTexture=" + options.isUseTexture() +
                ", mTransparency=" + options.getTransparency() +
                ", mVisible=" + options.isVisible() +
                ", mWidth=" + options.getWidth() +
                ", mZIndex=" + options.getZIndex() +
                ", geodesic=" + options.isGeodesic() +
                ", drawByTraffic=" + options.isDrawByTraffic() +
                '}';

        return str;
    }

    public static String markerOptionsToString(MarkerOptions options) {
        if (options == null) {
            return "null";
        }

        // Title and snippet are quoted so that empty or null text still shows in the output.
        String str = "MarkerOptions{" +
                "anchorU=" + options.getAnchorU() +
                ", anchorV=" + options.getAnchorV() +
                ", alpha=" + options.getAlpha() +
                ", draggable=" + options.isDraggable() +
                ", infoWindowEnable=" + options.isInfoWindowEnable() +
                ", infoWindowOffsetX=" + options.getInfoWindowOffsetX() +
                ", infoWindowOffsetY=" + options.getInfoWindowOffsetY() +
                ", infoWindowAnchorU=" + options.getInfoWindowAnchorU() +
                ", infoWindowAnchorV=" + options.getInfoWindowAnchorV() +
                ", position=" + options.getPosition() +
                ", rotateAngle=" + options.getRotateAngle() +
                ", isFlat=" + options.isFlat() +
                ", isVisible=" + options.isVisible() +
                ", zIndex=" + options.getZIndex() +
                ", title='" + options.getTitle() + '\'' +
                ", snippet='" + options.getSnippet() + '\'' +
                '}';

        return str;
    }
}
