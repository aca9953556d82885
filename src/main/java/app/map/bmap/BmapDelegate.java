/*
 * Adapts a Baidu map to the common IHllMap interface. It converts zoom levels, map types,
 * coordinates and overlay options between the two models, and forwards camera updates, overlays,
 * custom styles and snapshots to the BaiduMap. SDK map callbacks are installed once per kind and
 * fan out to per-kind listener lists; the native click, touch and marker callbacks are set when
 * the first listener is added and cleared when the last one is removed. Enabling my-location
 * starts a LocationClient and an orientation sensor. Their listeners write shared coordinate and
 * heading fields, push them to the map's location layer and notify location listeners. Camera
 * positions and zoom limits use a zoom one less than Baidu's.
 */
package app.map.bmap;

import app.map.stats.MapLogHelper;

import app.map.model.ClusterItem;
import app.map.model.DashPattern;

import map.sdk.AnalyticsManager;
import map.sdk.MapLogger;

import app.map.location.LocationSdkInit;

import app.map.adapter.CircleOverlay;
import app.map.adapter.HeatMapOverlay;
import app.map.adapter.MapController;
import app.map.adapter.MapMarker;
import app.map.adapter.PolygonAdapter;
import app.map.adapter.PolylineAdapter;
import app.map.adapter.ProjectionAdapter;
import app.map.adapter.UiSettingAdapter;

import converter.LocationConverter;
import converter.MapObjectConverter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapLayer;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.CameraUpdate;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.Projection;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.core.CameraMessageType;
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
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.map.model.Polygon;
import com.wellaria.zenverex.map.model.PolygonOptions;
import com.wellaria.zenverex.map.model.PolylineOptions;
import com.wellaria.zenverex.map.model.Surrounding;
import com.wellaria.zenverex.map.model.WeatherOverlay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The constructor registers each instance with its map as the status-change listener, so the
 * onMapStatusChange callbacks below drive the camera, stable-map and animate-finish notifications.
 */
public class BmapDelegate implements IHllMap, BaiduMap.OnMapStatusChangeListener {
    /**
     * Supplies the Context for the sensor and location services and applies custom styles.
     * getUiSettings returns null while it is null, and the custom-style methods do nothing.
     */
    public final MapController mStyleController;
    /**
     * Every call is forwarded to this native map. Its toString() also prefixes the OverlayCache
     * keys, so marker and polyline lookups and clear() depend on it staying the same object.
     */
    public final BaiduMap mBaiduMap;
    /**
     * Set from the constructor flag. Together with the static mLocationReady, it decides whether
     * setOnMapLoadedListener fires at once or waits for the map's load callback.
     */
    public boolean mCompassEnabledOnLoad;

    /**
     * This flag is static. Once any delegate created with the flag has seen its map load, later
     * flagged delegates call their loaded listener immediately.
     */
    public static boolean mLocationReady;

    /**
     * Created lazily by setMyLocationEnabled; stopped by clear() or by disabling my-location.
     */
    public LocationClient mLocationClient;
    /**
     * The sensor manager, the sensor listener and the location listener are created on the first
     * enable call and then reused. Both listeners hold this delegate only through a weak
     * reference.
     */
    public SensorManager mSensorManager;
    public SensorEventListener mSensorListener;
    public BDAbstractLocationListener mMyLocationListener;
    /**
     * Static and shared by all delegates. It becomes true after a fix with non-zero coordinates
     * and false after a zero fix, whether or not the cached fallback was usable.
     * isMyBDLocationExactly reads it.
     */
    public static boolean mAccurateLocation = false;

    /**
     * There is one list per callback kind. The add methods reject null and duplicates, so each
     * listener appears at most once and is called in the order it was added.
     */
    public final ArrayList<HLLMap.OnMapClickListener> mMapClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMapStableListener> mMapStableListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMapDoubleClickListener> mMapDoubleClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMapLongClickListener> mMapLongClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMapTouchListener> mMapTouchListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMyLocationChangeListener> mOnMyLocationListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnMarkerClickListener> mMarkerClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnInfoWindowClickListener> mInfoWindowClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnPolylineClickListener> mOnPolylineClickListeners = new ArrayList<>();
    public final ArrayList<HLLMap.OnCameraChangeListener> mOnCameraChangeListeners = new ArrayList<>();
    /**
     * Kept so the location listener can check whether the accuracy circle is on. While it is null,
     * the accuracy sent to the map layer is 0.
     */
    public MyLocationStyle mLocationStyle;

    /**
     * Built once by getUiSettings and returned on every later call.
     */
    public UiSettings mUiSettings;

    /**
     * Defaults to true and changes only when setIndoorEnabled runs with a map present.
     */
    public boolean mIndoorEnabled = true;

    /**
     * One-shot listener set by the animateCamera overloads. The next onMapStatusChangeFinish fires
     * it and clears it. A later animateCamera call that passes a listener replaces it before it
     * fires.
     */
    public HLLMap.OnMapStatusChangeListener mStatusChangeFinishListener;

    /**
     * Static, so the last fix is shared across delegates. getMyLocation prefers it over the map's
     * own location data.
     */
    public static MyLocation mLastLocation;

    /**
     * SensorListener writes the heading fields. The double keeps the last raw reading, while the
     * int is the heading sent to the map and moves only on jumps of more than one degree.
     * Latitude, longitude and accuracy hold the last values pushed to the location layer.
     * setMyLocationEnabled resets all five to 0.
     */
    public double mSensorDirection = 0;
    public int mSensorDirectionInt = 0;
    public double mLatitude = 0;
    public double mLongitude = 0;
    public float mAccuracy = 0;

    /**
     * Bound to the main looper, so onMapStatusChange notifications reach listeners on the UI
     * thread after the SDK callback has returned.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Target of the lambda that onMapStatusChange posts, one per listener and event.
     */
    public static void notifyCameraChange(HLLMap.OnCameraChangeListener listener, CameraPosition position) {
        listener.onCameraChange(position);
    }
    /**
     * Receives fixes from the LocationClient, about once a second with the options set in
     * setMyLocationEnabled. It holds the delegate weakly, so once the delegate is gone each
     * callback returns without effect.
     */
    public static class LocationListener2 extends BDAbstractLocationListener {
        /**
         * Counts every callback that passes the null checks; it is used to log one fix in ten.
         */
        public int mLocationCount = 0;
        public final WeakReference<BmapDelegate> mOwnerRef;

        public LocationListener2(BmapDelegate owner) {
            this.mOwnerRef = new WeakReference<>(owner);
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            BmapDelegate owner = mOwnerRef.get();
            // Drops the report when the SDK passes null, when the delegate has been collected, or
            // when the delegate has no map.
            if (location == null || owner == null || owner.mBaiduMap == null) {
                return;
            }
            // The counter is checked before it is incremented, so logging happens on callbacks 0,
            // 10, 20 and so on.
            if (mLocationCount % 10 == 0) {
                MapLogHelper.logCallerInfo("收到百度定位:getLocationID" + location.getLocationID() + "getCity" + location.getCity() + "getAdCode" + location.getAdCode() + "getAddrStr" + location.getAddrStr() + "getTown" + location.getTown() + location.toString(), this);
            }
            mLocationCount ++;
            // A latitude and longitude both within 1e-6 of zero count as no fix, and the last
            // location from HLLLocationClient is used instead. For example, 0.0000004, -0.0000002
            // takes this branch, while 0.0000004, 116.4 does not.
            if (Math.abs(location.getLatitude()) < 1e-06 && Math.abs(location.getLongitude()) < 1e-06) {
                // Without a style controller the report is dropped before the accurate flag or any
                // coordinate is touched.
                if (BmapDelegate.getStyleController(owner) == null) {
                    return;
                }
                HLLLocation lastLocation = HLLLocationClient.getLastLocation(CoordinateType.WGS84,0);
                // When the cached fix is invalid too, the report is marked inexact and nothing is
                // pushed to the map or to listeners.
                if (LocationUtils.checkLonLatInvalid(lastLocation)) {
                    mAccurateLocation = false;
                    return;
                }
                com.wellaria.zenverex.map.common.model.LatLng lastLatLng = new com.wellaria.zenverex.map.common.model.LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                // The cached fix is WGS84, while the stored fields hold the business coordinate
                // type, so it is converted before being stored.
                com.wellaria.zenverex.map.common.model.LatLng latLngGCJ02 = CoordinateConverter.convert(CoordinateType.WGS84, HLLMapView.BUSINESS_COORDINATE, lastLatLng);
                mAccurateLocation = false;
                BmapDelegate.setLatitude(owner, latLngGCJ02.getLatitude());
                BmapDelegate.setLongitude(owner, latLngGCJ02.getLongitude());
                BmapDelegate.setAccuracy(owner, lastLocation.getAccuracy());
            } else {
                // A real fix is stored as-is, in the coordinate type requested from the client in
                // setMyLocationEnabled, and its radius becomes the accuracy.
                mAccurateLocation = true;
                BmapDelegate.setLatitude(owner, location.getLatitude());
                BmapDelegate.setLongitude(owner, location.getLongitude());
                BmapDelegate.setAccuracy(owner, location.getRadius());
            }

            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(BmapDelegate.getLocationStyle(owner) != null && BmapDelegate.getLocationStyle(owner).isAccuracyCircleEnable() ? BmapDelegate.getAccuracy(owner) : 0)
                    .direction(BmapDelegate.getSensorDirectionInt(owner))
                    .latitude(BmapDelegate.getLatitude(owner))
                    .longitude(BmapDelegate.getLongitude(owner))
                    .build();

            // 设置定位数据
            owner.mBaiduMap.setMyLocationData(locData);
            // The shared last location is built from the raw SDK report through LocationConverter,
            // independently of the fields pushed to the map above.
            MyLocation myLocation = LocationConverter.toMyLocation(location);

            // The shared location is replaced only when it differs by equals, so an unchanged fix
            // keeps its earlier timestamp and a new one is stamped with the current time.
            if (BmapDelegate.getLastLocation() == null || !BmapDelegate.getLastLocation().equals(myLocation)) {
                BmapDelegate.setLastLocation(myLocation);
                if (BmapDelegate.getLastLocation() != null) {
                    BmapDelegate.getLastLocation().setLocTime(System.currentTimeMillis());
                }
            }
            // Every non-null location listener receives the shared last location, even when this
            // report did not replace it.
            if (!CollectionUtils.isEmpty(BmapDelegate.getMyLocationListeners(owner))) {
                for (HLLMap.OnMyLocationChangeListener listener : (ArrayList<HLLMap.OnMyLocationChangeListener>) BmapDelegate.getMyLocationListeners(owner)) {
                    if (listener != null) {
                        listener.onMyLocationChange(BmapDelegate.getLastLocation());
                    }
                }
            }
        }
    }

    /**
     * Tracks the device heading from the orientation sensor and stores it on the delegate, which
     * it holds weakly so a collected delegate simply stops being updated.
     */
    public static class SensorListener implements SensorEventListener {
        public final WeakReference<BmapDelegate> sensorRef;

        public SensorListener(BmapDelegate delegate) {
            sensorRef = new WeakReference<>(delegate);
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            BmapDelegate delegate = sensorRef.get();
            if (delegate == null) {return;}
            // The first value of an orientation-sensor event is the azimuth in degrees.
            double x = sensorEvent.values[SensorManager.DATA_X];
            // The integer heading changes only when the new reading differs from the previous raw
            // reading by more than one degree. For example, with a previous reading of 10.0 and a
            // stored heading of 10, a reading of 11.5 sets it to 11, while 10.6 leaves it at 10.
            // The raw double is replaced every time.
            if (Math.abs(x - BmapDelegate.getSensorDirection(delegate)) > 1.0) {
                BmapDelegate.setSensorDirectionInt(delegate, (int) x);
            }
            BmapDelegate.setSensorDirection(delegate, x);
        }

        /**
         * Accuracy changes are ignored.
         */
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    /**
     * Returns null when there is no map or when the map has no status. Baidu's zoom is lowered by
     * one, so Baidu zoom 15 is reported as 14; applyCameraUpdate reverses this with +1.
     */
    @Override
    public CameraPosition getCameraPosition() {
        CameraPosition cameraPosition = null;
        if (mBaiduMap != null) {
            MapStatus mapStatus = mBaiduMap.getMapStatus();
            if (mapStatus == null) {
                return null;
            }
            cameraPosition = new CameraPosition(LocationConverter.toCommonLatLng(mapStatus.target),
                    mapStatus.zoom - 1, mapStatus.rotate, mapStatus.overlook);
        }
        return cameraPosition;
    }

    /**
     * Maps Baidu's normal and satellite constants to 0 and 1. Any other Baidu type is returned
     * unchanged, and 0 is returned when there is no map.
     */
    @Override
    public int getMapType() {
        if (mBaiduMap != null) {
            int type = mBaiduMap.getMapType();
            if (type == BaiduMap.MAP_TYPE_NORMAL) {
                return 0;
            } else if (type == BaiduMap.MAP_TYPE_SATELLITE) {
                return 1;
            } else {
                return type;
            }
        }
        return 0;
    }

    /**
     * Reported one below Baidu's limit to match the camera zoom offset; 0 when there is no map.
     */
    @Override
    public float getMaxZoomLevel() {
        return mBaiduMap != null ? mBaiduMap.getMaxZoomLevel() - 1 : 0;
    }

    /**
     * Reported one below Baidu's minimum, the same offset as getMaxZoomLevel; 0 when there is no
     * map.
     */
    @Override
    public float getMinZoomLevel() {
        return mBaiduMap != null ? mBaiduMap.getMinZoomLevel() - 1 : 0;
    }

    /**
     * Prefers the static last fix. Until one exists, each call converts the map's current location
     * data and stamps it with the current time, without storing the result.
     */
    @Override
    public com.wellaria.zenverex.map.model.MyLocation getMyLocation() {
        if (mLastLocation == null && mBaiduMap != null) {
            MyLocation location = LocationConverter.toMyLocationFromData(mBaiduMap.getLocationData());
            if (location != null) {
                location.setLocTime(System.currentTimeMillis());
            }
            return location;
        }
        return mLastLocation;
    }

    /**
     * Wraps the map in a new ProjectionAdapter on every call.
     */
    @Override
    public Projection getProjection() {
        return new Projection(new ProjectionAdapter(mBaiduMap));
    }

    /**
     * Returns null until both the map and the controller are present. After that, the same cached
     * UiSettings object is returned every time.
     */
    @Override
    public UiSettings getUiSettings() {
        if (mBaiduMap != null && mStyleController != null) {
            if (mUiSettings == null) {
                mUiSettings = new UiSettings(new UiSettingAdapter(mStyleController, mBaiduMap));
            }
            return mUiSettings;
        }
        return null;
    }

    /**
     * Passes the E6 bounds and the pixel size straight to Baidu; the result is not shifted by one.
     */
    @Override
    public float getZoomToBound(int southLatE6, int westLonE6, int northLatE6, int eastLonE6, int width, int height) {
        return mBaiduMap != null ? mBaiduMap.getZoomToBound(southLatE6, westLonE6, northLatE6, eastLonE6, width, height) : 0;
    }

    @Override
    public boolean isBuildingsEnabled() {
        return mBaiduMap != null ? mBaiduMap.isBuildingsEnabled() : false;
    }

    @Override
    public boolean isMyLocationEnabled() {
        return mBaiduMap != null ? mBaiduMap.isMyLocationEnabled() : false;
    }

    @Override
    public boolean isTrafficEnabled() {
        return mBaiduMap != null ? mBaiduMap.isTrafficEnabled() : false;
    }

    /**
     * Applies the update without animation. Exceptions from setMapStatus are logged, not thrown.
     */
    @Override
    public void moveCamera(CameraUpdate update) {
        applyCameraUpdate(update, false, 0);
    }
    /**
     * Animates with the SDK's default duration.
     */
    @Override
    public void animateCamera(CameraUpdate update) {
        applyCameraUpdate(update, true, 0);
    }

    /**
     * The listener fires once, on the next status-change finish.
     */
    @Override
    public void animateCamera(CameraUpdate update, HLLMap.OnMapStatusChangeListener listener) {
        this.mStatusChangeFinishListener = listener;
        applyCameraUpdate(update, true, 0);
    }

    /**
     * A duration of 0 or less falls back to the default animation length. The long is cast to int
     * milliseconds.
     */
    @Override
    public void animateCamera(CameraUpdate update, long duration, HLLMap.OnMapStatusChangeListener listener) {
        this.mStatusChangeFinishListener = listener;
        applyCameraUpdate(update, true, duration);
    }
    /**
     * Removes this map's cached overlays by key prefix before clearing the map, then unregisters
     * and stops location updates and the sensor. The listener lists and the installed map
     * callbacks are left alone; clearListeners handles those.
     */
    @Override
    public void clear() {
        if (mBaiduMap != null) {
            OverlayCache.getInstance().removeByPrefix(mBaiduMap.toString());
            mBaiduMap.clear();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        if (mSensorManager != null && mSensorListener != null) {
            mSensorManager.unregisterListener(mSensorListener);
        }
    }
    /**
     * Installed on the map only while at least one map-click listener exists. It converts the
     * Baidu point to the common LatLng separately for each listener.
     */
    public final BaiduMap.OnMapClickListener mapClickCallback = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if (latLng == null || CollectionUtils.isEmpty(getClickListeners(BmapDelegate.this))) {
                return;
            }
            for (HLLMap.OnMapClickListener listener : (ArrayList<HLLMap.OnMapClickListener>) getClickListeners(BmapDelegate.this)) {
                if (listener != null) {
                    listener.onMapClick(LocationConverter.toCommonLatLng(latLng));
                }
            }
        }

        // POI taps are not forwarded to any listener.
        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    };
    /**
     * Installed only while the double-click list is non-empty. Each listener receives the tapped
     * point converted to the common LatLng.
     */
    public final BaiduMap.OnMapDoubleClickListener doubleClickCallback = new BaiduMap.OnMapDoubleClickListener() {
        @Override
        public void onMapDoubleClick(LatLng latLng) {
            if (latLng == null || CollectionUtils.isEmpty(getDoubleClickListeners(BmapDelegate.this))) {
                return;
            }
            for (HLLMap.OnMapDoubleClickListener listener : (ArrayList<HLLMap.OnMapDoubleClickListener>) getDoubleClickListeners(BmapDelegate.this)) {
                if (listener != null) {
                    listener.onMapDoubleClick(LocationConverter.toCommonLatLng(latLng));
                }
            }
        }
    };

    /**
     * Installed only while the long-click list is non-empty. A null point or an empty list stops
     * delivery.
     */
    public final BaiduMap.OnMapLongClickListener longClickCallback = new BaiduMap.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(LatLng latLng) {
            if (latLng == null || CollectionUtils.isEmpty(getLongClickListeners(BmapDelegate.this))) {
                return;
            }
            for (HLLMap.OnMapLongClickListener listener : (ArrayList<HLLMap.OnMapLongClickListener>) getLongClickListeners(BmapDelegate.this)) {
                if (listener != null) {
                    listener.onMapLongClick(LocationConverter.toCommonLatLng(latLng));
                }
            }
        }
    };
    /**
     * Installed only while touch listeners exist; each listener gets the raw MotionEvent
     * unchanged.
     */
    public final BaiduMap.OnMapTouchListener touchCallback = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            if (motionEvent == null || CollectionUtils.isEmpty(getTouchListeners(BmapDelegate.this))) {
                return;
            }
            for (HLLMap.OnMapTouchListener listener : (ArrayList<HLLMap.OnMapTouchListener>) getTouchListeners(BmapDelegate.this)) {
                if (listener != null) {
                    listener.onTouch(motionEvent);
                }
            }
        }
    };


    /**
     * Not registered on the map. addMarker hands it to each MapMarker, so it serves the info
     * windows of markers added through this delegate.
     */
    public final InfoWindow.OnInfoWindowClickListener infoWindowCallback = new InfoWindow.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick() {
            if (CollectionUtils.isEmpty(getInfoWindowClickListeners(BmapDelegate.this))) {
                return;
            }
            for (HLLMap.OnInfoWindowClickListener listener : (ArrayList<HLLMap.OnInfoWindowClickListener>) getInfoWindowClickListeners(BmapDelegate.this)) {
                if (listener != null) {
                    listener.onInfoWindowClick();
                }
            }
        }
    };

    /**
     * Looks up the common marker in OverlayCache under the map's toString, "bmap_marker_" and the
     * Baidu marker id. With no marker, no listener, no map or no cache entry, the click is
     * reported as not consumed.
     */
    public final BaiduMap.OnMarkerClickListener markerClickCallback = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker == null || CollectionUtils.isEmpty(getMarkerClickListeners(BmapDelegate.this)) || getBaiduMap(BmapDelegate.this) == null) {
                return false;
            }
            com.wellaria.zenverex.map.model.Marker commonMarker = OverlayCache.getInstance().getMarker(getBaiduMap(BmapDelegate.this).toString() + "bmap_marker_" + marker.getId());
            if (commonMarker == null) {
                return false;
            }
            boolean isConsumed = false;
            for (HLLMap.OnMarkerClickListener listener : (ArrayList<HLLMap.OnMarkerClickListener>) getMarkerClickListeners(BmapDelegate.this)) {
                if (listener != null && (isConsumed || listener.onMarkerClick(commonMarker))) {
                    // 一旦有监听消费了点击，后续监听不再被调用
                    isConsumed = true;
                }
            }
            return isConsumed;
        }
    };


    /**
     * The cache key uses the int stored under "hll_bmap_polyline_id" in the polyline's extra info,
     * so a polyline without extra info is reported as not handled. Once a cached polyline is
     * found, every listener is called, whatever it does.
     */
    public final BaiduMap.OnPolylineClickListener polylineClickCallback = new BaiduMap.OnPolylineClickListener() {
        @Override
        public boolean onPolylineClick(Polyline polyline) {
            if (polyline == null || polyline.getExtraInfo() == null || CollectionUtils.isEmpty(getPolylineClickListeners(BmapDelegate.this)) || getBaiduMap(BmapDelegate.this) == null) {
                return false;
            }
            com.wellaria.zenverex.map.model.Polyline commonPolyline = OverlayCache.getInstance().getPolyline(getBaiduMap(BmapDelegate.this).toString() + "bmap_polyline_" + polyline.getExtraInfo().getInt("hll_bmap_polyline_id"));
            if (commonPolyline == null) {
                return false;
            }
            for (HLLMap.OnPolylineClickListener listener : (ArrayList<HLLMap.OnPolylineClickListener>) getPolylineClickListeners(BmapDelegate.this)) {
                if (listener != null) {
                    listener.onPolylineClick(commonPolyline);
                }
            }
            // 返回true表示事件已被消耗
            return true;
        }
    };

    @Override
    public void setBuildingsEnabled(boolean enabled) {
        if (mBaiduMap != null) {
            mBaiduMap.setBuildingsEnabled(enabled);
        }
    }

    /**
     * The style id and the local path are each applied only when non-empty; when both are empty,
     * empty options are still passed to the controller. No load callback is attached.
     */
    @Override
    public void setCustomMapStyle(CustomMapStyleOptions options) {
        if (mStyleController != null) {
            MapCustomStyleOptions mapCustomStyleOptions = new MapCustomStyleOptions();
            if (!TextUtils.isEmpty(options.getCustomStyleId())) {
                mapCustomStyleOptions.customStyleId(options.getCustomStyleId());
            }
            if (!TextUtils.isEmpty(options.getCustomStylePath())) {
                mapCustomStyleOptions.localCustomStylePath(options.getCustomStylePath());
            }
            mStyleController.setCustomStyle(mapCustomStyleOptions, null);
        }
    }

    @Override
    public void setCustomMapStyleEnable(boolean enabled) {
        if (mStyleController != null) {
            mStyleController.setMapCustomStyleEnable(enabled);
        }
    }

    @Override
    public void setCustomMapStylePath(String path) {
        if (mStyleController != null) {
            mStyleController.setCustomStylePath(path);
        }
    }

    /**
     * The stored flag changes only when a map is present, so without a map isIndoorEnabled keeps
     * its old value.
     */
    @Override
    public void setIndoorEnabled(boolean enabled) {
        if (mBaiduMap != null) {
            mIndoorEnabled = enabled;
            mBaiduMap.setIndoorEnable(enabled);
        }
    }

    /**
     * Only 0 (normal) and 1 (satellite) are handled; any other value leaves the map type
     * unchanged.
     */
    @Override
    public void setMapType(int mapType) {
        if (mBaiduMap != null) {
            switch (mapType) {
                case 0:
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    break;
                case 1:
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    break;
            }
        }
    }

    /**
     * Baidu sets both limits together, so the current minimum is read back (already lowered by
     * one) and raised again. For example, with Baidu's minimum at 4, getMinZoomLevel gives 3, and
     * setMaxZoomLevel(20) passes 21 and 4.
     */
    @Override
    public void setMaxZoomLevel(float zoomLevel) {
        if (mBaiduMap == null) {
            return;
        }
        float minZoomLevel = getMinZoomLevel();
        mBaiduMap.setMaxAndMinZoomLevel(zoomLevel + 1, minZoomLevel + 1);
    }

    /**
     * Works like setMaxZoomLevel: with Baidu's maximum at 21, setMinZoomLevel(5) passes 21 and 6.
     */
    @Override
    public void setMinZoomLevel(float zoomLevel) {
        if (mBaiduMap == null) {
            return;
        }
        float maxZoomLevel = getMaxZoomLevel();
        mBaiduMap.setMaxAndMinZoomLevel(maxZoomLevel + 1, zoomLevel + 1);
    }

    /**
     * Returns early when the map is already in the requested state. Otherwise it toggles the
     * location layer and makes it unclickable, then lazily gets the sensor manager and a
     * LocationClient. It resets the stored heading and coordinates to 0, and finally starts or
     * stops the sensor and the location updates.
     */
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        if (mBaiduMap != null) {
            if (enabled == mBaiduMap.isMyLocationEnabled()) {
                return;
            }
            mBaiduMap.setMyLocationEnabled(enabled);
            //设置locationlayer为不可点击
            mBaiduMap.setLayerClickable(MapLayer.MAP_LAYER_LOCATION, false);
            // Uses the controller's Context, so enabling needs a style controller.
            if (mSensorManager == null) {
                mSensorManager = (SensorManager) mStyleController.getContext().getSystemService(Context.SENSOR_SERVICE);
            }

            if (mLocationClient == null) {
                try {
                    // Location SDK initialization runs before the client is built. An exception
                    // from either is logged, and the method returns before any sensor or client is
                    // started.
                    LocationSdkInit.ensureInitialized();
                    mLocationClient = new LocationClient(mStyleController.getContext());
                } catch (Exception e) {
                    MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "createLocationClient: " + e.getMessage());
                    return;
                }
            }
        }
        // Zeroing the stored fix and heading means the next layer update starts from fresh sensor
        // and location values, not from the previous session.
        mSensorDirection = 0;
        mSensorDirectionInt = 0;
        mLatitude = 0;
        mLongitude = 0;
        mAccuracy = 0;

        // One sensor listener instance is reused across enable and disable, so unregistering
        // removes the same object that was registered.
        if (mSensorListener == null) {
            mSensorListener = new SensorListener(this);
        }
        if (enabled) {
            // TYPE_ORIENTATION events at UI rate supply the azimuth that SensorListener stores as
            // the heading.
            mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
            if (mMyLocationListener == null) {
                mMyLocationListener = new LocationListener2(this);
            }
            // The same location listener instance is registered on every enable, so disabling can
            // unregister it.
            mLocationClient.registerLocationListener(mMyLocationListener);
            LocationClientOption option = new LocationClientOption();
            // 打开gps
            option.setOpenGps(true);
            // A scan span of 1000 ms requests a fix every second.
            option.setScanSpan(1000);
            // Requests bd09ll coordinates when the business coordinate type is BD09 and gcj02
            // otherwise, so real fixes arrive in the same type as the converted fallback.
            option.setCoorType(HLLMapView.BUSINESS_COORDINATE == CoordinateType.BD09 ? "bd09ll" : "gcj02");
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } else {
            // The client is unregistered and stopped only if a location listener has been created
            // before.
            if (mMyLocationListener != null) {
                mLocationClient.unRegisterLocationListener(mMyLocationListener);
                mLocationClient.stop();
            }
            mSensorManager.unregisterListener(mSensorListener);
        }
    }

    /**
     * The style is stored before converting, so the location listener can read the accuracy-circle
     * setting even when there is no map.
     */
    @Override
    public void setMyLocationStyle(MyLocationStyle style) {
        mLocationStyle = style;
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationConfiguration(MapObjectConverter.toMyLocationConfiguration(style));
        }
    }

    /**
     * If the compass flag is set and mLocationReady is already true, the compass is enabled and
     * the listener fires at once. Otherwise the listener waits for the map's load callback, which
     * marks loading as done for flagged delegates and always enables the compass. A null listener
     * or a missing map is ignored.
     */
    @Override
    public void setOnMapLoadedListener(HLLMap.OnMapLoadedListener listener) {
        if (mBaiduMap != null && listener != null) {
            if (mCompassEnabledOnLoad && mLocationReady) {
                mBaiduMap.getUiSettings().setCompassEnabled(true);
                listener.onMapLoaded();
            } else {
                mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        if (mCompassEnabledOnLoad && !mLocationReady) {
                            mLocationReady = true;
                        }
                        mBaiduMap.getUiSettings().setCompassEnabled(true);
                        listener.onMapLoaded();
                    }
                });
            }
        }
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        if (mBaiduMap != null) {
            mBaiduMap.setTrafficEnabled(enabled);
        }
    }

    /**
     * A null rect captures the whole map; otherwise only that screen area is captured. The bitmap
     * is passed on unchanged, and nothing happens without a map or a callback.
     */
    @Override
    public void snapshot(Rect rect, HLLMap.SnapshotReadyCallback callback) {
        if (mBaiduMap != null && callback != null) {
            if (rect == null) {
                mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        callback.onSnapshotReady(bitmap);
                    }
                });
            } else {
                mBaiduMap.snapshotScope(rect, new BaiduMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        callback.onSnapshotReady(bitmap);
                    }
                });
            }
        }
    }

    /**
     * Builds one Baidu MapStatusUpdate per message type. Animated with a duration above 0 uses
     * that many milliseconds, animated with 0 uses the default length, and otherwise setMapStatus
     * is called with its exceptions logged under the type name. Absolute zooms are raised by one
     * to Baidu's scale, so 14 becomes 15. Nothing happens without a map, and types without a case
     * are ignored.
     */
    public final void applyCameraUpdate(CameraUpdate update, boolean animated, long duration) {
        if (mBaiduMap != null) {
            CameraUpdateMessage message = update.getCameraUpdateMessage();
            CameraMessageType type = message.getType();

            switch (type) {
                case CAMERA_POSITION:
                    // Tilt, bearing, zoom and centre are all set here, so the whole camera is
                    // replaced in one step.
                    CameraPosition cameraPosition = message.getCameraPosition();
                    if (cameraPosition != null) {
                        MapStatus mapStatus = new MapStatus.Builder()
                                .overlook(cameraPosition.getTilt())
                                .rotate(cameraPosition.getBearing())
                                .zoom(cameraPosition.getZoom() + 1)
                                .target(MapObjectConverter.toBaiduLatLng(cameraPosition.getCenterPoint()))
                                .build();
                        if (animated) {
                            if (duration > 0) {
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), (int) duration);
                            } else {
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                            }
                        } else {
                            try {
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                            } catch (Exception e) {
                                MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "CAMERA_POSITION: " + e.getLocalizedMessage());
                            }
                        }
                    }
                    break;
                case LAT_LNG:
                    // Only the centre is given, so the update moves the view without changing
                    // zoom, tilt or bearing.
                    com.wellaria.zenverex.map.common.model.LatLng latLng = message.getLatLng();
                    if (latLng != null) {
                        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(MapObjectConverter.toBaiduLatLng(latLng));
                        if (animated) {
                            if (duration > 0) {
                                mBaiduMap.animateMapStatus(statusUpdate, (int) duration);
                            } else {
                                mBaiduMap.animateMapStatus(statusUpdate);
                            }
                        } else {
                            try {
                                mBaiduMap.setMapStatus(statusUpdate);
                            } catch (Exception e) {
                                MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "LAT_LNG: " + e.getLocalizedMessage());
                            }
                        }
                    }
                    break;
                case LAT_LNG_ZOOM:
                    com.wellaria.zenverex.map.common.model.LatLng latLngZoom = message.getLatLng();
                    // The zoom is computed before the null check; with a null point nothing is
                    // applied.
                    float zoom = message.getZoom() + 1;
                    if (latLngZoom != null) {
                        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngZoom(MapObjectConverter.toBaiduLatLng(latLngZoom), zoom);
                        if (animated) {
                            if (duration > 0) {
                                mBaiduMap.animateMapStatus(statusUpdate, (int) duration);
                            } else {
                                mBaiduMap.animateMapStatus(statusUpdate);
                            }
                        } else {
                            try {
                                mBaiduMap.setMapStatus(statusUpdate);
                            } catch (Exception e) {
                                MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "LAT_LNG_ZOOM: " + e.getLocalizedMessage());
                            }
                        }
                    }
                    break;
                case TILT:
                    // Only the overlook is set on the builder.
                    float tilt = message.getTilt();
                    MapStatus mapStatus = new MapStatus.Builder()
                            .overlook(tilt)
                            .build();
                    if (animated) {
                        if (duration > 0) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), (int) duration);
                        } else {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                        }
                    } else {
                        try {
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                        } catch (Exception e) {
                            MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "TILT: " + e.getLocalizedMessage());
                        }
                    }
                    break;
                case BEARING:
                    // Only the rotation is set on the builder.
                    float bearing = message.getBearing();
                    MapStatus mapStatusRotate = new MapStatus.Builder()
                            .rotate(bearing)
                            .build();
                    if (animated) {
                        if (duration > 0) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusRotate), (int) duration);
                        } else {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusRotate));
                        }
                    } else {
                        try {
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusRotate));
                        } catch (Exception e) {
                            MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "BEARING: " + e.getLocalizedMessage());
                        }
                    }
                    break;
                case BOUNDS_PADDING:
                    // The bounds are converted first, and a null result skips the update. The same
                    // padding is used on all four sides.
                    com.baidu.mapapi.model.LatLngBounds commonBounds = MapObjectConverter.toLatLngBounds(message.getBounds());
                    int padding = message.getPadding();
                    if (commonBounds != null) {
                        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(commonBounds, padding, padding, padding, padding);
                        if (animated) {
                            if (duration > 0) {
                                mBaiduMap.animateMapStatus(statusUpdate, (int) duration);
                            } else {
                                mBaiduMap.animateMapStatus(statusUpdate);
                            }
                        } else {
                            try {
                                mBaiduMap.setMapStatus(statusUpdate);
                            } catch (Exception e) {
                                MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "BOUNDS_PADDING: " + e.getLocalizedMessage());
                            }
                        }
                    }
                    break;
                case BOUNDS_RECT:
                    com.baidu.mapapi.model.LatLngBounds bounds2 = MapObjectConverter.toLatLngBounds(message.getBounds());
                    // A missing rect becomes an all-zero Rect, giving no padding. The rect's left,
                    // top, right and bottom are passed as the four paddings, not as a screen area.
                    Rect rect = message.getRect() != null ? message.getRect() : new Rect();
                    if (bounds2 != null) {
                        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(
                                bounds2, rect.left, rect.top, rect.right, rect.bottom);
                        if (animated) {
                            if (duration > 0) {
                                mBaiduMap.animateMapStatus(statusUpdate, (int) duration);
                            } else {
                                mBaiduMap.animateMapStatus(statusUpdate);
                            }
                        } else {
                            try {
                                mBaiduMap.setMapStatus(statusUpdate);
                            } catch (Exception e) {
                                MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "BOUNDS_RECT: " + e.getLocalizedMessage());
                            }
                        }
                    }
                    break;
                case BOUNDS_WD:
                    com.baidu.mapapi.model.LatLngBounds bounds3 = MapObjectConverter.toLatLngBounds(message.getBounds());
                    // Width and height give the pixel size that the bounds are fitted into.
                    int height = message.getHeight();
                    int width = message.getWidth();
                    if (bounds3 != null) {
                        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds3, width, height);
                        if (animated) {
                            if (duration > 0) {
                                mBaiduMap.animateMapStatus(statusUpdate, (int) duration);
                            } else {
                                mBaiduMap.animateMapStatus(statusUpdate);
                            }
                        } else {
                            try {
                                mBaiduMap.setMapStatus(statusUpdate);
                            } catch (Exception e) {
                                MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "BOUNDS_WD: " + e.getLocalizedMessage());
                            }
                        }
                    }
                    break;
                case SCROLL:
                    // Scroll distances are truncated to whole pixels: 12.7 becomes 12 and -3.9
                    // becomes -3.
                    int scrollX = (int) message.getScrollX();
                    int scrollY = (int) message.getScrollY();

                    if (animated) {
                        if (duration > 0) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.scrollBy(scrollX, scrollY), (int) duration);
                        } else {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.scrollBy(scrollX, scrollY));
                        }
                    } else {
                        try {
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.scrollBy(scrollX, scrollY));
                        } catch (Exception e) {
                            MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "SCROLL: " + e.getLocalizedMessage());
                        }
                    }
                    break;
                case ZOOM_BY_AMOUNT:
                    // A relative change, so no offset is applied.
                    float zoomAmount = message.getZoomAmount();
                    if (animated) {
                        if (duration > 0) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomBy(zoomAmount), (int) duration);
                        } else {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomBy(zoomAmount));
                        }
                    } else {
                        try {
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomBy(zoomAmount));
                        } catch (Exception e) {
                            MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "ZOOM_BY_AMOUNT: " + e.getLocalizedMessage());
                        }
                    }
                    break;
                case ZOOM_BY_AMOUNT_AND_FOCUS:
                    float zoomAmount2 = message.getZoomAmount();
                    // Zooms by the relative amount around the given screen point.
                    Point focus = message.getPoint();
                    if (animated) {
                        if (duration > 0) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomBy(zoomAmount2, focus), (int) duration);
                        } else {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomBy(zoomAmount2, focus));
                        }
                    } else {
                        try {
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomBy(zoomAmount2, focus));
                        } catch (Exception e) {
                            MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "ZOOM_BY_AMOUNT_AND_FOCUS: " + e.getLocalizedMessage());
                        }
                    }
                    break;
                case ZOOM_TO:
                    // Absolute target, raised by one like the other zoom targets.
                    float targetZoom = message.getZoom() + 1;
                    if (animated) {
                        if (duration > 0) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(targetZoom), (int) duration);
                        } else {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(targetZoom));
                        }
                    } else {
                        try {
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(targetZoom));
                        } catch (Exception e) {
                            MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "ZOOM_TO: " + e.getLocalizedMessage());
                        }
                    }
                    break;
            }
        }
    }
    /**
     * The map callback is set only when the list goes from empty to one listener, so later
     * listeners share the single installed callback. The call is ignored without a map, for null,
     * or for a listener already present.
     */
    @Override
    public void addOnMapClickListener(HLLMap.OnMapClickListener listener) {
        if (mBaiduMap == null || listener == null || mMapClickListeners.contains(listener)) {
            return;
        }

        boolean isEmpty = mMapClickListeners.isEmpty();
        mMapClickListeners.add(listener);

        if (isEmpty) {
            mBaiduMap.setOnMapClickListener(mapClickCallback);
        }
    }

    /**
     * Installs doubleClickCallback only for the first listener.
     */
    @Override
    public void addOnMapDoubleClickListener(HLLMap.OnMapDoubleClickListener listener) {
        if (mBaiduMap == null || listener == null || mMapDoubleClickListeners.contains(listener)) {
            return;
        }

        boolean isEmpty = mMapDoubleClickListeners.isEmpty();
        mMapDoubleClickListeners.add(listener);

        if (isEmpty) {
            mBaiduMap.setOnMapDoubleClickListener(doubleClickCallback);
        }
    }

    /**
     * Installs longClickCallback only for the first listener.
     */
    @Override
    public void addOnMapLongClickListener(HLLMap.OnMapLongClickListener listener) {
        if (mBaiduMap == null || listener == null || mMapLongClickListeners.contains(listener)) {
            return;
        }

        boolean isEmpty = mMapLongClickListeners.isEmpty();
        mMapLongClickListeners.add(listener);

        if (isEmpty) {
            mBaiduMap.setOnMapLongClickListener(longClickCallback);
        }
    }

    /**
     * There is no map callback to install, because onMapStatusChangeFinish calls stable listeners
     * directly.
     */
    @Override
    public void addOnMapStableListener(HLLMap.OnMapStableListener listener) {
        if (mBaiduMap == null || listener == null || mMapStableListeners.contains(listener)) {
            return;
        }
        mMapStableListeners.add(listener);
    }

    /**
     * Installs touchCallback only for the first listener.
     */
    @Override
    public void addOnMapTouchListener(HLLMap.OnMapTouchListener listener) {
        if (mBaiduMap == null || listener == null || mMapTouchListeners.contains(listener)) {
            return;
        }

        boolean isEmpty = mMapTouchListeners.isEmpty();
        mMapTouchListeners.add(listener);

        if (isEmpty) {
            mBaiduMap.setOnMapTouchListener(touchCallback);
        }
    }

    /**
     * Installs markerClickCallback only for the first listener. The marker must be in OverlayCache
     * for its clicks to reach any listener.
     */
    @Override
    public void addOnMarkerClickListener(HLLMap.OnMarkerClickListener listener) {
        if (mBaiduMap == null || listener == null || mMarkerClickListeners.contains(listener)) {
            return;
        }

        boolean isEmpty = mMarkerClickListeners.isEmpty();
        mMarkerClickListeners.add(listener);

        if (isEmpty) {
            mBaiduMap.setOnMarkerClickListener(markerClickCallback);
        }
    }

    /**
     * LocationListener2 notifies these listeners on each fix; nothing is installed on the map.
     */
    @Override
    public void addOnMyLocationChangeListener(HLLMap.OnMyLocationChangeListener listener) {
        if (mBaiduMap == null || listener == null || mOnMyLocationListeners.contains(listener)) {
            return;
        }

        mOnMyLocationListeners.add(listener);
    }

    /**
     * Installs polylineClickCallback only for the first listener.
     */
    @Override
    public void addOnPolylineClickListener(HLLMap.OnPolylineClickListener listener) {
        if (mBaiduMap == null || listener == null || mOnPolylineClickListeners.contains(listener)) {
            return;
        }

        boolean isEmpty = mOnPolylineClickListeners.isEmpty();
        mOnPolylineClickListeners.add(listener);

        if (isEmpty) {
            mBaiduMap.setOnPolylineClickListener(polylineClickCallback);
        }
    }

    /**
     * Unlike the other add methods, this one works without a map, because the callback is attached
     * to markers rather than to the map.
     */
    @Override
    public void addOnInfoWindowClickListener(HLLMap.OnInfoWindowClickListener listener) {
        if (listener == null || mInfoWindowClickListeners.contains(listener)) {
            return;
        }

        mInfoWindowClickListeners.add(listener);
    }

    /**
     * Served by this delegate's own onMapStatusChange methods, which the constructor has already
     * registered.
     */
    @Override
    public void addOnCameraChangeListener(HLLMap.OnCameraChangeListener listener) {
        if (mBaiduMap == null || listener == null || mOnCameraChangeListeners.contains(listener)) {
            return;
        }

        mOnCameraChangeListeners.add(listener);
    }

    /**
     * Returns null without a map or options. Otherwise it converts the options, adds the Baidu
     * overlay and wraps it in a CircleOverlay behind the common Circle.
     */
    @Override
    public Circle addCircle(CircleOptions options) {
        if (mBaiduMap == null || options == null) return null;
        com.baidu.mapapi.map.CircleOptions baiduCircleOptions = MapObjectConverter.toCircleOptions(options);
        com.baidu.mapapi.map.Circle baiduCircle = (com.baidu.mapapi.map.Circle) mBaiduMap.addOverlay(baiduCircleOptions);

        CircleOverlay overlay = new CircleOverlay(baiduCircle);
        // 用 Overlay 接口构建门面类 Circle
        return new Circle(overlay);
    }

    /**
     * Each marker gets infoWindowCallback, so taps on its info window reach
     * mInfoWindowClickListeners. The adapter also receives the map and the original options.
     */
    @Override
    public com.wellaria.zenverex.map.model.Marker addMarker(MarkerOptions options) {
        if (mBaiduMap != null && options != null) {
            com.baidu.mapapi.map.MarkerOptions markerOptions = MapObjectConverter.toMarkerOptions(options);
            Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
            MapMarker mapMarker = new MapMarker(mBaiduMap, marker, options);
            mapMarker.setInfoWindowClickListener(infoWindowCallback);
            // 用 Overlay 接口构建门面类 Marker
            return new com.wellaria.zenverex.map.model.Marker(mapMarker);
        }
        return null;
    }

    /**
     * Always returns null, so callers must handle a missing label marker.
     */
    @Override
    public LabelMarker addLabelMarker(MarkerOptions options) {
        return null;
    }

    /**
     * Returns null without a map or options; otherwise the Baidu polygon is wrapped in a
     * PolygonAdapter behind the common Polygon.
     */
    @Override
    public Polygon addPolygon(PolygonOptions options) {
        if (mBaiduMap == null || options == null) return null;
        com.baidu.mapapi.map.PolygonOptions baiduPolygonOptions = MapObjectConverter.toPolygonOptions(options);
        com.baidu.mapapi.map.Polygon baiduPolygon = (com.baidu.mapapi.map.Polygon) mBaiduMap.addOverlay(baiduPolygonOptions);

        PolygonAdapter overlay = new PolygonAdapter(baiduPolygon);
        return new Polygon(overlay);
    }


    /**
     * The adapter receives the map and the original options as well as the native line.
     */
    @Override
    public com.wellaria.zenverex.map.model.Polyline addPolyline(PolylineOptions options) {
        if (mBaiduMap != null && options != null) {
            com.baidu.mapapi.map.PolylineOptions commonPolylineOptions = MapObjectConverter.toPolylineOptions(options);
            Polyline baiduPolyline = (Polyline) mBaiduMap.addOverlay(commonPolylineOptions);

            PolylineAdapter polylineAdapter = new PolylineAdapter(mBaiduMap, baiduPolyline, options);
            // 用 Overlay 接口构建门面类 Polyline
            return new com.wellaria.zenverex.map.model.Polyline(polylineAdapter);
        }
        return null;
    }

    /**
     * Empties every listener list but detaches only the marker-click callback from the map. The
     * other installed callbacks stay and return early on their empty lists. The next add call
     * installs its callback again because it sees an empty list.
     */
    public void clearListeners() {
        if (mBaiduMap != null) {
            mBaiduMap.removeMarkerClickListener(markerClickCallback);
        }
        mMapClickListeners.clear();
        mMapStableListeners.clear();
        mMapDoubleClickListeners.clear();
        mMapLongClickListeners.clear();
        mMapTouchListeners.clear();
        mOnMyLocationListeners.clear();
        mMarkerClickListeners.clear();
        mInfoWindowClickListeners.clear();
        mOnPolylineClickListeners.clear();
        mOnCameraChangeListeners.clear();
    }

    /**
     * Runs repeatedly while the camera moves. Each listener gets its own CameraPosition with the
     * zoom lowered by one. Delivery is posted to the main thread, so it arrives after this
     * callback returns.
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        if (CollectionUtils.isEmpty(mOnCameraChangeListeners)) {
            return;
        }

        for (HLLMap.OnCameraChangeListener listener : mOnCameraChangeListeners) {
            if (listener != null) {
                CameraPosition cameraPosition = new CameraPosition(
                        LocationConverter.toCommonLatLng(mapStatus.target), mapStatus.zoom - 1, mapStatus.rotate, mapStatus.overlook);
                mainHandler.post(() -> notifyCameraChange(listener, cameraPosition));
            }
        }
    }

    /**
     * Fires and clears the one-shot animate listener first, then notifies stable listeners, then
     * camera listeners with the final position. These calls run synchronously, and a null status
     * skips only the camera-finish calls.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mStatusChangeFinishListener != null) {
            mStatusChangeFinishListener.onStatusChangeFinish();
            mStatusChangeFinishListener = null;
        }
        for (HLLMap.OnMapStableListener listener : mMapStableListeners) {
            if (listener != null) {
                listener.onMapStable();
            }
        }

        if (!CollectionUtils.isEmpty(mOnCameraChangeListeners)) {
            for (HLLMap.OnCameraChangeListener listener : mOnCameraChangeListeners) {
                if (listener != null && mapStatus != null) {
                    CameraPosition cameraPosition = new CameraPosition(
                            LocationConverter.toCommonLatLng(mapStatus.target), mapStatus.zoom - 1, mapStatus.rotate, mapStatus.overlook);
                    listener.onCameraChangeFinish(cameraPosition);
                }
            }
        }
    }

    /**
     * Start callbacks run synchronously on the SDK's calling thread, unlike the posted
     * onMapStatusChange notifications.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

        if (CollectionUtils.isEmpty(mOnCameraChangeListeners)) {
            return;
        }
        for (HLLMap.OnCameraChangeListener listener : mOnCameraChangeListeners) {
            if (listener != null) {
                CameraPosition cameraPosition = new CameraPosition(
                        LocationConverter.toCommonLatLng(mapStatus.target), mapStatus.zoom - 1, mapStatus.rotate, mapStatus.overlook);
                listener.onCameraChangeStart(cameraPosition);
            }
        }
    }

    /**
     * Passes the SDK's reason code through unchanged, along with the position with its zoom
     * lowered by one.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        if (CollectionUtils.isEmpty(mOnCameraChangeListeners)) {
            return;
        }
        for (HLLMap.OnCameraChangeListener listener : mOnCameraChangeListeners) {
            if (listener != null) {
                CameraPosition cameraPosition = new CameraPosition(
                        LocationConverter.toCommonLatLng(mapStatus.target), mapStatus.zoom - 1, mapStatus.rotate, mapStatus.overlook);
                listener.onCameraChangeStart(cameraPosition, reason);
            }
        }
    }

    /**
     * Removal does not touch the map, because these listeners are served from the delegate's own
     * status callbacks.
     */
    @Override
    public void removeOnCameraChangeListener(HLLMap.OnCameraChangeListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mOnCameraChangeListeners.remove(listener);
    }

    /**
     * Works without a map, matching addOnInfoWindowClickListener.
     */
    @Override
    public void removeOnInfoWindowClickListener(HLLMap.OnInfoWindowClickListener listener) {
        if (listener == null) {
            return;
        }
        mInfoWindowClickListeners.remove(listener);
    }

    /**
     * Detaches the map callback once the list is empty. Removing a listener that is not in the
     * list still runs this check.
     */
    @Override
    public void removeOnMapClickListener(HLLMap.OnMapClickListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mMapClickListeners.remove(listener);
        if (mMapClickListeners.isEmpty()) {
            mBaiduMap.setOnMapClickListener(null);
        }
    }

    /**
     * Detaches the map's double-click callback once no listeners remain.
     */
    @Override
    public void removeOnMapDoubleClickListener(HLLMap.OnMapDoubleClickListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mMapDoubleClickListeners.remove(listener);
        if (mMapDoubleClickListeners.isEmpty()) {
            mBaiduMap.setOnMapDoubleClickListener(null);
        }
    }

    /**
     * Detaches the map's long-click callback once no listeners remain.
     */
    @Override
    public void removeOnMapLongClickListener(HLLMap.OnMapLongClickListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mMapLongClickListeners.remove(listener);
        if (mMapLongClickListeners.isEmpty()) {
            mBaiduMap.setOnMapLongClickListener(null);
        }
    }

    /**
     * Only the list changes; there is no map callback for stable events.
     */
    @Override
    public void removeOnMapStableListener(HLLMap.OnMapStableListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }
        mMapStableListeners.remove(listener);
    }

    /**
     * Detaches the map's touch callback once no listeners remain.
     */
    @Override
    public void removeOnMapTouchListener(HLLMap.OnMapTouchListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mMapTouchListeners.remove(listener);
        if (mMapTouchListeners.isEmpty()) {
            mBaiduMap.setOnMapTouchListener(null);
        }
    }

    /**
     * Detaches the map's marker-click callback once no listeners remain.
     */
    @Override
    public void removeOnMarkerClickListener(HLLMap.OnMarkerClickListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mMarkerClickListeners.remove(listener);
        if (mMarkerClickListeners.isEmpty()) {
            mBaiduMap.setOnMarkerClickListener(null);
        }
    }

    /**
     * Only the list changes; LocationListener2 reads the list on each fix.
     */
    @Override
    public void removeOnMyLocationChangeListener(HLLMap.OnMyLocationChangeListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mOnMyLocationListeners.remove(listener);
    }

    /**
     * Detaches the map's polyline-click callback once no listeners remain.
     */
    @Override
    public void removeOnPolylineClickListener(HLLMap.OnPolylineClickListener listener) {
        if (mBaiduMap == null || listener == null) {
            return;
        }

        mOnPolylineClickListeners.remove(listener);
        if (mOnPolylineClickListeners.isEmpty()) {
            mBaiduMap.setOnPolylineClickListener(null);
        }
    }
    /**
     * These gesture-tracking calls do nothing, and getGestureCount always returns 0.
     */
    @Override
    public void enableGestureTrack(String scribeType) {
    }

    @Override
    public int getGestureCount(int type) {
        return 0;
    }

    @Override
    public void clearGestureCountArray() {
        // no-op
    }
    /**
     * Always returns null for this map source, as do getIntanceForNavigation, getScreenAnchor,
     * addWeatherOverlay and addSurrounding. Callers must handle null.
     */
    @Override
    public ClusterItem addHighLightAoi(DashPattern dashPattern) {
        return null;
    }

    @Override
    public Object getIntanceForNavigation() {
        return null;
    }

    /**
     * Padding, centre point, screen anchor and text z-index setters do nothing here.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setPointToCenter(int x, int y) {
    }

    @Override
    public void setScreenAnchor(PointF anchor) {
    }

    @Override
    public PointF getScreenAnchor() {
        return null;
    }

    @Override
    public boolean isIndoorEnabled() {
        return mIndoorEnabled;
    }

    /**
     * Always reports the delegate as valid.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Reads the static flag, so it reflects the most recent fix from any delegate.
     */
    @Override
    public boolean isMyBDLocationExactly() {
        return mAccurateLocation;
    }

    /**
     * Identifies this delegate as the Baidu map source.
     */
    @Override
    public MapType getMapSource() {
        return MapType.MAP_TYPE_BD;
    }

    @Override
    public WeatherOverlay addWeatherOverlay(int cacheSize, int quality, float scale) {
        return null;
    }

    /**
     * Unlike the other overlays, the heat map is added with addHeatMap, and the adapter is given
     * the map as well as the native heat map.
     */
    @Override
    public HeatMap addHeatMap(HeatMapOptions options) {
        if (mBaiduMap == null || options == null) {
            return null;
        }
        com.baidu.mapapi.map.HeatMap baiduHeatMap = MapObjectConverter.toHeatMap(options);
        mBaiduMap.addHeatMap(baiduHeatMap);
        HeatMapOverlay overlay = new HeatMapOverlay(baiduHeatMap, mBaiduMap);
        return new HeatMap(overlay);
    }

    @Override
    public Surrounding addSurrounding() {
        return null;
    }

    @Override
    public void setMapTextZIndex(int index) {
    }

    @Override
    public MyLocationStyle getMyLocationStyle() {
        return mLocationStyle;
    }

    /**
     * Handles the style id and path the same way as the one-argument form. With a listener, load
     * failure and success are forwarded and their return values passed back to the SDK, while the
     * preload hook always returns false.
     */
    @Override
    public void setCustomMapStyle(CustomMapStyleOptions options, HLLMap.OnSetCustomMapStyleListener listener) {
        if (mStyleController != null) {
            MapCustomStyleOptions mapCustomStyleOptions = new MapCustomStyleOptions();
            if (!TextUtils.isEmpty(options.getCustomStyleId())) {
                mapCustomStyleOptions.customStyleId(options.getCustomStyleId());
            }
            if (!TextUtils.isEmpty(options.getCustomStylePath())) {
                mapCustomStyleOptions.localCustomStylePath(options.getCustomStylePath());
            }
            if (listener != null) {
                mStyleController.setCustomStyle(mapCustomStyleOptions, new CustomMapStyleCallBack() {
                    @Override
                    public boolean onCustomMapStyleLoadFailed(int i, String s, String s1) {
                        return listener.onCustomMapStyleLoadFailed(i, s, s1);
                    }

                    @Override
                    public boolean onCustomMapStyleLoadSuccess(boolean b, String s) {
                        return listener.onCustomMapStyleLoadSuccess(b, s);
                    }

                    @Override
                    public boolean onPreLoadLastCustomMapStyle(String s) {
                        return false;
                    }
                });
            } else {
                mStyleController.setCustomStyle(mapCustomStyleOptions, null);
            }
        }
    }

    /**
     * The static accessors and setters below give the static nested listeners and the anonymous
     * callbacks access to delegate state. Each setter returns the value it stored.
     */
    public static MyLocation getLastLocation() {
        return mLastLocation;
    }

    public static MyLocation setLastLocation(MyLocation myLocation) {
        mLastLocation = myLocation;
        return myLocation;
    }

    public static float getAccuracy(BmapDelegate delegate) {
        return delegate.mAccuracy;
    }

    public static BaiduMap getBaiduMap(BmapDelegate delegate) {
        return delegate.mBaiduMap;
    }

    /**
     * Returns a raw ArrayList, so callers cast it to the listener type before iterating.
     */
    public static ArrayList getInfoWindowClickListeners(BmapDelegate delegate) {
        return delegate.mInfoWindowClickListeners;
    }

    public static ArrayList getPolylineClickListeners(BmapDelegate delegate) {
        return delegate.mOnPolylineClickListeners;
    }

    public static ArrayList getTouchListeners(BmapDelegate delegate) {
        return delegate.mMapTouchListeners;
    }

    public static ArrayList getLongClickListeners(BmapDelegate delegate) {
        return delegate.mMapLongClickListeners;
    }

    public static float setAccuracy(BmapDelegate delegate, float value) {
        delegate.mAccuracy = value;
        return value;
    }

    public static double getLongitude(BmapDelegate delegate) {
        return delegate.mLongitude;
    }

    public static double setLongitude(BmapDelegate delegate, double value) {
        delegate.mLongitude = value;
        return value;
    }

    public static MyLocationStyle getLocationStyle(BmapDelegate delegate) {
        return delegate.mLocationStyle;
    }

    public static ArrayList getDoubleClickListeners(BmapDelegate delegate) {
        return delegate.mMapDoubleClickListeners;
    }

    public static double getSensorDirection(BmapDelegate delegate) {
        return delegate.mSensorDirection;
    }

    public static double setLatitude(BmapDelegate delegate, double value) {
        delegate.mLatitude = value;
        return value;
    }


    public static ArrayList getMarkerClickListeners(BmapDelegate delegate) {
        return delegate.mMarkerClickListeners;
    }

    public static int setSensorDirectionInt(BmapDelegate delegate, int value) {
        delegate.mSensorDirectionInt = value;
        return value;
    }

    public static int getSensorDirectionInt(BmapDelegate delegate) {
        return delegate.mSensorDirectionInt;
    }

    public static boolean getCompassEnabledOnLoad(BmapDelegate delegate) {
        return delegate.mCompassEnabledOnLoad;
    }

    public static double getLatitude(BmapDelegate delegate) {
        return delegate.mLatitude;
    }

    public static MapController getStyleController(BmapDelegate delegate) {
        return delegate.mStyleController;
    }

    public static ArrayList getMyLocationListeners(BmapDelegate delegate) {
        return delegate.mOnMyLocationListeners;
    }

    public static ArrayList getClickListeners(BmapDelegate delegate) {
        return delegate.mMapClickListeners;
    }

    public static double setSensorDirection(BmapDelegate delegate, double value) {
        delegate.mSensorDirection = value;
        return value;
    }

    public static boolean setAccurateLocation(boolean value) {
        mAccurateLocation = value;
        return value;
    }

    /**
     * 构造 BmapDelegate 的新实例。
     * MapController 负责样式管理，而 BaiduMap 负责实际的地图渲染。
     *
     * @param controller 地图样式控制器。
     * @param baiduMap   原生 BaiduMap 实例。
     */
    public BmapDelegate(MapController controller, BaiduMap baiduMap, boolean enableAtOnce) {
        // The map is dereferenced straight away, so baiduMap must not be null here, even though
        // later methods check it.
        mStyleController = controller;
        mBaiduMap = baiduMap;
        mCompassEnabledOnLoad = enableAtOnce;
        // Registers this delegate for all status-change callbacks, which drive camera, stable-map
        // and animate-finish notifications.
        mBaiduMap.setOnMapStatusChangeListener(this);
        // Logs every render-validity report and sends it as a load_success map event, with the
        // error code as the result and the SDK's message attached.
        mBaiduMap.setOnMapRenderValidDataListener(new BaiduMap.OnMapRenderValidDataListener() {
            @Override
            public void onMapRenderValidData(boolean b, int i, String s) {
                MapLogger.getInstance().logInfoOffline("BmapDelegateImp", "onMapRenderValidData isValid = " + b + " errorCode = " + i + " errorMessage = " + s);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("result", String.valueOf(i));
                hashMap.put("b_map_valid_msg", s);
                AnalyticsManager.getInstance().reportMapEvent("base_map", "b_map_view", "load_success", hashMap);

            }
        });
    }
}
