/*
 * Manages markers for nearby objects on a CoreView. It fetches pages of objects through a
 * CSurroundings instance and creates object, refueling and charging markers. It tracks which
 * marker is selected and moves the camera to fit all markers or to center on one. Object markers
 * are keyed by numeric id in objMarkers, and station markers by string id in idStrMarkers.
 * Creating a marker whose key is already present selects the existing marker instead.
 * createObjMarker does nothing until onCompletion has stored a result, so a fetchSObjects call
 * must complete first. destroy clears every tracked overlay and drops that result.
 */
package app.map.marker;

import app.map.stats.MapViewHelper;

import app.map.overlay.SurroundingOverlay;

import converter.ModelConverter;
import converter.EngineConverter;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.zenverex.map.engine.core.view.CAnimation;
import cn.zenverex.map.engine.core.view.CCameraPosition;
import cn.zenverex.map.engine.core.view.CCameraUpdate;
import cn.zenverex.map.engine.core.view.CMarker;
import cn.zenverex.map.engine.core.view.COverlay;
import cn.zenverex.map.engine.core.view.CSurroundings;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.model.Surrounding;
import com.wellaria.zenverex.map.model.SurroundingObj;
import com.wellaria.zenverex.map.model.SurroundingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SurroundingMarkerManager implements SurroundingOverlay,
        CSurroundings.ResultListener, CSurroundings.MarkerOnClickListener,
        CSurroundings.OtherMarkerOnClickListener {
    /**
     * The one marker currently drawn as selected; it is reset to null by clearMarkers.
     */
    public CMarker selectedMarker;
    public final CSurroundings surroundings;
    public final CoreView mapView;
    /**
     * Overlays created by createObjMarker, keyed by the object's numeric id; clearMarkers removes
     * them from the view.
     */
    public final ArrayMap<Long, CMarker> objMarkers = new ArrayMap<>();
    /**
     * Refueling and charging markers share this map, so a charging object whose idStr matches an
     * existing refueling marker selects that marker instead of creating one.
     */
    public final ArrayMap<String, CMarker> idStrMarkers = new ArrayMap<>();
    /**
     * Set by onCompletion after fetchSObjects; createObjMarker returns early while it is null.
     */
    public CSurroundings.Result result;
    /**
     * Holds the last normalized type, written by both fetchSObjects and createObjMarker.
     */
    public int surroundingType;

    public SurroundingMarkerManager(CoreView mapView) {
        this.surroundings = CSurroundings.create();
        this.mapView = mapView;
    }

    /**
     * Raises the new marker to z-index 100, then deselects the previous marker and restores its
     * latitude-based z-index. Because latitudes lie between -90 and 90, 100 keeps the selected
     * marker above all others. For example, a marker at latitude 31.2 drops back to -31.2 among
     * its neighbours. Selecting the already selected marker returns before anything changes.
     */
    public final void selectMarker(CMarker overlay) {
        if (CSurroundings.isObjMarkerSelected(overlay)) {
            return;
        }

        if (overlay == null) {
            return;
        }

        CSurroundings.selectObjMarker(overlay, true);
        overlay.setZIndex(100f);

        if (selectedMarker != null && selectedMarker != overlay) {
            CSurroundings.selectObjMarker(selectedMarker, false);
            selectedMarker.setZIndex((float) -selectedMarker.getPosition().getLatitude());
        }
        selectedMarker = overlay;
    }

    @Override
    public void createObjMarker(int surrounding, int objId, SurroundingObj obj, Surrounding.ObjListener listener) {
        if (result == null || mapView == null || obj == null) {
            return;
        }
        // A repeated id creates no second overlay and only selects the existing marker.
        if (objMarkers.containsKey(obj.getId())) {
            selectMarker(objMarkers.get(obj.getId()));
            return;
        }

        // If the engine throws before put runs, the id is not recorded, so a later call with the
        // same id tries again.
        try {
            surroundingType = EngineConverter.normalizeType(surrounding);
            COverlay marker = CSurroundings.createObjMarker(surroundingType, objId, obj.getId(), EngineConverter.toCLatLng(obj.getCoordinate()), EngineConverter.nonZeroToOne(obj.getCoordinateType()), obj.getFormatName(), obj.getDistance(), this);

            if (marker != null) {
                // Markers further south are drawn above those further north.
                if (obj.getCoordinate() != null) {
                    marker.setZIndex((float) -obj.getCoordinate().getLatitude());
                }
                // The overlay is added to the view before it is recorded, so the map only ever
                // holds overlays that were actually added.
                mapView.addOverlay(marker);
                ((ArrayMap) objMarkers).put(obj.getId(), marker);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void createRefuelingMarker(SurroundingObj obj, Surrounding.StationListener listener) {
        // The string id is the map key, so objects with a null or empty idStr are never given a
        // marker.
        if (mapView == null || obj == null || TextUtils.isEmpty(obj.getIdStr())) {
            return;
        }

        if (idStrMarkers.containsKey(obj.getIdStr())) {
            selectMarker(idStrMarkers.get(obj.getIdStr()));
            return;
        }

        try {
            // Same flow as createObjMarker but without the result check, and with name and
            // formatted name as the label data.
            COverlay marker = CSurroundings.createRefuelingMarker(obj.getIdStr(), EngineConverter.toCLatLng(obj.getCoordinate()), EngineConverter.nonZeroToOne(obj.getCoordinateType()), obj.getName(), obj.getFormatName(), obj.getDistance(), this);

            if (marker != null) {
                if (obj.getCoordinate() != null) {
                    marker.setZIndex((float) -obj.getCoordinate().getLatitude());
                }
                mapView.addOverlay(marker);
                ((ArrayMap) idStrMarkers).put(obj.getIdStr(), marker);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void createChargingMarker(SurroundingObj obj, Surrounding.StationListener listener) {
        if (mapView == null || obj == null || TextUtils.isEmpty(obj.getIdStr())) {
            return;
        }

        if (idStrMarkers.containsKey(obj.getIdStr())) {
            selectMarker(idStrMarkers.get(obj.getIdStr()));
            return;
        }

        try {
            // Charging markers carry the quick and slow idle and total counts in place of a
            // formatted name.
            COverlay marker = CSurroundings.createChargingMarker(obj.getIdStr(), EngineConverter.toCLatLng(obj.getCoordinate()), EngineConverter.nonZeroToOne(obj.getCoordinateType()), obj.getName(), obj.getQuickIdle(), obj.getQuickTotal(), obj.getSlowIdle(), obj.getSlowTotal(), obj.getDistance(), this);
            if (marker != null) {
                if (obj.getCoordinate() != null) {
                    marker.setZIndex((float) -obj.getCoordinate().getLatitude());
                }
                mapView.addOverlay(marker);
                ((ArrayMap) idStrMarkers).put(obj.getIdStr(), marker);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Each overlay is removed from the view before its map is cleared. selectedMarker is reset so
     * a later selectMarker does not try to deselect a removed overlay.
     */
    @Override
    public void clearMarkers() {
        if (mapView == null) {
            return;
        }

        if (!objMarkers.isEmpty()) {
            for (Map.Entry<Long, CMarker> entry : objMarkers.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    mapView.removeOverlay(entry.getValue());
                }
            }
            objMarkers.clear();
        }

        if (!idStrMarkers.isEmpty()) {
            for (Map.Entry<String, CMarker> entry : idStrMarkers.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    mapView.removeOverlay(entry.getValue());
                }
            }
            idStrMarkers.clear();
        }
        selectedMarker = null;

    }

    @Override
    public void onCompletion(CSurroundings.Result result) {
        // Stored result is what unlocks createObjMarker.
        this.result = result;
    }

    @Override
    public void onClick(CMarker marker, long id) {

    }

    @Override
    public void onClick(CMarker marker, String s) {
    }

    @Override
    public void destroy() {
        clearMarkers();
        this.result = null;
    }

    /**
     * Passes this object as the engine listener, so completion arrives in onCompletion rather than
     * at the caller's listener.
     */
    @Override
    public void fetchSObjects(int surrounding, int csType, LatLng position, int pageIndex, SurroundingResult.Listener listener) {
        if (surroundings == null) {
            return;
        }
        surroundingType = EngineConverter.normalizeType(surrounding);
        surroundings.fetchObjs(surroundingType, csType, EngineConverter.toCLatLng(position), pageIndex, this);
    }

    @Override
    public void resetOverview(LatLng center, RectF padding) {
        if (mapView == null) {
            return;
        }

        List<LatLng> items = new ArrayList<>();
        // Object markers take priority. Station markers are framed only when no object markers
        // exist.
        ArrayMap<?, CMarker> markerMap = objMarkers.isEmpty() ? idStrMarkers : objMarkers;
        for (CMarker marker : markerMap.values()) {
            if (marker != null && marker.getPosition() != null) {
                items.add(new LatLng(marker.getPosition().getLatitude(),
                        marker.getPosition().getLongitude()));
            }
        }

        // With no usable marker positions, or no center, the method returns without moving the
        // camera.
        final LatLngBounds centerBounds = HLLMapUtils.getLatLngBounds(items);

        if (centerBounds == null || centerBounds.southwest == null ||
                centerBounds.northeast == null || center == null) {
            return;
        }

        // Expand the bounds symmetrically around the center so every marker stays visible.
        LatLng southwest = new LatLng(
                center.getLatitude() - Math.max(center.getLatitude() - centerBounds.southwest.getLatitude(), centerBounds.northeast.getLatitude() - center.getLatitude()),
                center.getLongitude() - Math.max(center.getLongitude() - centerBounds.southwest.getLongitude(), centerBounds.northeast.getLongitude() - center.getLongitude())
        );

        // Worked example: center latitude 10 with markers from 9 to 13 gives distances 1 south and
        // 3 north. The larger, 3, is used both ways, so the bounds become 7 to 13 with the center
        // in the middle. Longitude is handled the same way.
        LatLng northeast = new LatLng(
                center.getLatitude() + Math.max(center.getLatitude() - centerBounds.southwest.getLatitude(), centerBounds.northeast.getLatitude() - center.getLatitude()),
                center.getLongitude() + Math.max(center.getLongitude() - centerBounds.southwest.getLongitude(), centerBounds.northeast.getLongitude() - center.getLongitude())
        );

        // The bounds object from HLLMapUtils is changed in place rather than copied.
        centerBounds.setSouthwest(southwest);
        centerBounds.setNortheast(northeast);

        // The camera update is derived from the current camera, the widened bounds and the
        // caller's padding, and then applied with an animation.
        CCameraUpdate cameraUpdate = MapViewHelper.fitBoundsPaddingUpdate(
                mapView.getCameraPosition(),
                centerBounds,
                padding
        );
        mapView.animateWithCameraUpdate(cameraUpdate, CAnimation.Config.create(), null);
    }


    /**
     * Unknown ids, or ids mapped to null, leave the camera and selection unchanged. A known id
     * selects its marker first and then centers on it.
     */
    @Override
    public void resetToCenter(long objId, float centerDistance) {
        if (objMarkers.containsKey(objId)) {
            final CMarker marker = objMarkers.get(objId);
            if (marker == null) {
                return;
            }
            selectMarker(marker);
            resetToCenter(ModelConverter.toLatLng(marker.getPosition()), centerDistance);
        }
    }

    @Override
    public void resetToCenter(String idStr, float centerDistance) {
        // A null idStr is rejected before the map lookup.
        if (idStr == null) {
            return;
        }
        if (idStrMarkers.containsKey(idStr)) {
            CMarker marker = idStrMarkers.get(idStr);
            if (marker == null) {
                return;
            }

            selectMarker(marker);
            resetToCenter(ModelConverter.toLatLng(marker.getPosition()), centerDistance);
        }
    }

    /**
     * The current camera is kept except for a new target and a zoom taken from centerDistance.
     * latLng is not null-checked here.
     */
    @Override
    public void resetToCenter(LatLng latLng, float centerDistance) {
        if (mapView == null) {
            return;
        }

        CCameraPosition cameraPosition = MapViewHelper
                .withTargetAndZoom(mapView.getCameraPosition(), latLng, centerDistance);
        mapView.animateToCameraPosition(cameraPosition, CAnimation.Config.create(), null);
    }
}
