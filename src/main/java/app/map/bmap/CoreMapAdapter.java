/*
 * Adapts the IHllMap interface onto an engine CoreView: most calls return early when coreView is
 * null, convert SDK models to engine models through EngineConverter or ModelConverter, and forward
 * them to the view. Engine events reach the dispatcher fields, and each dispatcher fans out to a
 * list of SDK listeners. For most event kinds the dispatcher is attached to the view when the
 * first listener is added and detached when its list becomes empty. Camera calls all go through
 * updateCamera, which turns a CameraUpdateMessage into either a full engine camera position or an
 * engine camera update, then animates it or applies it at once depending on the duration. Showing
 * the user's location combines a location client with an orientation sensor; setMyLocationEnabled
 * creates them lazily, and clear releases the client.
 */
package app.map.bmap;

import app.map.stats.MapViewHelper;

import app.map.model.ClusterItem;
import app.map.model.DashPattern;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import app.map.infowindow.InfoWindowManager;

import app.map.marker.HeatMapOverlayImpl;
import app.map.marker.CircleOverlayImpl;
import app.map.marker.WeatherOverlayImpl;
import app.map.marker.SurroundingMarkerManager;
import app.map.marker.UiSettingAdapter;
import app.map.marker.MapProjectionAdapter;
import app.map.marker.HmapPolylineDelegate;
import app.map.marker.PolygonOverlay;
import app.map.marker.HllMarkerOverlay;
import app.map.marker.LabelMarkerWrapper;

import converter.ModelConverter;
import converter.EngineConverter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import cn.zenverex.map.engine.core.view.CAnimation;
import cn.zenverex.map.engine.core.view.CCameraPosition;
import cn.zenverex.map.engine.core.view.CCameraUpdate;
import cn.zenverex.map.engine.core.view.CCoordinate;
import cn.zenverex.map.engine.core.view.CLatLng;
import cn.zenverex.map.engine.core.view.CLocation;
import cn.zenverex.map.engine.core.view.CMarker;
import cn.zenverex.map.engine.core.view.CPolyline;
import cn.zenverex.map.engine.core.view.CSnapshot;
import cn.zenverex.map.engine.core.view.CUserLocationStyle;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.CameraUpdate;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.Projection;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.core.CameraUpdateMessage;
import com.wellaria.zenverex.map.core.OverlayCache;
import com.wellaria.zenverex.map.interfaces.IHllMap;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.Circle;
import com.wellaria.zenverex.map.model.CircleOptions;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.HeatMap;
import com.wellaria.zenverex.map.model.HeatMapOptions;
import com.wellaria.zenverex.map.model.LabelMarker;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.map.model.Polygon;
import com.wellaria.zenverex.map.model.PolygonOptions;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.map.model.PolylineOptions;
import com.wellaria.zenverex.map.model.Surrounding;
import com.wellaria.zenverex.map.model.WeatherOverlay;
import com.wellaria.zenverex.map.module.LocationCircleConfig;

import java.util.ArrayList;

/**
 * Every field is public, and several of them are rewritten from engine and location callbacks, so
 * outside code that reads or assigns them shares that state with the callbacks.
 */
public  class CoreMapAdapter implements IHllMap {

    /**
     * May be null; the constructor then skips all wiring, and most methods turn into no-ops that
     * return null, 0 or false.
     */
    public final CoreView coreView;
    /**
     * Holds the last location handed to my-location listeners by the location callback in
     * setMyLocationEnabled, so that a repeated identical fix can be suppressed.
     */
    public MyLocation myLocation;
    public final InfoWindowManager overlayManager;
    /**
     * Changed by setMyLocationEnabled, and reset to false by clear only when a location client
     * exists.
     */
    public boolean myLocationEnabled = false;
    /**
     * Sensor manager, location client and both listeners are created lazily on the first effective
     * setMyLocationEnabled call and reused on later toggles; clear destroys and nulls only the
     * location client.
     */
    public SensorManager sensorManager;
    public HLLLocationClient locationClient;
    public SensorEventListener sensorListener;
    public IHLLLocationListener locationListener;
    /**
     * Holds the camera scale level seen at the last camera-change finish, not a compass heading;
     * the finish callback compares the next level against it to classify gesture zooms.
     */
    public float lastHeading = 0;

    /**
     * Maps gesture codes 160, 161 and 162 to counts; SparseIntArray.get returns 0 for an absent
     * key, so the first increment stores 1.
     */
    public final SparseIntArray gestureCounts = new SparseIntArray();

    /**
     * Read once when the class loads, with a default instance supplied as the fallback; the null
     * checks below still fall back to 20 and 30 if the lookup yields null.
     */
    public final static LocationCircleConfig accuracyRingConfig = ControlManager.getInstance().getControlConfig("map_sdk_accuracy_ring_config", LocationCircleConfig.class, new LocationCircleConfig());
    /**
     * 中精度定位精度
     */
    public final int middleAccuracyRadius = accuracyRingConfig == null ? 20 : accuracyRingConfig.map_sdk_middle_accuracy_radius;

    /**
     * 低精度定位精度
     */
    public final int lowAccuracyRadius = accuracyRingConfig == null ? 30 : accuracyRingConfig.map_sdk_low_accuracy_radius;

    /**
     * Instance field initializers, including every listener list and dispatcher, run before this
     * body, so the add call below can safely use markerClickListeners.
     */
    public CoreMapAdapter(CoreView coreView, InfoWindowManager overlayManager) {
        this.coreView = coreView;
        this.overlayManager = overlayManager;
        if (coreView == null) return;

        // overlayManager receives marker change events directly from the engine, without a
        // dispatcher in between.
        coreView.setOnMarkerChangeListener(overlayManager);
        // This listener never consumes a click because it returns false; being first in the list,
        // it installs markerClickDispatcher and runs first on every marker click.
        addOnMarkerClickListener(CoreMapAdapter::defaultMarkerClick);

        // Installed unconditionally, unlike the other engine listeners; it checks the double-click
        // list itself, so adding or removing a double-click listener only edits the list.
        coreView.setOnMapGestureListener(new CoreView.OnMapGestureListener() {
            @Override
            public void onDoubleTap(PointF pointF) {
                if (doubleClickListeners == null || doubleClickListeners.isEmpty()) {
                    return;
                }
                for (HLLMap.OnMapDoubleClickListener listener : doubleClickListeners) {
                    if (listener == null) continue;
                    // The screen point is converted again for each listener; a null engine
                    // coordinate is passed on as a null coordinate to the converter.
                    CCoordinate ccoordinate = coreView.convertCoordinateFromScreenPoint(pointF);
                    listener.onMapDoubleClick(ModelConverter.toLatLng(ccoordinate == null ? null : ccoordinate.getCoordinate()));
                }


            }

            // Scroll callbacks are ignored; no SDK listener list receives scroll events.
            @Override
            public void onScrollStart(PointF pointF) {

            }

            @Override
            public void onScrolling(PointF pointF) {

            }

            @Override
            public void onScrollEnd(PointF pointF) {

            }
        });

    }

    /**
     * Returns without moving the camera when the update, its message or the view is missing.
     * Position-style cases build a full CCameraPosition from the current engine camera; relative
     * cases build a CCameraUpdate; both then share the animate-or-jump logic. Message types with
     * no case here are ignored.
     */
    public final void updateCamera(CameraUpdate update, long duration, HLLMap.OnMapStatusChangeListener listener) {
        if (update == null || coreView == null || update.getCameraUpdateMessage() == null) return;

        CameraUpdateMessage message = update.getCameraUpdateMessage();
        switch (message.getType()) {
            case CAMERA_POSITION: {
                // Replaces the whole camera with the converted position.
                CameraPosition pos = message.getCameraPosition();
                CCameraPosition ucp = EngineConverter.toEngineCameraPosition(pos);
                moveCameraToPosition(ucp, duration, listener);
                break;
            }
            case LAT_LNG: {
                LatLng latLng = message.getLatLng();
                // Starts from the current engine camera and changes only the target.
                CCameraPosition camera = MapViewHelper.withTarget(coreView.getCameraPosition(), latLng);
                moveCameraToPosition(camera, duration, listener);
                break;
            }
            //移动缩放到某个坐标，以某个缩放等级展示
            case LAT_LNG_ZOOM: {
                float zoom = message.getZoom();
                LatLng latLng = message.getLatLng();
                // Starts from the current engine camera and changes the target and the zoom
                // together.
                CCameraPosition camera = MapViewHelper.withTargetAndZoom(coreView.getCameraPosition(), latLng, zoom);
                moveCameraToPosition(camera, duration, listener);
                break;
            }
            //设置地图的倾斜角参数，添加倾斜效果
            case TILT: {
                float rotate = message.getTilt();
                CCameraPosition camera = MapViewHelper.withSkewAngle(coreView.getCameraPosition(), rotate);
                moveCameraToPosition(camera, duration, listener);
                break;
            }
            //设置地图旋转角度
            case BEARING: {
                float bearing = message.getBearing();
                CCameraPosition camera = MapViewHelper.withRotateAngle(coreView.getCameraPosition(), bearing);
                moveCameraToPosition(camera, duration, listener);
                break;
            }
            //根据坐标边界缩放合适的大小，以适应到屏幕
            case BOUNDS_PADDING: {
                LatLngBounds bounds = message.getBounds();
                int padding = message.getPadding();
                // Padding is given in SDK screen units and goes through
                // OrderStringRes.convertScreenUnit before it reaches the engine, as every
                // screen-space value in this switch does.
                CCameraUpdate mapStatusUpdate = MapViewHelper.fitBoundsUpdate(coreView.getCameraPosition(), bounds, OrderStringRes.convertScreenUnit(padding));
                moveCameraWithUpdate(mapStatusUpdate, duration, listener);
                break;
            }
            case BOUNDS_RECT: {
                LatLngBounds bounds = message.getBounds();
                // Works on a copy so that converting the units does not change the message's own
                // Rect; a null rect becomes an empty RectF, which means zero margins on every
                // side.
                RectF rect = message.getRect() != null ? new RectF(message.getRect()) : new RectF();
                rect.top = OrderStringRes.convertScreenUnit(rect.top);
                rect.bottom = OrderStringRes.convertScreenUnit(rect.bottom);
                rect.left = OrderStringRes.convertScreenUnit(rect.left);
                rect.right = OrderStringRes.convertScreenUnit(rect.right);
                CCameraUpdate mapStatusUpdate = MapViewHelper.fitBoundsPaddingUpdate(coreView.getCameraPosition(), bounds, rect);
                moveCameraWithUpdate(mapStatusUpdate, duration, listener);
                break;
            }
            case BOUNDS_WD: {
                LatLngBounds bounds = message.getBounds();
                int padding = message.getPadding();
                int boundsHeight = message.getHeight();
                int boundsWidth = message.getWidth();
                int width = coreView.getWidth();
                int height = coreView.getHeight();
                // Enlarges the padding so the bounds fit inside a box of the requested size
                // centred in the view. Example: view 1080x1920, box 600x800: (1920-800)/2=560 and
                // (1080-600)/2=240, so the smaller value 240 is used and padding 20 becomes 260.
                float maxPadding = Math.min((height - boundsHeight) / 2.0f, (width - boundsWidth) / 2.0f);
                // If the box is larger than the view in either dimension, maxPadding is not
                // positive and the padding stays as given; the compound assignment truncates the
                // float sum back to int.
                if (maxPadding > 0) padding += maxPadding;
                CCameraUpdate mapStatusUpdate = MapViewHelper.fitBoundsUpdate(coreView.getCameraPosition(), bounds, OrderStringRes.convertScreenUnit(padding));
                moveCameraWithUpdate(mapStatusUpdate, duration, listener);
                break;
            }
            //设置地图移动
            case SCROLL: {
                float scrollX = message.getScrollX();
                float scroll = message.getScrollY();
                // Scroll distances are screen offsets and are converted the same way as padding.
                CCameraUpdate mapStatusUpdate = CCameraUpdate.scrollBy(OrderStringRes.convertScreenUnit(scrollX), OrderStringRes.convertScreenUnit(scroll));
                moveCameraWithUpdate(mapStatusUpdate, duration, listener);
                break;
            }
            case ZOOM_BY_AMOUNT: {
                float amount = message.getZoomAmount();
                // A zoom amount counts zoom levels, not screen units, so it is passed through
                // unconverted.
                CCameraUpdate mapStatusUpdate = CCameraUpdate.zoomBy(amount);
                moveCameraWithUpdate(mapStatusUpdate, duration, listener);
                break;
            }
            case ZOOM_BY_AMOUNT_AND_FOCUS: {
                float zoom = message.getZoomAmount();
                Point point = message.getPoint();
                // Without a focus point the zoom centres on the view, the same as ZOOM_BY_AMOUNT;
                // with a point, both coordinates are converted to engine units first.
                CCameraUpdate mapStatusUpdate = point == null ? CCameraUpdate.zoomBy(zoom) : CCameraUpdate.zoomByPoint(zoom, OrderStringRes.convertScreenUnit(point.x), OrderStringRes.convertScreenUnit(point.y));
                moveCameraWithUpdate(mapStatusUpdate, duration, listener);
                break;
            }
            case ZOOM_TO: {
                float zoom = message.getZoom();
                CCameraUpdate mapStatusUpdate = CCameraUpdate.zoomTo(zoom);
                moveCameraWithUpdate(mapStatusUpdate, duration, listener);
                break;
            }
        }
    }

    /**
     * Animates only when duration is positive and an animation config could be created. The
     * duration is in milliseconds and converted to seconds, so 250 becomes 0.25f. Otherwise the
     * position is set at once, and the listener is never passed to the engine.
     */
    public final void moveCameraToPosition(CCameraPosition camera, long duration, HLLMap.OnMapStatusChangeListener listener) {
        if (camera == null || coreView == null) return;
        CAnimation.Config config = CAnimation.Config.create();
        if (duration > 0 && config != null) {
            config.setDuration(duration * 1.0f / 1000);
            coreView.animateToCameraPosition(camera, config, EngineConverter.toCompletionListener(listener));
        } else {
            coreView.setCameraPosition(camera);
        }
    }

    /**
     * Same animate-or-jump rule as moveCameraToPosition, but for relative updates; with no
     * animation, moveCamera applies the update immediately and the listener is not used.
     */
    public final void moveCameraWithUpdate(CCameraUpdate update, long duration, HLLMap.OnMapStatusChangeListener listener) {
        if (update == null || coreView == null) return;
        CAnimation.Config config = CAnimation.Config.create();
        if (duration > 0 && config != null) {
            config.setDuration(duration * 1.0f / 1000);
            coreView.animateWithCameraUpdate(update, config, EngineConverter.toCompletionListener(listener));
        } else {
            coreView.moveCamera(update);
        }
    }

    /**
     * Attached by addOnMapLongClickListener when the list first gains a member; a null point is
     * dropped, and the engine's zoom level is not passed on.
     */
    public final CoreView.OnMapLongClickListener mapLongClickDispatcher = new CoreView.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(CLatLng latLng, int zoomLevel) {
            if (latLng == null || CollectionUtils.isEmpty(longClickListeners))
                return;
            for (HLLMap.OnMapLongClickListener l : longClickListeners) {
                if (l != null) l.onMapLongClick(ModelConverter.toLatLng(latLng));
            }
        }
    };

    /**
     * The touch list is final and never null, so an isEmpty check is enough; the raw MotionEvent
     * is forwarded unchanged.
     */
    public final CoreView.OnMapTouchListener mapTouchDispatcher = new CoreView.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            if (touchListeners.isEmpty()) return;

            for (HLLMap.OnMapTouchListener listener : touchListeners) {
                if (listener == null) continue;
                listener.onTouch(event);
            }
        }
    };

    /**
     * Forwards engine location changes to myLocationListeners; the location-client callback in
     * setMyLocationEnabled also notifies the same list directly.
     */
    public final CoreView.OnUserLocationChangeListener userLocationDispatcher = new CoreView.OnUserLocationChangeListener() {
        @Override
        public void onUserLocationChange(CLocation location) {
            if (location == null || CollectionUtils.isEmpty(myLocationListeners))
                return;
            for (HLLMap.OnMyLocationChangeListener l : myLocationListeners) {
                if (l != null) l.onMyLocationChange(ModelConverter.toMyLocation(location));
            }
        }
    };

    /**
     * Installed on overlayManager rather than on the view; an empty list makes the loop a no-op.
     */
    public final HLLMap.OnInfoWindowClickListener infoWindowDispatcher = new HLLMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick() {
            for (HLLMap.OnInfoWindowClickListener l : infoWindowClickListeners) {
                if (l != null) l.onInfoWindowClick();
            }
        }
    };

    /**
     * Returning false lets markerClickDispatcher go on to the listeners added after this one.
     */
    public static boolean defaultMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Only the first marker in the hit array is considered. The engine marker is raised to the top
     * before the lookup, but only when at least one listener exists.
     */
    public final CoreView.OnMarkerClickListener markerClickDispatcher = new CoreView.OnMarkerClickListener() {
        @Override
        public void onMarkerClick(CMarker[] markers) {
            if (markers == null || markers.length == 0 || markers[0] == null)
                return;
            if (coreView == null || CollectionUtils.isEmpty(markerClickListeners))
                return;
            CMarker cMarker = markers[0];

            coreView.setMarkerToTop(cMarker);

            // The cache key joins the view's string form, a fixed marker tag and the engine ID; a
            // key that finds no cached marker ends dispatch without notifying anyone.
            String id = MapViewHelper.viewToString(coreView) + "hmap_marker_" + cMarker.getID();
            Marker marker = OverlayCache.getInstance().getMarker(id);

            if (marker == null) return;
            // 依次分发点击事件，直到某个监听器消费该事件
            boolean processed = false;
            for (HLLMap.OnMarkerClickListener l : markerClickListeners) {
                if (l == null) continue;
                if (!processed) {
                    processed = l.onMarkerClick(marker);
                    if (processed) return;
                }
            }
        }
    };

    /**
     * Unlike marker clicks, every polyline listener is notified and none can consume the event;
     * only the first hit polyline is used.
     */
    public final CoreView.OnPolylineClickListener polylineClickDispatcher = new CoreView.OnPolylineClickListener() {
        @Override
        public void onPolylineClick(CPolyline[] polylines) {
            if (polylines == null || polylines.length == 0)
                return;
            if (CollectionUtils.isEmpty(polylineClickListeners))
                return;
            if (polylines[0] == null || coreView == null)
                return;

            // Same key scheme as markers but with a polyline tag; a cache miss skips all
            // listeners.
            String id = MapViewHelper.viewToString(coreView) + "hmap_polyline_" + polylines[0].getID();
            Polyline polyline = OverlayCache.getInstance().getPolyline(id);

            if (polyline == null) return;
            for (HLLMap.OnPolylineClickListener l : polylineClickListeners) {
                if (l != null) l.onPolylineClick(polyline);
            }
        }
    };

    /**
     * Shared by camera-change and map-stable listeners, so both add methods install it, and it is
     * detached only once both lists are empty.
     */
    public final CoreView.OnCameraChangeListener cameraChangeDispatcher = new CoreView.OnCameraChangeListener() {
        @Override
        public void onCameraWillChange(CCameraPosition cameraPosition, boolean animate, boolean byGesture) {
            if (CollectionUtils.isEmpty(cameraChangeListeners)) return;

            for (HLLMap.OnCameraChangeListener l : cameraChangeListeners) {
                if (l != null)
                    l.onCameraChangeStart(ModelConverter.toCameraPosition(cameraPosition), byGesture ? 1 : 2);
            }
        }

        @Override
        public void onCameraChange(CCameraPosition cameraPosition, boolean animate, boolean byGesture) {
            if (CollectionUtils.isEmpty(cameraChangeListeners)) return;

            for (HLLMap.OnCameraChangeListener l : cameraChangeListeners) {
                if (l != null) l.onCameraChange(ModelConverter.toCameraPosition(cameraPosition));
            }
        }

        @Override
        public void onCameraChangeFinish(CCameraPosition cameraPosition, boolean animate, boolean byGesture) {
            // Map-stable listeners are notified before the camera-change finish callbacks.
            if (!mapStableListeners.isEmpty()) {
                for (HLLMap.OnMapStableListener l : mapStableListeners) {
                    if (l != null) l.onMapStable();
                }
            }

            if (!CollectionUtils.isEmpty(cameraChangeListeners)) {
                for (HLLMap.OnCameraChangeListener l : cameraChangeListeners) {
                    if (l != null)
                        l.onCameraChangeFinish(ModelConverter.toCameraPosition(cameraPosition));
                }
            }

            // Counts gesture zoom direction. Example: last level 15 and new level 16 gives code
            // 161, new level 14 gives 162, an equal level gives 160. The baseline is updated after
            // every finish, including programmatic moves, so only gesture finishes are counted but
            // every move resets the comparison.
            if (cameraPosition != null) {
                float vZoom = cameraPosition.getScaleLevel();
                if (byGesture) {
                    int code;
                    if (vZoom < lastHeading) code = 162;
                    else if (vZoom > lastHeading) code = 161;
                    else code = 160;

                    incrementGestureCount(code);
                }
                lastHeading = vZoom;
            }
        }

        // The view size change is not forwarded to any listener.
        @Override
        public void onViewSizeChange(float oriWidth, float oriHeight, float width) {
            
        }
    };

    /**
     * Declared next to its dispatcher; the dispatcher reads the list only when a click arrives, so
     * declaration order does not matter.
     */
    public final ArrayList<HLLMap.OnMapClickListener> mapClickListeners = new ArrayList<>();
    public final CoreView.OnMapClickListener mapClickDispatcher = new CoreView.OnMapClickListener() {
        @Override public void onMapClick(CLatLng point, int level) {
            if (point == null || CollectionUtils.isEmpty(mapClickListeners)) return;
            for (HLLMap.OnMapClickListener l : mapClickListeners) {
                if (l == null) continue;
                l.onMapClick(ModelConverter.toLatLng(point));
            }
        }
    };

    /**
     * One list per event kind. The add methods reject null and duplicate listeners, and dispatch
     * keeps insertion order.
     */
    public final ArrayList<HLLMap.OnMapStableListener> mapStableListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnInfoWindowClickListener> infoWindowClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMapTouchListener> touchListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMapDoubleClickListener> doubleClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMapLongClickListener> longClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnPolylineClickListener> polylineClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();

    /**
     * Wraps an engine overlay implementation in the SDK type; returns null when the view or the
     * options are missing.
     */
    @Override
    public Circle addCircle(CircleOptions circleOptions) {
        if (coreView == null || circleOptions == null) {
            return null;
        }
        return new Circle(new CircleOverlayImpl(coreView, circleOptions));
    }

    @Override
    public HeatMap addHeatMap(HeatMapOptions heatMapOptions) {
        if (coreView == null || heatMapOptions == null) {
            return null;
        }
        return new HeatMap(new HeatMapOverlayImpl(coreView, heatMapOptions));
    }


    @Override
    public ClusterItem addHighLightAoi(DashPattern pattern) {
        if (coreView == null) {
            return null;
        }
        return null;
    }

    /**
     * A position is required; missing view, options or position returns null, and overlayManager
     * is shared with the wrapper.
     */
    @Override
    public LabelMarker addLabelMarker(MarkerOptions markerOptions) {
        if (coreView == null || markerOptions == null || markerOptions.getPosition() == null) {
            return null;
        }
        LabelMarkerWrapper labelMarkerWrapper = new LabelMarkerWrapper(coreView, markerOptions, overlayManager);
        return  new LabelMarker(labelMarkerWrapper);
    }

    /**
     * Same preconditions as addLabelMarker; the overlay receives overlayManager, which also
     * listens to marker changes from the engine.
     */
    @Override
    public Marker addMarker(MarkerOptions markerOptions) {
        if (coreView == null || markerOptions == null || markerOptions.getPosition() == null) {
            return null;
        }
        HllMarkerOverlay markerOverlay = new HllMarkerOverlay(coreView, markerOptions, overlayManager);
        return new Marker(markerOverlay);
    }

    /**
     * Unlike most add methods, this one sets the dispatcher on every successful add, not only for
     * the first listener; setting the same dispatcher again has no further effect here.
     */
    @Override
    public void addOnCameraChangeListener(HLLMap.OnCameraChangeListener listener) {
        if (coreView == null || listener == null || cameraChangeListeners.contains(listener))
            return;
        coreView.setOnCameraChangeListener(cameraChangeDispatcher);

        cameraChangeListeners.add(listener);
    }

    @Override
    public void addOnInfoWindowClickListener(HLLMap.OnInfoWindowClickListener listener) {
        if (coreView == null || listener == null || infoWindowClickListeners.contains(listener))
            return;
        // The dispatcher is set on overlayManager only when the list goes from empty to one
        // member, and only if an overlay manager exists.
        if (infoWindowClickListeners.isEmpty() && overlayManager != null) {
            overlayManager.setOnInfoWindowClickListener(infoWindowDispatcher);
        }

        infoWindowClickListeners.add(listener);
    }

    @Override
    public void addOnMapClickListener(HLLMap.OnMapClickListener listener) {
        if (coreView == null || listener == null || mapClickListeners.contains(listener))
            return;
        if (mapClickListeners.isEmpty()) {
            coreView.setOnMapClickListener(mapClickDispatcher);
        }

        mapClickListeners.add(listener);
    }

    /**
     * No engine listener is installed here because the constructor's gesture listener already
     * reads this list.
     */
    @Override
    public void addOnMapDoubleClickListener(HLLMap.OnMapDoubleClickListener listener) {
        if (coreView == null || listener == null || doubleClickListeners.contains(listener)) {
            return;
        }
        doubleClickListeners.add(listener);
    }

    @Override
    public void addOnMapLongClickListener(HLLMap.OnMapLongClickListener listener) {
        if (coreView == null || listener == null || longClickListeners.contains(listener))
            return;
        if (longClickListeners.isEmpty()) {
            // Long clicks are switched on for the view together with attaching the dispatcher;
            // removal detaches the dispatcher but leaves long-clickable set.
            coreView.setLongClickable(true);
            coreView.setOnMapLongClickListener(mapLongClickDispatcher);
        }

        longClickListeners.add(listener);
    }

    @Override
    public void addOnMapStableListener(HLLMap.OnMapStableListener listener) {
        if (coreView == null || listener == null || mapStableListeners.contains(listener))
            return;
        // Reinstalls the shared camera dispatcher so stable events fire even if no camera-change
        // listener exists.
        coreView.setOnCameraChangeListener(cameraChangeDispatcher);

        mapStableListeners.add(listener);
    }

    @Override
    public void addOnMapTouchListener(HLLMap.OnMapTouchListener listener) {
        if (coreView == null || listener == null || touchListeners.contains(listener))
            return;
        if (touchListeners.isEmpty()) {
            coreView.setOnMapTouchListener(mapTouchDispatcher);
        }

        touchListeners.add(listener);
    }

    @Override
    public void addOnMarkerClickListener(HLLMap.OnMarkerClickListener listener) {
        if (coreView == null || listener == null || markerClickListeners.contains(listener))
            return;
        // Normally the constructor's default listener keeps this list non-empty, so the dispatcher
        // stays attached until that listener is removed.
        if (markerClickListeners.isEmpty()) {
            coreView.setOnMarkerClickListener(markerClickDispatcher);
        }

        markerClickListeners.add(listener);
    }

    @Override
    public void addOnMyLocationChangeListener(HLLMap.OnMyLocationChangeListener listener) {
        if (coreView == null || listener == null || myLocationListeners.contains(listener))
            return;
        if (myLocationListeners.isEmpty()) {
            coreView.setOnUserLocationChangeListener(userLocationDispatcher);
        }

        myLocationListeners.add(listener);
    }

    @Override
    public void addOnPolylineClickListener(HLLMap.OnPolylineClickListener listener) {
        if (coreView == null || listener == null || polylineClickListeners.contains(listener))
            return;
        if (polylineClickListeners.isEmpty()) {
            coreView.setOnPolylineClickListener(polylineClickDispatcher);
        }

        polylineClickListeners.add(listener);
    }

    @Override
    public Polygon addPolygon(PolygonOptions polygonOptions) {
        if (coreView == null || polygonOptions == null) {
            return null;
        }
        return new Polygon(new PolygonOverlay(coreView, polygonOptions));
    }

    @Override
    public Polyline addPolyline(PolylineOptions polylineOptions) {
        if (coreView == null || polylineOptions == null) {
            return null;
        }
        return new Polyline(new HmapPolylineDelegate(coreView, polylineOptions));
    }

    /**
     * Needs only the view; each call creates a new surrounding manager.
     */
    @Override
    public Surrounding addSurrounding() {
        if (coreView == null) {
            return null;
        }
        return new Surrounding(new SurroundingMarkerManager(coreView));
    }

    /**
     * Weather status, zoom level and transparency are passed as given to the overlay
     * implementation.
     */
    @Override
    public WeatherOverlay addWeatherOverlay(int weatherStatus, int zoomLevel, float transparency) {
        if (coreView == null) {
            return null;
        }
        WeatherOverlayImpl impl = new WeatherOverlayImpl(coreView, weatherStatus, zoomLevel, transparency);
        return new WeatherOverlay(impl);
    }

    /**
     * Uses a fixed 250 ms animation and no completion listener.
     */
    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        updateCamera(cameraUpdate, 250, null);
    }

    /**
     * Removes every overlay from the view and drops the cache entries whose keys start with this
     * view's prefix. The location client is destroyed and set to null so the next enable creates a
     * new one. The sensor listener is unregistered but kept, and the listener lists are left
     * untouched.
     */
    @Override
    public void clear() {
        if (coreView != null) {
            coreView.removeAllOverlays();
            OverlayCache.getInstance().removeByPrefix(MapViewHelper.viewToString(coreView));
        }
        if (overlayManager != null) {
            overlayManager.resetInfoWindow();
        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.destroy();
            locationClient = null;
            myLocationEnabled = false;
        }

        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    /**
     * Resetting the baseline to 0 means the next gesture finish at any positive level counts as
     * code 161.
     */
    @Override
    public void clearGestureCountArray() {
        gestureCounts.clear();
        lastHeading = 0f;
    }

    @Override
    public void enableGestureTrack(String s) {
        if (coreView != null) {
            coreView.enableGestureTrack(s);
        }

    }

    @Override
    public CameraPosition getCameraPosition() {
        if (coreView == null) {
            return null;
        }
        return ModelConverter.toCameraPosition(coreView.getCameraPosition());
    }

    /**
     * Example: with no entry for 161, get returns 0, so after the put the count is 1.
     */
    public final void incrementGestureCount(int code) {
        int count = gestureCounts.get(code);
        gestureCounts.put(code, count + 1);
    }

    /**
     * Returns 0 for a code that has never been counted.
     */
    @Override
    public int getGestureCount(int code) {
        int result = gestureCounts.get(code);
        return result;
    }

    /**
     * Returns the raw engine view, or null when the adapter was built without one.
     */
    @Override
    public Object getIntanceForNavigation() {
        return coreView;
    }

    @Override
    public MapType getMapSource() {
        return MapType.MAP_TYPE_HLL;
    }

    /**
     * Maps engine map types to SDK values: 0→0, 1→5, 2→6, 3→3, 4→4; any other engine value also
     * returns 0. setMapType applies the inverse mapping.
     */
    @Override
    public int getMapType() {
        if (coreView == null) return 0;
        // 将引擎地图类型转换为SDK地图类型
        switch (coreView.getMapType()) {
            default:
            case 0:
                return 0;
            case 1:
                return 5;
            case 2:
                return 6;
            case 3:
                return 3;
            case 4:
                return 4;
        }
    }

    @Override
    public float getMaxZoomLevel() {
        if (coreView == null) {
            return 0;
        }
        return coreView.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        if (coreView == null) {
            return 0;
        }
        return coreView.getMinZoomLevel();
    }

    /**
     * Reads the engine's current user location and converts it on each call.
     */
    @Override
    public MyLocation getMyLocation() {
        if (coreView == null) {
            return null;
        }
        return ModelConverter.toMyLocation(coreView.getUserLocation());
    }

    @Override
    public MyLocationStyle getMyLocationStyle() {
        if (coreView == null) {
            return null;
        }
        return ModelConverter.toMyLocationStyle(coreView.getUserLocationStyle());
    }

    /**
     * Each call wraps the view in a new projection adapter.
     */
    @Override
    public Projection getProjection() {
        if (coreView == null) {
            return null;
        }
        return new Projection(new MapProjectionAdapter(coreView));
    }

    @Override
    public float getZoomToBound(int i, int i1, int i2, int i3, int i4, int i5) {
        return 0;
    }

    @Override
    public boolean isIndoorEnabled() {
        return false;
    }

    @Override
    public boolean isMyBDLocationExactly() {
        return false;
    }

    @Override
    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * A duration of 0 makes updateCamera apply the change at once, with no animation.
     */
    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        updateCamera(cameraUpdate, 0, null);
    }

    /**
     * Detaches the shared camera dispatcher only once both the camera-change and map-stable lists
     * are empty.
     */
    @Override
    public void removeOnCameraChangeListener(HLLMap.OnCameraChangeListener listener) {
        if (coreView == null || listener == null)
            return;
        cameraChangeListeners.remove(listener);
        if (cameraChangeListeners.isEmpty() && mapStableListeners.isEmpty())
            coreView.setOnCameraChangeListener(null);
    }

    /**
     * Unlike the other remove methods, this one does not require a view, since the dispatcher is
     * held by overlayManager.
     */
    @Override
    public void removeOnInfoWindowClickListener(HLLMap.OnInfoWindowClickListener listener) {
        if (listener == null) return;
        infoWindowClickListeners.remove(listener);
        if (infoWindowClickListeners.isEmpty() && overlayManager != null)
            overlayManager.setOnInfoWindowClickListener(null);
    }

    @Override
    public void removeOnMapClickListener(HLLMap.OnMapClickListener listener) {
        if (coreView == null || listener == null)
            return;
        mapClickListeners.remove(listener);
        if (mapClickListeners.isEmpty())
            coreView.setOnMapClickListener(null);
    }

    /**
     * The gesture listener installed in the constructor stays attached; with an empty list it just
     * returns.
     */
    @Override
    public void removeOnMapDoubleClickListener(HLLMap.OnMapDoubleClickListener listener) {
        if (coreView == null || listener == null)
            return;
        doubleClickListeners.remove(listener);
    }

    @Override
    public void removeOnMapLongClickListener(HLLMap.OnMapLongClickListener listener) {
        if (coreView == null || listener == null)
            return;
        longClickListeners.remove(listener);
        if (longClickListeners.isEmpty())
            coreView.setOnMapLongClickListener(null);
    }

    /**
     * Mirrors removeOnCameraChangeListener, because the two listener kinds share one engine
     * dispatcher.
     */
    @Override
    public void removeOnMapStableListener(HLLMap.OnMapStableListener listener) {
        if (coreView == null || listener == null)
            return;
        mapStableListeners.remove(listener);
        if (mapStableListeners.isEmpty() && cameraChangeListeners.isEmpty())
            coreView.setOnCameraChangeListener(null);
    }

    @Override
    public void removeOnMapTouchListener(HLLMap.OnMapTouchListener listener) {
        if (coreView == null || listener == null)
            return;
        touchListeners.remove(listener);
        if (touchListeners.isEmpty()) {
            coreView.setOnMapTouchListener(null);
        }
    }

    @Override
    public void removeOnMarkerClickListener(HLLMap.OnMarkerClickListener listener) {
        if (coreView == null || listener == null)
            return;
        markerClickListeners.remove(listener);
        if (markerClickListeners.isEmpty()) {
            coreView.setOnMarkerClickListener(null);
        }
    }

    @Override
    public void removeOnMyLocationChangeListener(HLLMap.OnMyLocationChangeListener listener) {
        if (coreView == null || listener == null)
            return;
        myLocationListeners.remove(listener);
        if (myLocationListeners.isEmpty()) {
            coreView.setOnUserLocationChangeListener(null);
        }
    }

    @Override
    public void removeOnPolylineClickListener(HLLMap.OnPolylineClickListener listener) {
        if (coreView == null || listener == null)
            return;
        polylineClickListeners.remove(listener);
        if (polylineClickListeners.isEmpty()) {
            coreView.setOnPolylineClickListener(null);
        }
    }

    @Override
    public void setBuildingsEnabled(boolean b) {
        if (coreView == null) return;

        coreView.setBuildingsEnabled(b);
    }

    @Override
    public void setCustomMapStyle(CustomMapStyleOptions customMapStyle) {
    }

    @Override
    public void setCustomMapStyle(CustomMapStyleOptions customMapStyle, HLLMap.OnSetCustomMapStyleListener onSetCustomMapStyleListener) {
    }

    @Override
    public void setCustomMapStyleEnable(boolean b) {
    }

    @Override
    public void setCustomMapStylePath(String s) {
    }

    @Override
    public void setIndoorEnabled(boolean b) {
    }

    @Override
    public void setMapTextZIndex(int zIndex) {
    }

    /**
     * SDK values without a case leave the engine map type unchanged.
     */
    @Override
    public void setMapType(int mapStyle) {

        if (coreView == null) return;

        // 将SDK地图类型转换为引擎地图类型
        switch (mapStyle) {
            case 0:
                coreView.setMapType(0);
                break;
            case 5:
                coreView.setMapType(1);
                break;
            case 6:
                coreView.setMapType(2);
                break;
            case 3:
                coreView.setMapType(3);
                break;
            case 4:
                coreView.setMapType(4);
                break;
        }

    }

    @Override
    public void setMaxZoomLevel(float maxZoomLevel) {
        if (coreView == null) {
            return;
        }
        coreView.setMaxZoomLevel(maxZoomLevel);
    }

    @Override
    public void setMinZoomLevel(float minZoomLevel) {
        if (coreView == null) {
            return;
        }
        coreView.setMinZoomLevel(minZoomLevel);
    }

    /**
     * Does nothing when the requested state equals the current flag, so the first effective call
     * always enables. The flag is set before the style, sensor and client setup; if creating the
     * client throws, the method returns with the flag and style already changed and no listener
     * registered.
     */
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        if (coreView == null) {
            return;
        }

        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;

        //初始化用户定位图层
        final CUserLocationStyle style = coreView.getUserLocationStyle();
        if (style != null) {
            style.setVisible(enabled);
        }
        // The style is read, its visibility changed, and written back; a null style is written
        // back as null.
        coreView.setUserLocationStyle(style);

        ///创建传感器监听器
        if (sensorManager == null) {
            sensorManager = (SensorManager) AppContextHolder.getApplication().getSystemService(Context.SENSOR_SERVICE);
        }
        if (locationClient == null) {
            try {
                locationClient = new HLLLocationClient(AppContextHolder.getApplication(), 1);
            } catch (Exception e) {
                return;
            }
        }

        //定义存放定位信息的数据
        final Double[] heading = {0.0};
        final int[] course = {0};
        final double[] latitude = {0};
        final double[] longitude = {0};
        final float[] accuracy = {0};
        CLatLng mLocationAnchor = new CLatLng(latitude[0], longitude[0]);
        final CLatLng[] lastLatLng = {mLocationAnchor};
        // Initial placeholder at 0,0 with accuracy 20; it is replaced on the first accepted fix.
        final CLocation[] lastLocationCL = {CLocation.create(mLocationAnchor, 1, 0.0, 20, 20.0, course[0], 0, 0)};

        if (sensorListener == null) {
            sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // values[0] is the orientation sensor's azimuth in degrees. The course is
                    // pushed to the view only when the reading differs from the previous reading
                    // by more than 1 degree. Example: 90.0 then 90.8 pushes nothing, while 90.0
                    // then 91.5 pushes course 91. Slow drift under 1 degree per event is never
                    // pushed.
                    final float direction = event.values[0];
                    if (Math.abs(direction - heading[0]) > 1.0) {
                        course[0] = (int) direction;
                        coreView.setUserLocationCourse(course[0]);
                    }
                    heading[0] = (double) direction;
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
        }

        //开启定位功能
        if (enabled) {
            if (locationListener == null) {
                locationListener = new IHLLLocationListener() {
                    // Holds the location accepted last, either the new fix or the client's cached
                    // fix used as a fallback.
                    HLLLocation Location;

                    @Override
                    public void onLocationChanged(HLLLocation hLLLocation) {
                        if (coreView == null) {
                            return;
                        }
                        // An invalid fix is replaced by the client's last known GCJ02 location; if
                        // that is invalid too, the callback ends without moving the location
                        // marker.
                        if (LocationUtils.checkLonLatInvalid(hLLLocation)) {
                            HLLLocation lastLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02, 0);
                            if (LocationUtils.checkLonLatInvalid(lastLocation)) {
                                return;
                            }
                            this.Location = lastLocation;
                            latitude[0] = Location.getLatitude();
                            longitude[0] = Location.getLongitude();
                            accuracy[0] = Location.getAccuracy();
                        } else {
                            this.Location = hLLLocation;
                            latitude[0] = Location.getLatitude();
                            longitude[0] = Location.getLongitude();
                            accuracy[0] = Location.getAccuracy();
                        }

                        lastLatLng[0] = new CLatLng(latitude[0], longitude[0]);
                        // Only the position, the accuracy level and the sensor course vary between
                        // fixes; the remaining CLocation arguments are constants.
                        lastLocationCL[0] = CLocation.create(lastLatLng[0], 1, 0.0, computeAccuracyLevel(Location), 20.0, course[0], 0, 0);
                        coreView.setUserLocation(lastLocationCL[0]);

                        // The map's location marker has already been updated at this point, so it
                        // moves even when no listener is registered.
                        if (CollectionUtils.isEmpty(myLocationListeners)) {
                            return;
                        }
                        MyLocation newLocation = new MyLocation(latitude[0], longitude[0], course[0]);
                        // No listener is notified when a freshly built MyLocation equals the one
                        // last delivered. The shared myLocation field is replaced once before the
                        // pass, so every listener receives the same new location.
                        if (myLocation != null && myLocation.equals(newLocation)) return;
                        myLocation = newLocation;
                        for (final HLLMap.OnMyLocationChangeListener l : myLocationListeners) {
                            if (l == null) continue;
                            l.onMyLocationChange(myLocation);
                        }
                    }

                    @Override
                    public void onProviderStatusChange(String s, int i, Bundle bundle) {

                    }
                };
            }

            // Each enable registers the sensor and location listeners again; disabling unregisters
            // them.
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
            locationClient.registerLocationListener(locationListener);
            // High-accuracy mode, updates every 3000 ms, in GCJ02 coordinates, the same coordinate
            // type used by the fallback lookup above.
            HLLLocationClientOption option = new HLLLocationClientOption();
            option.setLocationMode(HLLLocationClientOption.LocationMode.HIGH_ACCURACY);
            option.setTimeInterval(3000);
            option.setLocScene("hll_custom_map");
            option.setCoordinateType(CoordinateType.GCJ02);
            locationClient.setLocationClientOption(option);

            // Without fine-location permission, the listener stays registered but the client is
            // not started, and the flag is already true, so a repeat call with true returns early
            // at the top.
            if (ContextCompat.checkSelfPermission(AppContextHolder.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                locationClient.startLocation();
            }
            //关闭定位功能
        } else {
            // The client and sensor manager are kept for reuse; only clear destroys the client.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            sensorManager.unregisterListener(sensorListener);
        }

    }

    /**
     * 根据定位信息的置信度，返回对应的精度
     *
     * @param bdLocation 定位信息
     * @return 定位精度
     */
    public final int computeAccuracyLevel(HLLLocation bdLocation) {
        int accuracyLevel;
        // The type and raw accuracy are logged only when logging is enabled, before the level is
        // chosen.
        if (AppVersionUtil.isLogEnabled()) {
            MapLogger.getInstance().logInfoOffline("locationData",
                    "locType = " + bdLocation.getLocType() + ", accuracy = " + bdLocation.getAccuracy());
        }

        switch (bdLocation.getLocType()) {
            case 2:
                accuracyLevel = middleAccuracyRadius;
                break;
            default:
                if (bdLocation.getAccuracy() < 50)
                    accuracyLevel = 0;
                else if (bdLocation.getAccuracy() > 200)
                    accuracyLevel = lowAccuracyRadius;
                else accuracyLevel = middleAccuracyRadius;
        }

        return accuracyLevel;
    }


    /**
     * When the caller asks for the accuracy circle and a config exists, the config flag decides,
     * so it can switch the circle off; a style without the circle is left as it is.
     */
    @Override
    public void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        if (coreView == null || myLocationStyle == null) {
            return;
        }
        if (myLocationStyle.isAccuracyCircleEnable() && accuracyRingConfig != null) {
            myLocationStyle.setAccuracyCircle(accuracyRingConfig.map_sdk_accuracy_ring_enable);
        }
        coreView.setUserLocationStyle(EngineConverter.toUserLocationStyle(myLocationStyle));
    }

    /**
     * Replaces any earlier init listener. The compass is enabled on successful init even when
     * mapLoadedListener is null; failure only calls onMapLoadedFail.
     */
    @Override
    public void setOnMapLoadedListener(HLLMap.OnMapLoadedListener mapLoadedListener) {
        if (coreView == null) {
            return;
        }
        coreView.setOnMapInitCompleteListener(new CoreView.OnMapInitCompleteListener() {
            @Override
            public void onMapInitComplete() {
                coreView.getUISettings().setCompassEnabled(true);
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded();
                }
            }

            @Override
            public void onMapInitFail() {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoadedFail();
                }
            }
        });
    }

    @Override
    public void setPadding(int i, int i1, int i2, int i3) {
    }

    @Override
    public void setPointToCenter(int i, int i1) {
    }

    @Override
    public void setScreenAnchor(PointF pointF) {
        if (coreView == null) {
            return;
        }
        coreView.setScreenAnchor(pointF);
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        if (coreView == null) {
            return;
        }
        coreView.setTrafficEnabled(enabled);
    }

    @Override
    public PointF getScreenAnchor() {
        if (coreView == null) {
            return null;
        }
        return coreView.getScreenAnchor();
    }

    /**
     * Each call wraps the view in a new settings adapter.
     */
    @Override
    public UiSettings getUiSettings() {
        if (coreView == null) {
            return null;
        }
        return new UiSettings(new UiSettingAdapter(coreView));
    }

    @Override
    public boolean isBuildingsEnabled() {
        if (coreView == null) return false;

        return coreView.isBuildingsEnabled();
    }

    @Override
    public boolean isTrafficEnabled() {
        if (coreView == null) {
            return false;
        }
        return coreView.isTrafficEnabled();
    }

    @Override
    public boolean isValid() {
        if (coreView != null) {
            return coreView.isValid();
        }
        return false;
    }

    /**
     * A null rect means the whole view. The rect is converted to engine units before capture. A
     * missing snapshot object reaches the callback as a null image, and the snapshot is still
     * taken when the callback is null.
     */
    @Override
    public void snapshot(Rect rect, HLLMap.SnapshotReadyCallback snapshotReadyCallback) {
        if (coreView == null) return;

        if(rect == null ) {
            rect = new Rect(0, 0, coreView.getWidth(), coreView.getHeight());
        }
        float left = OrderStringRes.convertScreenUnit(rect.left * 1.0f);
        float right = OrderStringRes.convertScreenUnit(rect.right * 1.0f);
        float top = OrderStringRes.convertScreenUnit(rect.top * 1.0f);
        float bottom = OrderStringRes.convertScreenUnit(rect.bottom * 1.0f);


        android.graphics.RectF mRect = new android.graphics.RectF(left, top,right, bottom);
        coreView.takeSnapshot(mRect, new CSnapshot.CompletionListener() {
            @Override
            public void onCompletion(CSnapshot.LTRSnapshotIObj ltrSnapshotIObj) {
                if (snapshotReadyCallback != null)
                    snapshotReadyCallback.onSnapshotReady(ltrSnapshotIObj == null ? null : ltrSnapshotIObj.getImage());
            }
        });
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate, HLLMap.OnMapStatusChangeListener listener) {
        updateCamera(cameraUpdate, 250, listener);
    }

    /**
     * The time is in milliseconds; zero or a negative value applies the change without animation.
     */
    @Override
    public void animateCamera(CameraUpdate cameraUpdate, long time, HLLMap.OnMapStatusChangeListener listener) {
        updateCamera(cameraUpdate, time, listener);
    }


}
