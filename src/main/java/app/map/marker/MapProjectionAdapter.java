/*
 * Converts between screen pixel points and geographic coordinates through a CoreView, and reports
 * the geographic bounds around the current camera. Pixel values are scaled into engine units with
 * ScreenUnitUtil before each call into the view and scaled back to pixels afterwards.
 * ModelConverter and EngineConverter translate between engine coordinate types and the shared
 * LatLng models. Each method returns null when its input or the view is null, or when the engine
 * gives back nothing.
 */
package app.map.marker;

import app.map.overlay.Projection2;

import converter.ModelConverter;
import converter.EngineConverter;

import android.graphics.Point;
import android.graphics.PointF;

import cn.zenverex.map.engine.core.view.CCameraPosition;
import cn.zenverex.map.engine.core.view.CCoordinate;
import cn.zenverex.map.engine.core.view.CScreenPoint;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.common.util.ScreenUnitUtil;

public class MapProjectionAdapter implements Projection2 {


    /**
     * Null is accepted here; every method checks it and returns null instead of calling the
     * engine.
     */
    public final CoreView mapView;

    public MapProjectionAdapter(CoreView mapView) {
        this.mapView = mapView;
    }

    @Override
    public LatLng fromScreenLocation2(Point point) {
        if (point == null || mapView == null) {
            return null;
        }

        // The engine works in its own screen units, so both pixel axes are converted with
        // pxToEngine first. For example, point.x and point.y go through pxToEngine separately
        // before the PointF is built.
        CCoordinate coordinate = mapView.convertCoordinateFromScreenPoint(
                new PointF(ScreenUnitUtil.pxToEngine(point.x), ScreenUnitUtil.pxToEngine(point.y)));
        if (coordinate != null) {
            return ModelConverter.toLatLng(coordinate.getCoordinate());
        }
        return null;
    }

    @Override
    public LatLngBounds getVisibleBounds() {
        if (mapView == null) {
            return null;
        }

        CCameraPosition cameraPosition = mapView.getCameraPosition();
        if (cameraPosition == null) {
            return null;
        }

        // Bounds are computed from the camera's target position and scale level, so they follow
        // the camera rather than being read from the view directly.
        return ModelConverter.toLatLngBounds(
                mapView.getMapBounds(cameraPosition.getTargetPosition(),
                        1,
                        cameraPosition.getScaleLevel()));
    }

    @Override
    public Point toScreenLocation2(LatLng latLng) {
        if (latLng == null || mapView == null) {
            return null;
        }

        CScreenPoint screenPoint = mapView.convertScreenPointFromCoordinate(EngineConverter.toCLatLng(latLng),
                1);
        // Both the wrapper and its inner point are checked, since either can be null; only then
        // are x and y converted back to pixels.
        if (screenPoint != null && screenPoint.getScreenPoint() != null) {
            return new Point(ScreenUnitUtil.engineToPx(screenPoint.getScreenPoint().x),
                    ScreenUnitUtil.engineToPx(screenPoint.getScreenPoint().y));
        }
        return null;
    }
}
