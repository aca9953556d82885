/*
 * Wraps one IHllMap supplied at construction and forwards each map operation to it. These
 * operations cover adding overlays, camera moves, styles, location, gestures and listener
 * registration, and most calls first log through MapLogHelper.logCallerInfo. The wrapper's only
 * state is the final hllMap field, and every method checks it for null first. When it is null, a
 * call does nothing and getters return null, 0 or false instead of throwing. The nested interfaces
 * are the callback types that callers implement and pass through the add/remove/set methods to the
 * backend unchanged.
 */
package com.wellaria.zenverex.map;

import app.map.stats.MapLogHelper;

import app.map.model.DashPattern;
import app.map.model.ClusterItem;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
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

public class HLLMap {

    /**
     * Fixed int constants exposed to callers; nothing in this class reads them, so changing a
     * value affects only code outside that compares against or passes these numbers.
     */
    public static final int KEY_DRAG     = 160;
    public static final int KEY_ZOOM_IN  = 161;
    public static final int KEY_ZOOM_OUT = 162;

    /**
     * Map type codes for setMapType and getMapType; code 2 is absent, so the set is not a
     * contiguous 0..n range and cannot be used as an array index. getMapType's fallback of 0
     * equals MAP_TYPE_STANDARD, so a missing backing map looks like a standard map.
     */
    public static final int MAP_TYPE_STANDARD          = 0;  // 普通地图
    public static final int MAP_TYPE_SATELLITE         = 1;  // 卫星图
    public static final int MAP_TYPE_LIGHT_NAVI_DAY    = 3;  // 轻导航地图
    public static final int MAP_TYPE_STANDARD_ELEGANT  = 4;  // 优雅地图
    public static final int MAP_TYPE_NAVI_DAY          = 5;  // 导航地图
    public static final int MAP_TYPE_NAVI_NIGHT        = 6;  // 导航夜间地图

    /**
     * Registered through setOnMapLoadedListener, which sets a listener rather than adding one to a
     * list; the backend reports either the success or the failure callback.
     */
    public interface OnMapLoadedListener {
        void onMapLoaded();
        void onMapLoadedFail();
    }

    /**
     * All four methods are abstract, so implementers must still supply the deprecated one-argument
     * onCameraChangeStart alongside the variant that also carries an int reason. Instances are
     * handed to addOnCameraChangeListener and removeOnCameraChangeListener.
     */
    public interface OnCameraChangeListener {
        @Deprecated
        void onCameraChangeStart(CameraPosition cameraPosition);

        void onCameraChangeStart(CameraPosition cameraPosition, int reason);
        void onCameraChange(CameraPosition cameraPosition);
        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMarkerClickListener {

        /**
         * @return  true 事件被消费，false 事件未被消费 ，继续向外传递
         */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface OnMapStableListener {
        void onMapStable();
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }

    /**
     * Receives the captured Bitmap; both snapshot overloads pass the callback through to
     * hllMap.snapshot unchanged, so delivery timing and thread are decided by the backend.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(MyLocation location);
    }

    /**
     * Passed only through the two-argument setCustomMapStyle overload; the boolean results are
     * returned to the backend that invokes these callbacks.
     */
    public interface OnSetCustomMapStyleListener {
        //设置自定义样式加载成功
        boolean onCustomMapStyleLoadSuccess(boolean isCache,String name);
        //设置自定义样式加载失败
        boolean onCustomMapStyleLoadFailed(int errorCode,String name,String errorMessage);
    }

    /**
     * Supplied to the animateCamera overloads that accept a callback; the one-argument
     * animateCamera and moveCamera give no completion notification.
     */
    public interface OnMapStatusChangeListener {
        void onStatusChangeFinish();
    }

    /**
     * The sole state of the wrapper and the target of every call. It is public and final, so it
     * cannot be swapped after construction but can be reached directly. A null value turns every
     * method into a no-op or a default-returning getter.
     */
    public final IHllMap hllMap;

    /**
     * No null check is made here; passing null produces an inert wrapper instead of an exception,
     * and the checks in each method handle that case.
     */
    public HLLMap(IHllMap map) {
        hllMap = map;
    }

    /**
     * 获取 ui 设置类<br/>
     */
    public final UiSettings getUiSettings() {
        // Returns the backend's UiSettings object as-is, so changes made on it act on the backing
        // map; returns null when there is no backing map.
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("getUiSettings", this);
            return hllMap.getUiSettings();
        }
        return null;
    }

    /**
     * 添加 Marker 覆盖物 <br/>
     */
    public Marker addMarker(MarkerOptions markerOptions) {
        // Logging runs before delegation, and it formats the whole options object through
        // markerOptionsToString on every call. The log line is therefore written even if
        // hllMap.addMarker later throws.
        if (null == hllMap) {
            return null;
        }
        MapLogHelper.logCallerInfo("addMarker option = " + MapLogHelper.markerOptionsToString(markerOptions), this);
        Marker marker = hllMap.addMarker(markerOptions);
        return marker;
    }

    /**
     * 添加 LabelMarker 覆盖物
     */
    public LabelMarker addLabelMarker(MarkerOptions labelMarkerOptions) {
        if (null != hllMap) {
            // Takes the same MarkerOptions type as addMarker but asks the backend for a
            // LabelMarker, logging the options in the same format.
            MapLogHelper.logCallerInfo("addLabelMarker option = " + MapLogHelper.markerOptionsToString(labelMarkerOptions), this);
            return hllMap.addLabelMarker(labelMarkerOptions);
        }

        return null;
    }

    /**
     * 添加高亮 AOI
     */
    public ClusterItem addHighLightAoi(DashPattern options) {
        if (null != hllMap) {
            // The DashPattern is serialized to JSON with GsonUtils2 purely for the log text before
            // the backend call, so this serialization cost is paid on every call.
            MapLogHelper.logCallerInfo("addHighLight option= " + GsonUtils2.toJson(options), this);
            return hllMap.addHighLightAoi(options);
        }

        return null;
    }

    /**
     * 添加 Circle 覆盖物 <br/>
     */
    public Circle addCircle(CircleOptions circleOptions) {
        if (null == hllMap) {
            return null;
        }
        // Only the method name is logged here, unlike addMarker and addPolyline, so circle options
        // are not visible in the logs.
        MapLogHelper.logCallerInfo("addCircle", this);
        Circle circle = hllMap.addCircle(circleOptions);
        return circle;
    }

    /**
     * 添加多边形<br/>
     */
    public Polygon addPolygon(PolygonOptions options) {
        if (null == hllMap) {
            return null;
        }
        // The result is whatever the backend returns; this wrapper keeps no reference to created
        // overlays, so removing or clearing them goes through the returned objects or clear().
        MapLogHelper.logCallerInfo("addPolygon", this);
        Polygon polygon = hllMap.addPolygon(options);
        return polygon;
    }

    /**
     * 添加折线覆盖物 <br/>
     */
    public Polyline addPolyline(PolylineOptions options){
        if (null == hllMap) {
            return null;
        }
        MapLogHelper.logCallerInfo("addPolyline option= " + MapLogHelper.polylineOptionsToString(options), this);
        Polyline polyline = hllMap.addPolyline(options);
        return polyline;
    }

    /**
     * 获取地图类型<br/>
     */
    public int getMapType() {
        // The fallback of 0 equals MAP_TYPE_STANDARD. For example, with hllMap null the result is
        // 0, the same as a real standard map.
        int defaultType = 0;
        if (null == hllMap) {
            return defaultType;
        }
        MapLogHelper.logCallerInfo("getMapType", this);
        return hllMap.getMapType();
    }

    public MapType getMapSource() {
        // Unlike most getters, this one writes no log entry; it yields null with no backing map.
        return hllMap != null ? hllMap.getMapSource() : null;
    }

    /**
     * 设置地图类型<br/>
     */
    public void setMapType(int type) {
        if (null != hllMap) {
            // Any int is forwarded without checking it against the MAP_TYPE constants. For
            // example, 2 or 99 reaches hllMap.setMapType as-is.
            MapLogHelper.logCallerInfo("setMapType() called with: type = [" + type + "]", this);
            hllMap.setMapType(type);
        }
    }

    public PointF getScreenAnchor() {
        // Paired with setScreenAnchor; both go straight to the backend, and this wrapper does not
        // cache the anchor.
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("getScreenAnchor", this);
            return hllMap.getScreenAnchor();
        }
        return null;
    }

    public void setScreenAnchor(PointF anchor) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("setScreenAnchor = " + anchor, this);
            hllMap.setScreenAnchor(anchor);
        }
    }

    /**
     * 添加 Surrounding 覆盖物 <br/>
     */
    public Surrounding addSurrounding(){
        // Takes no options and logs nothing; the returned Surrounding is configured by the caller
        // afterwards.
        return hllMap != null ? hllMap.addSurrounding() : null;
    }

    /**
     * 设置自定义地图样式
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
        if(hllMap != null) {
            // Logs the same text as the two-argument overload, so logs cannot tell which overload
            // was used; this one gives no load-result notification.
            MapLogHelper.logCallerInfo("setCustomMapStyle", this);
            hllMap.setCustomMapStyle(options);
        }
    }

    /**
     * 设置自定义地图样式，并通过回调通知加载结果
     */
    public void setCustomMapStyle(CustomMapStyleOptions options, OnSetCustomMapStyleListener listener) {
        if(hllMap != null) {
            // The listener is passed to the backend, which reports success (with a cache flag and
            // name) or failure (with an error code, name and message).
            MapLogHelper.logCallerInfo("setCustomMapStyle", this);
            hllMap.setCustomMapStyle(options, listener);
        }
    }

    public WeatherOverlay addWeather(int initLayer, int scale, float radius) {
        // The three arguments are forwarded to addWeatherOverlay in the same order; no log entry
        // is written.
        return hllMap != null? hllMap.addWeatherOverlay(initLayer, scale, radius) : null;
    }

    /**
     * 设置是否启用自定义地图样式的方法
     */

    public void setCustomMapStyleEnable(boolean enable) {
        if(hllMap != null) {
            // Toggles use of the custom style; the style itself is supplied separately through
            // setCustomMapStyle or setCustomMapStylePath.
            MapLogHelper.logCallerInfo("setCustomMapStyleEnable = " + enable, this);
            hllMap.setCustomMapStyleEnable(enable);
        }
    }

    /**
     * 设置自定义样式的自定义文件的存储地址
     */
    public void setCustomMapStylePath(String filePath){
        if(hllMap != null) {
            // The path string is logged in full and forwarded without any existence or format
            // check.
            MapLogHelper.logCallerInfo("setCustomMapStylePath = " + filePath, this);
            hllMap.setCustomMapStylePath(filePath);
        }
    }

    /**
     * 获取最小缩放级别<br/>
     */
    public float getMinZoomLevel(){
        // With no backing map both this and getMaxZoomLevel return 0, so min == max == 0 indicates
        // the backing map is missing rather than a real zoom range.
        float zoomLevel = 0;
        if (null == hllMap) {
            return zoomLevel;
        }
        MapLogHelper.logCallerInfo("getMinZoomLevel", this);
        return hllMap.getMinZoomLevel();
    }

    /**
     * 获取最大缩放级别<br/>
     */
    public float getMaxZoomLevel(){
        float zoomLevel = 0;
        if (null == hllMap) {
            return zoomLevel;
        }
        MapLogHelper.logCallerInfo("getMaxZoomLevel", this);
        return hllMap.getMaxZoomLevel();
    }

    /**
     * 计算指定边界与视图尺寸对应的缩放级别
     * @param l 边界的左边
     * @param t 边界的上边
     * @param r 边界的右边
     * @param b 边界的下边
     * @param width 视图宽度
     * @param height 视图高度
     */
    public float getZoomToBound(int l, int t, int r, int b, int width, int height) {
        // The zoom value is computed by the backend. This method only logs all six ints and
        // forwards them in the order l, t, r, b, width, height. For example, bounds (0, 0, 100,
        // 200) in a 1080x1920 view are passed as exactly those six numbers. With no backing map it
        // returns 0.
        if (hllMap == null) {
            return 0;
        }
        MapLogHelper.logCallerInfo("getZoomToBound  l = " + l +
                ", t = " + t +
                ", r = " + r +
                ", b = " + b +
                ", width = " + width +
                ", height = " + height, this);
        return hllMap.getZoomToBound(l, t, r, b, width, height);
    }

    public void setPointToCenter(int x, int y){
        // Screen coordinates x and y are forwarded unchanged; only the method name is logged.
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("setPointToCenter", this);
            hllMap.setPointToCenter(x, y);
        }
    }

    /**
     * 将地图截图，结果通过回调返回
     */
    public void snapshot(HLLMap.SnapshotReadyCallback callback) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("snapshot", this);
            // Passes a null Rect, so this overload shares the backend path with the bounded one
            // and leaves the meaning of a null bound to hllMap.snapshot.
            hllMap.snapshot(null, callback);
        }
    }

    /**
     * 将地图指定区域截图，结果通过回调返回
     */
    public void snapshot(Rect bound, HLLMap.SnapshotReadyCallback callback) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("snapshot with bound", this);
            hllMap.snapshot(bound, callback);
        }
    }

    /**
     * 修改地图状态<br/>
     */
    public void moveCamera(CameraUpdate cameraUpdate) {
        // Applies the CameraUpdate through the backend's moveCamera, whereas animateCamera uses
        // the backend's animated call.
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("moveCamera", this);
            hllMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * 向地图添加热力图
     */
    public HeatMap addHeatMap(HeatMapOptions heatMapOptions) {
        if (null != hllMap) {
            // Only the method name is logged; the options go to the backend unchanged and the
            // resulting HeatMap is returned, or null with no map.
            MapLogHelper.logCallerInfo("addHeatMap", this);
            return hllMap.addHeatMap(heatMapOptions);
        }

        return null;
    }

    /**
     * 以渐变动画的方式改变地图状态<br/>
     */
    public void animateCamera(CameraUpdate cameraUpdate) {
        if (hllMap != null) {
            // This overload, the callback overload and the duration overload each call the
            // matching hllMap.animateCamera overload. Only the duration variant writes the
            // duration into the log.
            MapLogHelper.logCallerInfo("animateCamera", this);
            hllMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * 以渐变动画的方式改变地图状态
     **/
    public void animateCamera(CameraUpdate cameraUpdate, OnMapStatusChangeListener callBack) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("animateCamera with callBack", this);
            hllMap.animateCamera(cameraUpdate, callBack);
        }
    }

    /**
     * 以渐变动画的方式改变地图状态
     **/
    public void animateCamera(CameraUpdate cameraUpdate, long animateDuration, OnMapStatusChangeListener callBack) {
        if (hllMap != null) {
            // animateDuration is forwarded without range checks, so zero or negative values reach
            // the backend as given.
            MapLogHelper.logCallerInfo("animateCamera animateDuration = " + animateDuration, this);
            hllMap.animateCamera(cameraUpdate, animateDuration, callBack);
        }
    }

    /**
     * 当前地图的相机位置。包括中心点坐标，缩放级别，旋转角度，俯仰角。<br/>
     */
    public CameraPosition getCameraPosition() {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("getCameraPosition", this);
            // The backend's CameraPosition is returned directly; callers get null when no backing
            // map exists.
            CameraPosition cameraPosition = hllMap.getCameraPosition();
            return cameraPosition;
        }
        return null;
    }

    /**
     * 获取地图投影变换 <br/>
     * {@link Projection}<br/>
     * {@link CameraPosition}<br/>
     */
    public Projection getProjection() {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("getProjection", this);
            // The Projection comes from the backend on each call; this wrapper does not cache it.
            return hllMap.getProjection();
        }
        return null;
    }

    /**
     * 设置地图 Marker 点击事件监听器 <br/>
     */
    public void addOnMarkerClickListener(OnMarkerClickListener markerClickListener) {
        if (null != hllMap) {
            // Add and remove calls for listeners forward the given reference as-is. Removing one
            // needs the same instance that was added, and how the backend matches it is up to
            // hllMap.
            MapLogHelper.logCallerInfo("addOnMarkerClickListener", this);
            hllMap.addOnMarkerClickListener(markerClickListener);
        }
    }

    public void removeOnMarkerClickListener(OnMarkerClickListener markerClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnMarkerClickListener", this);
            hllMap.removeOnMarkerClickListener(markerClickListener);
        }
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("setOnMapLoadedListener", this);
            // Unlike the other listener methods there is no matching remove call here; it forwards
            // a single listener to the backend's setter.
            hllMap.setOnMapLoadedListener(listener);
        }
    }

    /**
     * 设置地图 camera 变化 监听器 <br/>
     */
    public void addOnCameraChangeListener(OnCameraChangeListener cameraChangeListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnCameraChangeListener", this);
            hllMap.addOnCameraChangeListener(cameraChangeListener);
        }
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener cameraChangeListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnCameraChangeListener", this);
            hllMap.removeOnCameraChangeListener(cameraChangeListener);
        }
    }

    public void addOnMapStableListener(OnMapStableListener onMapStableListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnMapStableListener", this);
            hllMap.addOnMapStableListener(onMapStableListener);
        }
    }

    public void removeOnMapStableListener(OnMapStableListener onMapStableListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnMapStableListener", this);
            hllMap.removeOnMapStableListener(onMapStableListener);
        }
    }

    public final void addOnMapTouchListener(OnMapTouchListener onMapClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnMapTouchListener", this);
            // The touch, click and double-click add/remove methods are declared final, so
            // subclasses cannot override them, while the marker, long-click and other listener
            // methods can be overridden.
            hllMap.addOnMapTouchListener(onMapClickListener);
        }
    }

    public final void removeOnMapTouchListener(OnMapTouchListener onMapClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnMapTouchListener", this);
            hllMap.removeOnMapTouchListener(onMapClickListener);
        }
    }

    public final void addOnMapClickListener(OnMapClickListener onMapClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnMapClickListener", this);
            hllMap.addOnMapClickListener(onMapClickListener);
        }
    }

    public final void removeOnMapClickListener(OnMapClickListener onMapClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnMapClickListener", this);
            hllMap.removeOnMapClickListener(onMapClickListener);
        }
    }

    public void addOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnMapLongClickListener", this);
            hllMap.addOnMapLongClickListener(onMapLongClickListener);
        }
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnMapLongClickListener", this);
            hllMap.removeOnMapLongClickListener(onMapLongClickListener);
        }
    }

    public final void addOnMapDoubleClickListener(OnMapDoubleClickListener onMapDoubleClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnMapDoubleClickListener", this);
            hllMap.addOnMapDoubleClickListener(onMapDoubleClickListener);
        }
    }

    public final void removeOnMapDoubleClickListener(OnMapDoubleClickListener onMapDoubleClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnMapDoubleClickListener", this);
            hllMap.removeOnMapDoubleClickListener(onMapDoubleClickListener);
        }
    }

    public void addOnPolylineClickListener(OnPolylineClickListener listener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnPolylineClickListener", this);
            hllMap.addOnPolylineClickListener(listener);
        }
    }

    public void removeOnPolylineClickListener(OnPolylineClickListener listener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnPolylineClickListener", this);
            hllMap.removeOnPolylineClickListener(listener);
        }
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnMyLocationChangeListener", this);
            hllMap.addOnMyLocationChangeListener(listener);
        }
    }

    public void removeOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnMyLocationChangeListener", this);
            hllMap.removeOnMyLocationChangeListener(listener);
        }
    }

    /**
     * 设置对地图信息窗点击事件监听器 <br/>
     */
    public void addOnInfoWindowClickListener(OnInfoWindowClickListener infoWindowClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("addOnInfoWindowClickListener", this);
            // Info window click listeners follow the same add/remove pattern; the callback carries
            // no marker argument.
            hllMap.addOnInfoWindowClickListener(infoWindowClickListener);
        }
    }


    public void removeOnInfoWindowClickListener(OnInfoWindowClickListener infoWindowClickListener) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("removeOnInfoWindowClickListener", this);
            hllMap.removeOnInfoWindowClickListener(infoWindowClickListener);
        }
    }

    /**
     * 是否已启用实时路况图层 <br/>
     */
    public boolean isTrafficEnabled() {
        // Reports false both when traffic is off and when there is no backing map.
        boolean defaultValue = false;
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("isTrafficEnabled", this);
            return hllMap.isTrafficEnabled();
        }

        return defaultValue;
    }

    /**
     * 在地图上显示或隐藏实时路况图层<br/>
     */

    public void setTrafficEnabled(boolean enable) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("setTrafficEnabled = " + enable, this);
            hllMap.setTrafficEnabled(enable);
        }
    }

    public void enableGestureTrack(String keyName) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("enableGestureTrack = " + keyName, this);
            // Gesture tracking is keyed by a string name here, while getGestureCount below takes
            // an int key type; both are handled by the backend.
            hllMap.enableGestureTrack(keyName);
        }
    }

    public void clearGestureCountArray() {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("clearGestureCountArray", this);
            hllMap.clearGestureCountArray();
        }
    }

    public int getGestureCount(int keyType) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("getGestureCountArray", this);
            // Returns 0 with no backing map, the same value a real zero count would give.
            return hllMap.getGestureCount(keyType);
        }
        return 0;
    }

    public void setMaxZoomLevel(float zoomLevel) {
        if (hllMap == null) {
            return;
        }
        // The value is forwarded without comparing it to the current minimum, so setting a max
        // below the min is left to the backend to handle.
        MapLogHelper.logCallerInfo("setMaxZoomLevel = " + zoomLevel, this);
        hllMap.setMaxZoomLevel(zoomLevel);
    }

    public void setMinZoomLevel(float zoomLevel) {
        if (hllMap == null) {
            return;
        }
        // Likewise forwarded without any check against the current maximum zoom level.
        MapLogHelper.logCallerInfo("setMinZoomLevel = " + zoomLevel, this);
        hllMap.setMinZoomLevel(zoomLevel);
    }

    /**
     * 启用或者停用定位图层 <br/>
     */
    public void setMyLocationEnabled(boolean bEnable) {
        if (null != hllMap) {
            // Switches the location layer; styling is set separately through setMyLocationStyle.
            MapLogHelper.logCallerInfo("setMyLocationEnabled = " + bEnable, this);
            hllMap.setMyLocationEnabled(bEnable);
        }
    }

    /**
     * 定位图层是否已启用
     */
    public boolean isMyLocationEnabled() {
        if (null != hllMap) {
            // Reads the value before logging so that the log entry includes the result, unlike
            // most getters, which log before the call.
            boolean enabled = hllMap.isMyLocationEnabled();
            MapLogHelper.logCallerInfo("isMyLocationEnabled = " + enabled, this);
            return enabled;
        } else {
            return false;
        }
    }

    public void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("setMyLocationStyle", this);
            hllMap.setMyLocationStyle(myLocationStyle);
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        // Starts at null and is replaced only when a backing map exists, so callers must handle a
        // null style.
        MyLocationStyle myLocationStyle = null;
        if (null != hllMap) {
            MapLogHelper.logCallerInfo("getMyLocationStyle", this);
            myLocationStyle = hllMap.getMyLocationStyle();
        }
        return myLocationStyle;
    }

    /***
     * 获取当前定位的详情
     */

    public MyLocation getMyLocation() {
        if (null == hllMap) {
            return null;
        }
        MapLogHelper.logCallerInfo("getMyLocation", this);
        // Returns the backend's current MyLocation, or null without a backing map.
        return hllMap.getMyLocation();

    }

    public boolean isMyLocationCorrectly() {
        if (hllMap == null) {
            // Unlike the other methods, this one also logs when the backing map is null, so that
            // case is visible in the logs.
            MapLogHelper.logCallerInfo("isMyLocationCorrectly : mHllMap is null ", this);
            return false;
        }
        // The result comes from the backend's isMyBDLocationExactly and is logged with its value
        // before being returned.
        boolean result = hllMap.isMyBDLocationExactly();
        MapLogHelper.logCallerInfo("isMyLocationCorrectly = " + result, this);
        return result;
    }

    /**
     * 是否显示3D楼块效果
     */
    public boolean isBuildingsEnabled() {
        boolean result = false;
        if (hllMap != null) {
            // Returns false when there is no backing map, indistinguishable from buildings being
            // disabled.
            MapLogHelper.logCallerInfo("isBuildingsEnabled", this);
            result = hllMap.isBuildingsEnabled();
        }
        return result;
    }

    /**
     * 设置是否显示3D楼块效果
     *
     * @param enable 是显示3D楼块效果，true：显示3D楼块效果；
     */
    public void setBuildingsEnabled(boolean enable) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("setBuildingsEnabled = " + enable, this);
            hllMap.setBuildingsEnabled(enable);
        }
    }

    /**
     * 当前是否显示室内图。
     * @return 是否显示室内图。
     */
    public boolean isIndoorEnabled() {
        boolean result = false;
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("isIndoorEnabled", this);
            // Same pattern: false both for an absent map and for indoor maps being off.
            result = hllMap.isIndoorEnabled();
        }

        return result;
    }

    /**
     * 设置是否显示室内图。
     * @param enable  true表示显示室内图，false表示不显示。
     */
    public void setIndoorEnabled(boolean enable) {
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("setIndoorEnabled = " + enable, this);
            hllMap.setIndoorEnabled(enable);
        }
    }

    /**
     * 设置地图中文本标注的 Z 坐标值。
     */
    public void setMapTextZIndex(int zIndex) {
        if (hllMap != null) {
            // The z-index is forwarded unchanged; ordering against overlays is decided by the
            // backend.
            MapLogHelper.logCallerInfo("setMapTextZIndex = " + zIndex, this);
            hllMap.setMapTextZIndex(zIndex);
        }
    }
    /**
     * 地图是否有效
     */

    public boolean isValid() {
        boolean result = false;
        if (hllMap != null) {
            MapLogHelper.logCallerInfo("isValid", this);
            // Returns false with no backing map, so one call covers both a missing backend and an
            // invalid one.
            result = hllMap.isValid();
        }

        return result;
    }

    public void clear() {
        if (hllMap != null) {
            // Delegates clearing of map contents to the backend; registered listeners are not
            // removed by this wrapper.
            MapLogHelper.logCallerInfo("clear", this);
            hllMap.clear();
        }
    }

    /**
     * 设置 view padding
     *
     * @param left   左边距
     * @param top    顶部距
     * @param right  右边距
     * @param bottom 底部距
     */
    public void setPadding(int left, int top, int right, int bottom) {
        if (hllMap != null) {
            // All four padding values are logged and forwarded in left, top, right, bottom order,
            // with no checks for negative values.
            MapLogHelper.logCallerInfo("setPadding left = " + left + ", top = " + top + ", right = " + right + ", bottom = " + bottom, this);
            hllMap.setPadding(left, top, right, bottom);
        }
    }

}
