/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map of a MapView: its camera, overlays, info window, own location and listeners. Camera
 * changes tell the status listener start, change and finish in turn, on the main thread.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface OnMapRenderValidDataListener {
        void onMapRenderValidData(boolean isValid, int errorCode, String errorMessage);
    }

    public interface OnMarkerDragListener {
    }

    public interface OnMapRenderCallback {
    }

    public interface OnMyLocationClickListener {
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final MapView view;
    private MapStatus status = new MapStatus.Builder().build();
    InfoWindow infoWindow;
    Marker infoWindowOwner;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMapTouchListener touchListener;
    private OnMapStatusChangeListener statusListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            status.bound = getProjection().visibleBounds();
        }
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        move(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        move(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        move(update);
    }

    /**
     * Both animateMapStatus forms land here too, so the camera jumps straight to the new status
     * and any duration is ignored. The SDK animates the camera instead.
     */
    private void move(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        final MapStatus next = update.change.apply(status, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
        status = next;
        final OnMapStatusChangeListener listener = statusListener;
        if (listener != null) {
            handler.post(() -> {
                listener.onMapStatusChangeStart(next);
                listener.onMapStatusChangeStart(next, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
                listener.onMapStatusChange(next);
                listener.onMapStatusChangeFinish(next);
            });
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options != null) {
            for (OverlayOptions option : options) {
                added.add(addOverlay(option));
            }
        }
        return added;
    }

    /**
     * Takes every overlay and the info window off the map.
     */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        this.infoWindow = null;
        this.infoWindowOwner = null;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /**
     * Called once the map is loaded: on the main thread after MapView.onCreate, or now if it was.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            handler.post(callback::onMapLoaded);
        }
    }

    void onLoaded() {
        loaded = true;
        final OnMapLoadedCallback callback = loadedCallback;
        if (callback != null) {
            handler.post(callback::onMapLoaded);
        }
        final OnMapRenderValidDataListener validDataListener = renderValidDataListener;
        if (validDataListener != null) {
            handler.post(() -> validDataListener.onMapRenderValidData(true, 0, ""));
        }
    }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    /**
     * What is on the map now.
     */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    private int mapType = MAP_TYPE_NORMAL;
    private float maxZoomLevel = 21;
    private float minZoomLevel = 4;
    private boolean trafficEnabled;
    private boolean indoorEnabled;
    private boolean mapPoiShown = true;
    private final Rect viewPadding = new Rect();
    private final List<HeatMap> heatMaps = new CopyOnWriteArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new CopyOnWriteArrayList<>();
    /**
     * These listeners, like markerClickListeners above, are only stored, because nothing in this
     * class calls them. Taps on the map, on markers or on polylines therefore reach none of them,
     * while the SDK calls them when the user taps.
     */
    private OnMapClickListener mapClickListener;
    private OnMapDoubleClickListener mapDoubleClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnMapRenderValidDataListener renderValidDataListener;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public float getMinZoomLevel() {
        return minZoomLevel;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        maxZoomLevel = max;
        minZoomLevel = min;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setIndoorEnable(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void showMapPoi(boolean show) {
        mapPoiShown = show;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        viewPadding.set(left, top, right, bottom);
    }

    /**
     * Empty body: which layers take taps is neither kept nor applied here, unlike the SDK, which
     * changes whether taps on that layer are handled.
     */
    public void setLayerClickable(MapLayer layer, boolean clickable) {
    }

    /**
     * Empty body: the own-location layer keeps no order here, while the SDK moves it above or
     * below the overlays.
     */
    public void changeLocationLayerOrder(boolean onTop) {
    }

    /**
     * The zoom level at which the area between the corners (in millionths of a degree) fills a
     * view of the given size, from the plain Mercator arithmetic of {@link Projection}.
     */
    public float getZoomToBound(int southLatE6, int westLonE6, int northLatE6, int eastLonE6, int width, int height) {
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(southLatE6 / 1e6, westLonE6 / 1e6))
                .include(new LatLng(northLatE6 / 1e6, eastLonE6 / 1e6)).build();
        float zoom = Projection.zoomToFit(bounds, width, height);
        return Math.max(minZoomLevel, Math.min(maxZoomLevel, zoom));
    }

    public Projection getProjection() {
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        return new Projection(status, width, height);
    }

    public void addHeatMap(HeatMap heatMap) {
        if (heatMap != null) {
            heatMap.map = this;
            heatMaps.add(heatMap);
        }
    }

    void removeHeatMap(HeatMap heatMap) {
        heatMaps.remove(heatMap);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        mapDoubleClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    /**
     * The stand-in has no tiles to check, so each map it loads reports its data as valid.
     */
    public void setOnMapRenderValidDataListener(OnMapRenderValidDataListener listener) {
        renderValidDataListener = listener;
        if (listener != null && loaded) {
            handler.post(() -> listener.onMapRenderValidData(true, 0, ""));
        }
    }

    /**
     * The listener is dropped, so no drag events ever arrive, whereas the SDK reports a draggable
     * marker's drag to it.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
    }

    /**
     * The listener is dropped, so taps on the own-location icon reach nothing, whereas the SDK
     * calls it on such a tap.
     */
    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
    }

    /**
     * A snapshot of the view as it is drawn (the stand-in draws no map under the overlays' views).
     */
    public void snapshot(SnapshotReadyCallback callback) {
        snapshotScope(null, callback);
    }

    public void snapshotScope(Rect rect, SnapshotReadyCallback callback) {
        if (callback == null) {
            return;
        }
        int width = Math.max(1, view == null ? 1 : view.getWidth());
        int height = Math.max(1, view == null ? 1 : view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (view != null) {
            view.draw(new android.graphics.Canvas(bitmap));
        }
        if (rect != null && !rect.isEmpty()) {
            Rect r = new Rect(rect);
            if (r.intersect(0, 0, width, height)) {
                bitmap = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
            }
        }
        final Bitmap shot = bitmap;
        handler.post(() -> callback.onSnapshotReady(shot));
    }
}
