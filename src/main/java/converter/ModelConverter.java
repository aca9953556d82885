/*
 * Converts engine-side map objects (coordinates, camera positions, collide configs, locations,
 * bounds and user-location styles) back into app-side models. toLatLng is the shared coordinate
 * step, which toCameraPosition and toLatLngBounds call for their nested points. Most methods
 * return null for null input, but toCameraPosition always returns an object.
 */
package converter;

import app.map.model.TileInfo;

import cn.zenverex.map.engine.core.view.CCameraPosition;
import cn.zenverex.map.engine.core.view.CCollideConfig;
import cn.zenverex.map.engine.core.view.CCoordinateBounds;
import cn.zenverex.map.engine.core.view.CLatLng;
import cn.zenverex.map.engine.core.view.CLocation;
import cn.zenverex.map.engine.core.view.CUserLocationStyle;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ModelConverter {
    /**
     * Copies latitude and longitude into a new app LatLng, or returns null for null input.
     */
    public static LatLng toLatLng(CLatLng cLatLng) {
        AppMethodBeat.i(4583640);
        if (cLatLng != null) {
            LatLng latLng = new LatLng(cLatLng.getLatitude(), cLatLng.getLongitude());
            AppMethodBeat.o(4583640);
            return latLng;
        }
        AppMethodBeat.o(4583640);
        return null;
    }

    /**
     * Returns a default CameraPosition even for null input, so callers never receive null here.
     * The engine's rotate angle, skew angle and scale level become bearing, tilt and zoom.
     */
    public static CameraPosition toCameraPosition(CCameraPosition cCameraPosition) {
        AppMethodBeat.i(4449382);
        CameraPosition cameraPosition = new CameraPosition();
        if (cCameraPosition != null) {
            cameraPosition.setBearing(cCameraPosition.getRotateAngle());
            cameraPosition.setTilt(cCameraPosition.getSkewAngle());
            cameraPosition.setZoom(cCameraPosition.getScaleLevel());
            cameraPosition.setCenterPoint(toLatLng(cCameraPosition.getTargetPosition()));
        }
        AppMethodBeat.o(4449382);
        return cameraPosition;
    }

    /**
     * Passes priority, layer, category, mask and the edge-padding flag positionally into the
     * TileInfo constructor, or returns null for a null config.
     */
    public static TileInfo toCollideConfig(CCollideConfig cCollideConfig) {
        AppMethodBeat.i(1661043246);
        if (cCollideConfig == null) {
            AppMethodBeat.o(1661043246);
            return null;
        }
        TileInfo tileInfo = new TileInfo(cCollideConfig.getPriority(), cCollideConfig.getLayer(), cCollideConfig.getCategory(), cCollideConfig.getMask(), cCollideConfig.isEdgePaddingValid());
        AppMethodBeat.o(1661043246);
        return tileInfo;
    }

    /**
     * Returns null when either the location or its coordinate is missing. The course is narrowed
     * to float for MyLocation.
     */
    public static MyLocation toMyLocation(CLocation cLocation) {
        AppMethodBeat.i(4833265);
        if (cLocation == null) {
            AppMethodBeat.o(4833265);
            return null;
        }
        CLatLng coordinate = cLocation.getCoordinate();
        if (coordinate == null) {
            AppMethodBeat.o(4833265);
            return null;
        }
        MyLocation myLocation = new MyLocation(coordinate.getLatitude(), coordinate.getLongitude(), (float) cLocation.getCourse());
        AppMethodBeat.o(4833265);
        return myLocation;
    }

    /**
     * Each corner goes through toLatLng, so a missing engine corner becomes a null corner in the
     * bounds.
     */
    public static LatLngBounds toLatLngBounds(CCoordinateBounds cCoordinateBounds) {
        AppMethodBeat.i(4573617);
        if (cCoordinateBounds != null) {
            LatLngBounds latLngBounds = new LatLngBounds(toLatLng(cCoordinateBounds.getSouthWest()), toLatLng(cCoordinateBounds.getNorthEast()));
            AppMethodBeat.o(4573617);
            return latLngBounds;
        }
        AppMethodBeat.o(4573617);
        return null;
    }

    /**
     * Copies only the stroke colour, accuracy-circle visibility and fill colour. Every other
     * setting keeps the MyLocationStyle defaults.
     */
    public static MyLocationStyle toMyLocationStyle(CUserLocationStyle cUserLocationStyle) {
        AppMethodBeat.i(4589787);
        if (cUserLocationStyle == null) {
            AppMethodBeat.o(4589787);
            return null;
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(cUserLocationStyle.getStrokeColor());
        myLocationStyle.setAccuracyCircle(cUserLocationStyle.getAccuracyCircleVisible());
        myLocationStyle.radiusFillColor(cUserLocationStyle.getFillColor());
        AppMethodBeat.o(4589787);
        return myLocationStyle;
    }
}
